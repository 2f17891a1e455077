/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: a full-screen in-app message, read from its JSON form. It keeps its extras; impressions
 * and clicks are logged once each and not sent anywhere.
 */
package com.appboy.models;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class InAppMessageFull implements IInAppMessage {
    private final JSONObject json;
    private final Map<String, String> extras = new HashMap<>();
    private boolean impressionLogged;
    private boolean clickLogged;

    public InAppMessageFull(JSONObject json) {
        this.json = json;
        JSONObject extrasJson = json.optJSONObject("extras");
        if (extrasJson != null) {
            for (Iterator<String> keys = extrasJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extras.put(key, extrasJson.optString(key));
            }
        }
    }

    @Override
    public Map<String, String> getExtras() {
        return extras;
    }

    @Override
    public boolean logImpression() {
        if (impressionLogged) {
            return false;
        }
        impressionLogged = true;
        return true;
    }

    @Override
    public boolean logClick() {
        if (clickLogged) {
            return false;
        }
        clickLogged = true;
        return true;
    }

    @Override
    public JSONObject forJsonPut() {
        return json;
    }
}
