package com.garvotia.dinerapp.android.webContent.hybrid;

import com.google.gson.JsonObject;

/**
 * Interface declaring the action for consuming events from our hybrid web view component
 */
public interface HybridEventConsumer {
    /**
     * Receives the page's raw event names, before they are matched to HybridEvent.
     */
    void consumeEvent(String eventName, JsonObject data);
}
