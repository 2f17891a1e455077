/*
 * Executes only the first action of the array; an empty array throws.
 */
package com.evreren.msdk.internal.runners;

import com.evreren.msdk.internal.Action;

public class ActionRunner {

	private Action[] actions;

	public ActionRunner(Action[] actions) {
		this.actions = actions;
	}

	public void runFirst() {
		actions[0].execute();
	}
}
