/*
 * Persists a last-shown timestamp and one IMFBannerDataModel per IMFDisplayLocation in
 * PreferenceCache. Banner keys are built fresh on each call from the location's toString, so
 * getBanner, setBanner and clearBanner for the same location reach the same entry. clearAllBanners
 * writes null for every enum constant.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;

public class IMFBannerPrefs {

    private final PreferenceCache store;

    IMFBannerPrefs(PreferenceCache store) {
        this.store = store;
    }

    public void setLastShown(long timestamp) {
        store.putLong(PreferenceKeys.imfShownTimestamp.getKey(), timestamp);
    }

    public long getLastShown() {
        // 0L means no show was ever recorded.
        return store.getLong(PreferenceKeys.imfShownTimestamp.getKey(), 0L);
    }

    public IMFBannerDataModel getBanner(IMFDisplayLocation location) {
        CacheKey key = locationKey(location);
        return (IMFBannerDataModel) store.getValue(key);
    }

    private CacheKey locationKey(IMFDisplayLocation location) {
        // The key name is location.toString() with IMFBannerDataModel as the type. Two locations
        // with the same toString would therefore share one banner entry.
        return CacheKey.of(location.toString(), IMFBannerDataModel.class);
    }

    public void setBanner(IMFDisplayLocation location, IMFBannerDataModel bannerModel) {
        CacheKey key = locationKey(location);
        store.setValue(key, bannerModel);
    }

    public void clearBanner(IMFDisplayLocation location) {
        CacheKey key = locationKey(location);
        store.setValue(key, null);
    }

    public void clearAllBanners() {
        IMFDisplayLocation[] locations = IMFDisplayLocation.values();
        for (IMFDisplayLocation location : locations) {
            clearBanner(location);
        }
    }
}
