/*
 * Stores the session id from the first argument only when the client state holds a null or empty
 * one, so once an id is set, later ones are ignored.
 */
package com.evreren.msdk.internal.actions;

import android.text.TextUtils;

import com.evreren.msdk.internal.ClientState;
import com.evreren.msdk.internal.Engine;

public class SidAction extends BaseAction {

	public SidAction(String[] args) {
		super(args);
	}

	public String getSid() {
		return args[0];
	}

	@Override
	public void execute() {
		ClientState s = Engine.getInstance().getClientState();
		if (TextUtils.isEmpty(s.getSid())) {
			s.setSid(getSid());
		}

	}

	@Override
	public ActionType getType() {
		return ActionType.SID;
	}
}
