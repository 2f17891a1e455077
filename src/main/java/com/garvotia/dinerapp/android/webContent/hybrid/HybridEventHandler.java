/*
 * Callback for one recognized page event and its JSON payload.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

import com.google.gson.JsonObject;

public interface HybridEventHandler {
    void handleEvent(HybridEvent event, JsonObject data);
}
