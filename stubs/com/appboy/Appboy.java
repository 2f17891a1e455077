/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: the SDK's entry point. It keeps the current user in memory, takes events and purchases without
 * sending them, and turns a serialized in-app message back into a message.
 */
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;
import com.appboy.models.IInAppMessage;
import com.appboy.models.InAppMessageFull;
import com.appboy.models.outgoing.AppboyProperties;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

public class Appboy {
    private static Appboy instance;
    private static AppboyConfig config;

    private AppboyUser currentUser = new AppboyUser(null);

    private Appboy() {
    }

    /** Keeps the configuration for the instance; returns false once the instance exists. */
    public static synchronized boolean configure(Context context, AppboyConfig appboyConfig) {
        if (instance != null) {
            return false;
        }
        config = appboyConfig;
        return true;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    /** Makes the user with this id the current one. */
    public void changeUser(String userId) {
        if (userId != null && !userId.equals(currentUser.getUserId())) {
            currentUser = new AppboyUser(userId);
        }
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    /** Returns false: there is no service to log to. */
    public boolean logCustomEvent(String eventName, AppboyProperties properties) {
        return false;
    }

    /** Returns false: there is no service to log to. */
    public boolean logPurchase(String productId, String currencyCode, BigDecimal price) {
        return false;
    }

    public void requestImmediateDataFlush() {
    }

    /** The message written by IInAppMessage.forJsonPut, or null when the text is not such a message. */
    public IInAppMessage deserializeInAppMessageString(String inAppMessageJson) {
        try {
            return new InAppMessageFull(new JSONObject(inAppMessageJson));
        } catch (JSONException e) {
            return null;
        }
    }
}
