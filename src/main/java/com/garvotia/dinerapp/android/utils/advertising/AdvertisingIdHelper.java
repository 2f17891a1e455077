/*
 * Reads the device advertising id and the limit-ad-tracking setting through Google Play services'
 * AdvertisingIdClient. Each call makes a fresh, blocking lookup and caches nothing.
 */
package com.garvotia.dinerapp.android.utils.advertising;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdHelper {
    private final Context context;

    AdvertisingIdHelper(Context context) {
        this.context = context;
    }

    public String getAdvertisingId() throws Exception {
        AdvertisingIdClient.Info info = getAdvertisingIdInfo();
        // A null info yields a null id instead of throwing.
        return info == null ? null : info.getId();
    }

    private AdvertisingIdClient.Info getAdvertisingIdInfo() throws Exception {
        return AdvertisingIdClient.getAdvertisingIdInfo(context);
    }

    public boolean isLimitAdTrackingEnabled2() throws Exception {
        return getAdvertisingIdInfo().isLimitAdTrackingEnabled();
    }
}
