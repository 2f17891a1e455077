/*
 * Thin instance wrapper over the static Taplytics SDK API that holds no state of its own. Each
 * method forwards its arguments to one SDK call and returns that call's result. Being an ordinary
 * object, it can be injected into TaplyticsManager and replaced there.
 */
package com.garvotia.dinerapp.android.utils.taplytics;

import android.content.Context;

import com.taplytics.sdk.SessionInfoRetrievedListener;
import com.taplytics.sdk.Taplytics;
import com.taplytics.sdk.TaplyticsRunningExperimentsListener;
import com.taplytics.sdk.TaplyticsVar;

import java.util.HashMap;

import org.json.JSONObject;

class TaplyticsSdkWrapper {

    void start(Context context, String appKey, HashMap<String, Object> options) {
        Taplytics.startTaplytics(context, appKey, options);
    }

    void setUserAttributes(JSONObject attributes) {
        Taplytics.setUserAttributes(attributes);
    }

    void getSessionInfo(SessionInfoRetrievedListener sessionInfoRetrievedListener) {
        Taplytics.getSessionInfo(sessionInfoRetrievedListener);
    }

    void getRunningExperiments(TaplyticsRunningExperimentsListener taplyticsRunningExperimentsListener) {
        // The listener receives the SDK's map of running experiments to their variations.
        Taplytics.getRunningExperimentsAndVariations(taplyticsRunningExperimentsListener);
    }

    boolean isFeatureFlagEnabled(String remoteSourceKey) {
        return Taplytics.featureFlagEnabled(remoteSourceKey);
    }

    float getFloatVar(String name, float defaultValue) {
        // Creates a new TaplyticsVar on each call with the given default and reads its value at
        // once through get.
        return new TaplyticsVar<>(name, defaultValue).get();
    }

    Object getVar(String name, Object defaultValue) {
        // Same as getFloatVar, but with an Object default, so the result's type follows what the
        // default and the SDK supply.
        return new TaplyticsVar<>(name, defaultValue).get();
    }

    void logEvent(String eventName) {
        Taplytics.logEvent(eventName);
    }
}
