/*
 * Adds nothing to ActionRunner; runFirst executes only the first action.
 */
package com.evreren.msdk.internal.runners;

import com.evreren.msdk.internal.Action;

public class SecondaryActionRunner extends ActionRunner {
	public SecondaryActionRunner(Action[] actions) {
		super(actions);
	}
}
