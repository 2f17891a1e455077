package com.evreren.msdk.internal.requests;

import com.evreren.msdk.internal.Engine;

import org.json.JSONObject;

/**
 * Sent when a token's fire date comes while the app is idle; the reply bakes a fresh token.
 */
public class AppIdleActivity {

	public AppIdleActivity() {
		Engine engine = Engine.getInstance();
		engine.send("app_idle", new JSONObject(), engine.actionsCallback());
	}
}
