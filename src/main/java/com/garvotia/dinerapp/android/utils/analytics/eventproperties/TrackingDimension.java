/*
 * Base for data-layer dimensions: subclasses turn a value into a map and name their keys. send
 * pushes the value map, and sendKeys pushes every key mapped to null; each skips the push when the
 * map or the key list is empty.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TrackingDimension<P> {

    private final ContainerLoader tracker;

    protected TrackingDimension(ContainerLoader tracker) {
        this.tracker = tracker;
    }

    public void send(P property) {
        Map<String, Object> map = toMap(property);
        if (map.isEmpty()) return;

        tracker.pushDataLayer(map);
    }

    public void sendKeys() {
        final List<String> keys = keys();
        if (keys.isEmpty()) return;

        Map<String, Object> map = buildNullMap(keys);
        if (map.isEmpty()) return;

        tracker.pushDataLayer(map);
    }

    /**
     * Example: keys ['donationStatus'] gives {donationStatus=null}; a HashMap is used here and it
     * accepts the null values.
     */
    Map<String, Object> buildNullMap(List<String> keys) {
        Map<String, Object> map = new HashMap<>();
        for (String key : keys) {
            map.put(key, null);
        }
        return map;
    }

    protected abstract List<String> keys();

    protected abstract Map<String, Object> toMap(P property);
}
