/*
 * Adds nothing to ActionRunner; runFirst runs the first array element.
 */
package com.evreren.msdk.internal.runners;

import com.evreren.msdk.internal.Action;

public class TertiaryActionRunner extends ActionRunner {
	public TertiaryActionRunner(Action[] actions) {
		super(actions);
	}
}
