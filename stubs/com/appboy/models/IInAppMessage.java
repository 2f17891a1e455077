/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: an in-app message.
 */
package com.appboy.models;

import org.json.JSONObject;

import java.util.Map;

public interface IInAppMessage {
    /** The message's key-value pairs. */
    Map<String, String> getExtras();

    /** Returns whether the impression was logged. */
    boolean logImpression();

    /** Returns whether the click was logged. */
    boolean logClick();

    /** The message as JSON, as read back by Appboy.deserializeInAppMessageString. */
    JSONObject forJsonPut();
}
