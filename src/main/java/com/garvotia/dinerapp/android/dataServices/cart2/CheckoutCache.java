/*
 * Holds checkout state (cart, address, bill, selected restaurant and tip) under PreferenceKeys
 * entries, using two stores: PreferenceCache for direct get and put, and CacheManager for Option
 * streams. Cart, address and restaurant each use the same key in both stores. The set methods
 * write to PreferenceCache, while the observe methods read from CacheManager. Only the cart has a
 * stream-side writer, publishCart. Bill and tip exist only in PreferenceCache.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;

import io.reactivex.Observable;
import polanski.option.Option;

public class CheckoutCache {

    private final PreferenceCache cache;
    private final CacheManager reactiveStore;

    CheckoutCache(PreferenceCache cache, CacheManager reactiveStore) {
        this.cache = cache;
        this.reactiveStore = reactiveStore;
    }

    /**
     * Deprecated together with setCart; observeCart and publishCart are the stream-based pair.
     */
    @Deprecated
    public GHSICartDataModel getCart() {
        // The cast is unchecked, so a value of another type stored under cartData throws
        // ClassCastException here.
        return (GHSICartDataModel) cache.getEntry(PreferenceKeys.cartData);
    }

    public Observable<Option<GHSICartDataModel>> observeCart() {
        return reactiveStore.getValue(PreferenceKeys.cartData);
    }

    @Deprecated
    public void setCart(GHSICartDataModel value) {
        cache.put(PreferenceKeys.cartData, value);
    }

    public void publishCart(GHSICartDataModel value) {
        reactiveStore.setValue(PreferenceKeys.cartData, value);
    }

    public Observable<Option<GHSIAddressDataModel>> observeAddress() {
        return reactiveStore.getValue(PreferenceKeys.ADDRESS);
    }

    /**
     * Takes the concrete GHSAddressDataModel, while observeAddress emits the interface type. This
     * write goes to PreferenceCache, not to the CacheManager stream.
     */
    public void setAddress(GHSAddressDataModel value) {
        cache.put(PreferenceKeys.ADDRESS, value);
    }

    public GHSIBillModel getBill() {
        return (GHSIBillModel) cache.getEntry(PreferenceKeys.billData);
    }

    public void setBill(GHSIBillModel value) {
        cache.put(PreferenceKeys.billData, value);
    }

    public GHSIRestaurantDataModel getRestaurant() {
        return (GHSIRestaurantDataModel) cache.getEntry(PreferenceKeys.selectedRestaurant);
    }

    public void setRestaurant(GHSIRestaurantDataModel value) {
        cache.put(PreferenceKeys.selectedRestaurant, value);
    }

    public Observable<Option<GHSIRestaurantDataModel>> observeRestaurant() {
        return reactiveStore.getValue(PreferenceKeys.selectedRestaurant);
    }

    /**
     * The tip has no observe method, so a change is seen only by calling getTip again.
     */
    public GHSTipModel getTip() {
        return (GHSTipModel) cache.getEntry(PreferenceKeys.tip);
    }

    public void setTip(GHSTipModel value) {
        cache.put(PreferenceKeys.tip, value);
    }
}
