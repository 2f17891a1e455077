/*
 * Maps a donation flag to a single 'donationStatus' data-layer value, and lists that key so it can
 * also be pushed as null.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DonationStatusDimension extends TrackingDimension<Boolean> {

    DonationStatusDimension(ContainerLoader tracker) {
        super(tracker);
    }

    /**
     * true sends 'enabled' and false sends 'disabled'; a null argument fails when it is unboxed.
     */
    @Override
    protected Map<String, Object> toMap(Boolean isDonationEnabled) {
        return Collections.singletonMap("donationStatus", isDonationEnabled ? "enabled" : "disabled");
    }

    @Override
    protected List<String> keys() {
        return Collections.singletonList("donationStatus");
    }

}
