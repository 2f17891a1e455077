/*
 * Turns a SessionPreferences.OpenSource value into a one-entry analytics map under the key
 * "appentryMethod", and keys() reports that same key. The ContainerLoader is only passed on to the
 * TrackingDimension parent.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This is a place to configure all AppEntryMethod key names
 */
public class AppEntryMethodParams extends TrackingDimension<SessionPreferences.OpenSource> {

    AppEntryMethodParams(ContainerLoader containerLoader) {
        super(containerLoader);
    }

    @Override
    protected Map<String, Object> toMap(SessionPreferences.OpenSource appEntryMethod) {
        // The value's toString() text is what gets stored, so a null argument throws
        // NullPointerException here.
        return Collections.singletonMap("appentryMethod", appEntryMethod.toString());
    }

    @Override
    protected List<String> keys() {
        return Collections.singletonList("appentryMethod");
    }
}
