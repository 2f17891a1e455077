/*
 * Keeps the list of event instances in PreferenceCache under one key, read with getEvents and
 * replaced with setEvents.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;

import java.util.ArrayList;
import java.util.List;

public class EventsStore {

    private final PreferenceCache cache;

    EventsStore(PreferenceCache cache) {
        this.cache = cache;
    }

    public List<IEventInstance> getEvents() {
        List<IEventInstance> events = (List<IEventInstance>) cache.getEntry(PreferenceKeys.eventInstances);
        // A missing entry yields a new mutable ArrayList instead of null; to store changes, pass
        // the list to setEvents.
        return events == null ? new ArrayList<>() : events;
    }

    public void setEvents(List<IEventInstance> value) {
        cache.put(PreferenceKeys.eventInstances, value);
    }
}
