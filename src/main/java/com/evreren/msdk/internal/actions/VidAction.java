/*
 * Copies the first argument into the client state's vid, replacing any earlier value on every
 * execution, unlike the session id handling.
 */
package com.evreren.msdk.internal.actions;

import com.evreren.msdk.internal.ClientState;
import com.evreren.msdk.internal.Engine;

public class VidAction extends BaseAction {

	public VidAction(String[] args) {
		super(args);
	}

	public String getVid() {
		return args[0];
	}

	@Override
	public void execute() {
		ClientState s = Engine.getInstance().getClientState();
		s.setVid(getVid());
	}

	@Override
	public ActionType getType() {
		return ActionType.VID;
	}
}
