/*
 * Reports one tracking dimension, contracted_firm_event_eligible, by turning a Boolean state into
 * the text "yes" or "no". keys() names that single key and toMap() fills it.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractedFirmEventProperty extends TrackingDimension<Boolean> {

    /*package*/ ContractedFirmEventProperty(ContainerLoader analytics) {
        super(analytics);
    }

    @Override
    protected List<String> keys() {
        return Collections.singletonList("contracted_firm_event_eligible");
    }

    @Override
    protected Map<String, Object> toMap(Boolean state) {
        Map<String, Object> properties = new HashMap<>();
        // The state must not be null, because the ternary unboxes it and null throws
        // NullPointerException. True gives "yes" and false gives "no".
        properties.put("contracted_firm_event_eligible", state ? "yes" : "no");
        return properties;
    }
}
