/*
 * Sends an "openScreen" hit in a fixed order inside track: it first calls each dimension, then
 * merges global properties into the map and sends it, then logs the screen name and finally calls
 * sendKeys on the UTM tracker. Callers such as PageViewHit only hand over a prepared map.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.OneTimeDimension;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.UtmParams;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.PropertyProvider;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OpenScreenHit extends DataLayerEventTracker<Map<String, Object>> {

    private final UtmParams tracker;
    private final Set<OneTimeDimension> listeners = new HashSet<>();
    private final Set<PropertyProvider> extras = new HashSet<>();
    private final CrashLogger logger;

    /**
     * Both sets are copied into this tracker's own HashSets, so later changes to the passed sets
     * do not reach it.
     */
    OpenScreenHit(ContainerLoader app, UtmParams tracker, Set<OneTimeDimension> listeners, Set<PropertyProvider> extras, CrashLogger logger) {
        super(app);
        this.tracker = tracker;
        this.listeners.addAll(listeners);
        this.extras.addAll(extras);
        this.logger = logger;
    }

    @Override
    public void track(final Map<String, Object> params) {
        notifyListeners();
        super.track(params);
        logScreenName(params);
        tracker.sendKeys();
    }

    /**
     * Runs only when the map has a screenName key; for a name of Menu it logs "openScreen : Menu".
     */
    private void logScreenName(final Map<String, Object> params) {
        if (params.containsKey("screenName")) {
            String screenName = String.format("%s : %s", "openScreen", params.get("screenName").toString());
            logger.log(screenName);
        }
    }

    @Override
    protected String getEventName() {
        return "openScreen";
    }

    @Override
    protected Map<String, Object> buildParams(Map<String, Object> map) {
        for (PropertyProvider extra : extras) {
            map.putAll(extra.getProperties());
        }
        return map;
    }

    /**
     * Calls getCartId on each dimension and discards the result.
     */
    private void notifyListeners() {
        for (OneTimeDimension extra : listeners) {
            extra.getCartId();
        }
    }
}
