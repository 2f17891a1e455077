package com.garvotia.dinerapp.android.webContent.hybrid;

import com.google.gson.JsonObject;

/**
 * Interface declaring the action for sending events to our hybrid web view component
 */
public interface HybridEventSender {
    /**
     * Implementations may reject names. HybridWebView throws for any name that is not an
     * identifier.
     */
    void sendEvent(String eventName, JsonObject data);
}
