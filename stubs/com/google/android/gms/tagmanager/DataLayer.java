/*
 * Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager), which no registry here
 * serves. No container can be fetched here: the data layer, a map of the values pushed to it.
 */
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {
    private final Map<String, Object> values = new HashMap<>();

    DataLayer() {
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void push(String key, Object value) {
        values.put(key, value);
    }

    public synchronized void push(Map<String, Object> update) {
        values.putAll(update);
    }

    /** Pushes the update together with the event's name under "event". */
    public synchronized void pushEvent(String eventName, Map<String, Object> update) {
        values.putAll(update);
        values.put("event", eventName);
    }
}
