/*
 * Tracking dimension that declares seven keys but never supplies values for them. toMap() ignores
 * its state and returns an empty immutable map.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EmptyEventProperty extends TrackingDimension<Object> {

    /*package*/ EmptyEventProperty(ContainerLoader analytics) {
        super(analytics);
    }

    @Override
    protected List<String> keys() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove keys from it.
        return Arrays.asList("New_Or_RepeatOrder", "RestaurantID",
                "RestaurantBrandID", "futureorderflag", "zipcode", "corporder_allocation_applied", "contracted_firm_event_eligible");
    }

    @Override
    protected Map<String, Object> toMap(Object state) {
        return Collections.emptyMap();
    }
}
