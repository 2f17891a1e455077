/*
 * Tracking dimension that reports the given badge text under the single key MenuItemBadge.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MenuItemBadgeProperty extends TrackingDimension<String> {

    /*package*/ MenuItemBadgeProperty(ContainerLoader analytics) {
        super(analytics);
    }

    @Override
    protected List<String> keys() {
        return Collections.singletonList("MenuItemBadge");
    }

    @Override
    protected Map<String, Object> toMap(String badge) {
        // The badge passes through unchanged, including null, since singletonMap accepts a null
        // value. The map is immutable.
        return Collections.<String, Object>singletonMap("MenuItemBadge", badge);
    }
}
