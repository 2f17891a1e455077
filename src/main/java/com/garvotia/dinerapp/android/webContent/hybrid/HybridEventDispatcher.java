/*
 * Routes events from the page to handlers by type and sends actions back through a sender.
 * consumeEvent recognizes the name, then calls the handler registered for it; setSender must run
 * before sendAction.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

import com.google.gson.JsonObject;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class HybridEventDispatcher implements HybridEventConsumer{
    private static final String TAG = "d";

    private HybridEventSender sender;
    /**
     * One handler per event; registering again for the same event replaces the earlier handler.
     */
    private Map<HybridEvent, HybridEventHandler> handlers = new HashMap<>();

    public void sendAction(HybridAction action, JsonObject data) {
        sender.sendEvent(action.name, data);
    }

    public void registerHandler(HybridEvent event, HybridEventHandler handler) {
        handlers.put(event, handler);
    }

    public void clearHandlers() {
        handlers.clear();
    }

    public void setSender(HybridEventSender sender) {
        this.sender = sender;
    }

    @Override
    public void consumeEvent(String eventName, JsonObject data) {
        LogUtils.debug(TAG, String.format("consumeEvent : %s, %s", eventName, data));

        HybridEvent event = HybridEvent.recognize(eventName);
        // Unrecognized names are dropped without a log line; recognized ones with no handler only
        // log a warning.
        if (event.isValid()) {
            if (handlers.containsKey(event)) {
                HybridEventHandler handler = handlers.get(event);
                handler.handleEvent(event, data);
            } else {
                LogUtils.warn(TAG, String.format("Event \"%s\" detected but no handler registered", event.name));
            }
        }
    }

}
