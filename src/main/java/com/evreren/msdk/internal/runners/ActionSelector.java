/*
 * Runs the bake action with the highest version; each element must be a BakeAction, or the typed
 * copy throws ArrayStoreException.
 */
package com.evreren.msdk.internal.runners;

import com.evreren.msdk.internal.Action;
import com.evreren.msdk.internal.actions.BakeAction;

import java.util.Arrays;

public class ActionSelector {

	private BakeAction[] actions;

	public ActionSelector(Action[] actions) {
		this.actions = Arrays.copyOf(actions, actions.length, BakeAction[].class);
	}

	public void runHighestPriority() {

		BakeAction highestPriority = actions[0];
		for (BakeAction other : Arrays.copyOfRange(actions, 1, actions.length)) {
			// Strict comparison keeps the earliest action on ties; an empty array already fails at
			// index 0.
			if (other.getVersion() > highestPriority.getVersion()) {
				highestPriority = other;
			}
		}

		highestPriority.execute();
	}
}
