/*
 * Data layer event named sessionStarted whose parameters hold a single key, Event Non-Interaction
 * Hit, mapped to null. The data argument is ignored.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the session started event
 */

public class SessionStartedEvent extends DataLayerEventTracker<Object> {
    SessionStartedEvent(ContainerLoader analytics) {
        super(analytics);
    }

    @Override
    protected Map<String, Object> buildParams(Object data) {
        Map<String, Object> properties = new HashMap<>();
        // HashMap accepts the null value, so the key is present with a null value.
        properties.put("Event Non-Interaction Hit", null);
        return properties;
    }

    @Override
    protected String getEventName() {
        return "sessionStarted";
    }
}
