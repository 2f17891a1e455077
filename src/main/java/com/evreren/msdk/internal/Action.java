package com.evreren.msdk.internal;

/**
 * One instruction of a collector answer, e.g. "sid|…" or "bake|_px3|…".
 */
public interface Action {

	enum ActionType {
		SID,
		VID,
		BAKE,
		CHALLENGE
	}

	void execute();

	ActionType getType();
}
