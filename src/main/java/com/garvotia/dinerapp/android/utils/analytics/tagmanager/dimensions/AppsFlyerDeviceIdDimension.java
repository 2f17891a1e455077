/*
 * Pushes the AppsFlyer device id, read from AppsFlyerLib with the app Context, to the data layer
 * under 'AppsFlyerDeviceID', relying on OneTimeDimension's sent flag for the once-only rule.
 */
package com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.Map;

public class AppsFlyerDeviceIdDimension extends OneTimeDimension {

    private final Context context;
    private final AppsFlyerLib appsFlyer;

    AppsFlyerDeviceIdDimension(ContainerLoader tracker, Context context, AppsFlyerLib appsFlyer) {
        super(tracker);
        this.context = context;
        this.appsFlyer = appsFlyer;
    }

    @Override
    protected void getRestaurantId() {
        // The id is read when the push runs, not at construction.
        Map<String, Object> map = Collections.singletonMap("AppsFlyerDeviceID", appsFlyer.getAppsFlyerUID(context));
        tracker.pushDataLayer(map);
    }
}
