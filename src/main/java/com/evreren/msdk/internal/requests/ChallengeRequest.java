package com.evreren.msdk.internal.requests;

import com.evreren.msdk.internal.Engine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the answer to a collector challenge as soon as it is made; actions in the reply are run.
 */
public class ChallengeRequest {

	public ChallengeRequest(long timestamp, String sessionId, String challenge) {
		JSONObject details = new JSONObject();
		try {
			details.put("ts", timestamp);
			details.put("sessionId", sessionId);
			details.put("answer", challenge);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		Engine engine = Engine.getInstance();
		engine.send("challenge", details, engine.actionsCallback());
	}
}
