/*
 * Gives streaming, read-only access to cached past orders through CacheManager. Values arrive as
 * an Option on the io scheduler, and an entry that was never written comes through as an empty
 * Option.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;

public class PastOrdersCache {

    private final CacheManager cache;

    PastOrdersCache(CacheManager cache) {
        this.cache = cache;
    }

    /**
     * Reads through CacheManager, not PreferenceCache, under the key AppPreferences.setPastOrders writes.
     */
    public io.reactivex.Observable<polanski.option.Option<GHSIPastOrderListDataModel>> getPastOrdersStream() {
        return cache.getValue(PreferenceKeys.PAST_ORDERS);
    }

}
