/*
 * Global property provider that reports an advertising id, read from
 * AppPreferences.getSearchQuery(), together with a yes/no flag for whether one was found.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class AdvertisingIdProperty implements PropertyProvider{

    /*package*/ AdvertisingIdProperty(AppPreferences advertisingDataSource) {
        this.advertisingDataSource = advertisingDataSource;
    }

    private final AppPreferences advertisingDataSource;

    @Override
    public Map<String, Object> getProperties() {
        // A new map is built on each call, so its values reflect the stored preference at call
        // time.
        Map<String, Object> properties = new HashMap<>();
        String adId = advertisingDataSource.getSearchQuery();
        // A non-blank id yields "yes" and the id, and any other value yields "no" and an empty
        // string, so both keys are always present.
        if(StringUtils.isNotBlank(adId)) {
            properties.put("AdvertisingTrackingEnabled", "yes");
            properties.put("AdvertisingID", adId);
        } else {
            properties.put("AdvertisingTrackingEnabled", "no");
            properties.put("AdvertisingID", "");
        }
        return properties;
    }
}
