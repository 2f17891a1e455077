/*
 * Tracking dimension with the single key manageddeliveryorder, which maps a Boolean to one of two
 * tracking labels.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ManagedDeliveryProperty extends TrackingDimension<Boolean> {

    /*package*/ ManagedDeliveryProperty(ContainerLoader analytics) {
        super(analytics);
    }

    @Override
    protected List<String> keys() {
        return Collections.singletonList("manageddeliveryorder");
    }

    @Override
    protected Map<String, Object> toMap(Boolean state) {
        // True gives "real-time order tracking" and false gives "basic order tracking". A null
        // state throws when it is unboxed, and the returned map is immutable.
        return Collections.<String, Object>singletonMap("manageddeliveryorder", state ? "real-time order tracking" : "basic order tracking");
    }
}
