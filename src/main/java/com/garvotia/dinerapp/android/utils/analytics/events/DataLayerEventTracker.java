/*
 * Base for trackers that turn a typed input into a named data-layer event. track asks the subclass
 * for the params and the name, then hands both to ContainerLoader.pushEvent2, which sends them on
 * a scheduler.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Map;

public abstract class DataLayerEventTracker<T> {

    private final ContainerLoader loader;

    protected DataLayerEventTracker(ContainerLoader loader) {
        this.loader = loader;
    }

    public void track(T data) {
        final Map<String, Object> eventParams = buildParams(data);
        final String eventName = getEventName();

        loader.pushEvent2(eventName, eventParams);
    }

    protected abstract String getEventName();
    protected abstract Map<String, Object> buildParams(T data);
}
