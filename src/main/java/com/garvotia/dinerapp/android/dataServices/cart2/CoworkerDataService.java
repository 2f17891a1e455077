/*
 * Holds a charity opt-in flag and a diner order statistics value under PreferenceKeys entries. The
 * flag is read synchronously from BasePreferenceStore with a false default, and is observed and
 * written through CacheManager. The statistics value is written and read only through
 * CacheManager. It is exposed as a raw Option stream, as a stream of present values, and as a
 * single first read.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import polanski.option.Option;
import polanski.option.OptionUnsafe;
import com.garvotia.json.adapters.DinerOrderStatistics;
import io.reactivex.Observable;
import io.reactivex.Single;

public class CoworkerDataService {

    private final BasePreferenceStore store;

    private final CacheManager cacheManager;

    CoworkerDataService(BasePreferenceStore store, CacheManager cacheManager) {
        this.store = store;
        this.cacheManager = cacheManager;
    }

    public boolean isCharityOptedIn() {
        return store.getBoolean(PreferenceKeys.charityOptIn.getKey(), false);
    }

    public Observable<Boolean> observeCharityOptIn() {
        return cacheManager.getBoolean(PreferenceKeys.charityOptIn);
    }

    public void setCharityOptIn(boolean isOptedIn) {
        cacheManager.setBoolean(PreferenceKeys.charityOptIn, isOptedIn);
    }

    public void setDinerIdentity(DinerOrderStatistics dinerIdentity) {
        cacheManager.setValue(PreferenceKeys.dinerIdentity, dinerIdentity);
    }

    public Observable<DinerOrderStatistics> observeDinerIdentity() {
        // The filter drops None emissions before the map, so getUnsafe only ever receives a
        // present value. Subscribers get no emission until a value is stored.
        return cacheManager.getValue(PreferenceKeys.dinerIdentity)
                .filter(Option::isSome)
                .map(OptionUnsafe::getUnsafe);
    }

    public Observable<Option<DinerOrderStatistics>> observeDinerIdentityResponse() {
        return cacheManager.getValue(PreferenceKeys.dinerIdentity);
    }

    /**
     * Takes the first emission, or Option.none() if the stream completes without emitting.
     * A stream that never emits leaves the Single pending.
     */
    public Single<Option<DinerOrderStatistics>> getDinerIdentityResponse() {
        return cacheManager.getValue(PreferenceKeys.dinerIdentity).first(Option.none());
    }

}
