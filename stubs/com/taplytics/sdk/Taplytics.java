/*
 * Stand-in for the Taplytics SDK (com.taplytics.sdk:taplytics), which no registry here serves. No experiment
 * service can be had here, so no experiment runs: the SDK's entry point. Every feature flag is off, the session info request fails (there is no
 * session) and the running experiments are none.
 */
package com.taplytics.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;

public class Taplytics {
    private Taplytics() {
    }

    public static void startTaplytics(Context context, String apiKey, HashMap<String, Object> options) {
    }

    public static void setUserAttributes(JSONObject attributes) {
    }

    public static void getSessionInfo(SessionInfoRetrievedListener listener) {
        listener.onError(new HashMap<>());
    }

    public static void getRunningExperimentsAndVariations(TaplyticsRunningExperimentsListener listener) {
        listener.runningExperimentsAndVariation(new HashMap<>());
    }

    public static boolean featureFlagEnabled(String key) {
        return false;
    }

    public static void logEvent(String eventName) {
    }
}
