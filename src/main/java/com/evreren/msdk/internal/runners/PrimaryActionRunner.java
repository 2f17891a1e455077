/*
 * Adds nothing to ActionRunner; runFirst executes the array's first action.
 */
package com.evreren.msdk.internal.runners;

import com.evreren.msdk.internal.Action;

public class PrimaryActionRunner extends ActionRunner {

	public PrimaryActionRunner(Action[] actions) {
		super(actions);
	}


}
