/*
 * Holds the restaurant list and a restaurant list id. The list is written through PreferenceCache
 * and can be read either directly or as a CacheManager stream on the same key. The id lives only
 * in CacheManager's JSON store and is read only as a stream.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantListDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;

public class RestaurantListPrefs {

    private final PreferenceCache store;
    private final CacheManager cacheManager;

    RestaurantListPrefs(PreferenceCache store, CacheManager cacheManager) {
        this.store = store;
        this.cacheManager = cacheManager;
    }

    public V2RestaurantListDTO getRestaurantList() {
        // Reads expect a V2RestaurantListDTO. A missing list yields a new, empty DTO that is not
        // saved.
        V2RestaurantListDTO restaurantList = (V2RestaurantListDTO) store.getValue(PreferenceKeys.restaurantList);
        return restaurantList == null ? new V2RestaurantListDTO() : restaurantList;
    }

    public io.reactivex.Observable<polanski.option.Option<V2RestaurantListDTO>> getRestaurantListStream() {
        return cacheManager.getValue(PreferenceKeys.restaurantList);
    }

    public void setRestaurantList(GHSIRestaurantListDataModel restaurantList) {
        store.setValue(PreferenceKeys.restaurantList, restaurantList);
    }

    public io.reactivex.Observable<polanski.option.Option<String>> getRestaurantListId()  {
        return cacheManager.getValue(PreferenceKeys.restaurantListId);
    }

    public void setRestaurantListId(String value) {
        // Goes through CacheManager.setValue, which wraps the string in an Option, so
        // getRestaurantListId subscribers see the new value.
        cacheManager.setValue(PreferenceKeys.restaurantListId, value);
    }


}
