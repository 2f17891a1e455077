/*
 * Pushes the value from BrowserIdProvider.getBrowserId to the data layer under 'BrowserID', at
 * most once until OneTimeDimension's flag is reset.
 */
package com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions;

import com.garvotia.dinerapp.android.utils.network.BrowserIdProvider;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.Map;

public class BrowserIdDimension extends OneTimeDimension {

    private final BrowserIdProvider browserIdProvider;

    BrowserIdDimension(ContainerLoader tracker, BrowserIdProvider browserIdProvider) {
        super(tracker);
        this.browserIdProvider = browserIdProvider;
    }

    @Override
    protected void getRestaurantId() {
        // The id is fetched when the push runs, so it reflects the provider's value at that
        // moment.
        Map<String, Object> map = Collections.singletonMap("BrowserID", browserIdProvider.getBrowserId());
        tracker.pushDataLayer(map);
    }

}
