/*
 * Tracking dimension whose single key carries whatever string the caller passes. keys() and
 * toMap() use the same key name, restaurant-open-or-closed.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Report if the restaurant is open or closed.
 */

public class RestaurantOpenClosedProperty extends TrackingDimension<String> {

    /*package*/ RestaurantOpenClosedProperty(ContainerLoader analytics) {
        super(analytics);
    }

    @Override
    protected List<String> keys() {
        return Collections.singletonList("restaurant-open-or-closed");
    }

    @Override
    protected Map<String, Object> toMap(String isOpenOrClosed) {
        // The string is stored as given, without validation, and the immutable map also accepts
        // null.
        return Collections.<String, Object>singletonMap("restaurant-open-or-closed", isOpenOrClosed);
    }
}
