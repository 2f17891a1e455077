/*
 * Holds the raw string arguments each action parses by position.
 */
package com.evreren.msdk.internal.actions;

import com.evreren.msdk.internal.Action;

public abstract class BaseAction implements Action {

	public String[] args;

	public BaseAction(String[] args) {
		this.args = args;
	}
}
