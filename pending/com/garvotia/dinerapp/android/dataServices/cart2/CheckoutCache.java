package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;

import io.reactivex.Observable;
import k.a.b_2;

/**
 * Checkout state held in two stores: get/set pairs use the preference cache, observe/publish pairs
 * use reactiveStore. No write in this class reaches both stores.
 */
public class CheckoutCache {

    private final PreferenceCache cache;
    private final CacheManager reactiveStore;

    CheckoutCache(PreferenceCache cache, CacheManager reactiveStore) {
        this.cache = cache;
        this.reactiveStore = reactiveStore;
    }

    @Deprecated
    public GHSICartDataModel getCart() {
        return (GHSICartDataModel) cache.getEntry(PreferenceKeys.CART);
    }

    /**
     * Emits from reactiveStore only, so values stored through setCart are not published here by
     * this class.
     */
    public Observable<b_2<GHSICartDataModel>> observeCart() {
        return reactiveStore.getValue(PreferenceKeys.CART);
    }

    @Deprecated
    public void setCart(GHSICartDataModel value) {
        cache.put(PreferenceKeys.CART, value);
    }

    public void publishCart(GHSICartDataModel value) {
        reactiveStore.setValue(PreferenceKeys.CART, value);
    }

    public Observable<b_2<GHSIAddressDataModel>> observeAddress() {
        return reactiveStore.getValue(PreferenceKeys.ADDRESS);
    }

    /**
     * Writes only the preference cache, while observeAddress reads reactiveStore, and this class
     * has no getter for the cached address.
     */
    public void setAddress(GHSAddressDataModel value) {
        cache.put(PreferenceKeys.ADDRESS, value);
    }

    /**
     * Each getter casts the stored entry, so a value of another type under the same key fails with
     * ClassCastException.
     */
    public GHSIBillModel getBill() {
        return (GHSIBillModel) cache.getEntry(PreferenceKeys.BILL);
    }

    public void setBill(GHSIBillModel value) {
        cache.put(PreferenceKeys.BILL, value);
    }

    public GHSIRestaurantDataModel getRestaurant() {
        return (GHSIRestaurantDataModel) cache.getEntry(PreferenceKeys.RESTAURANT);
    }

    public void setRestaurant(GHSIRestaurantDataModel value) {
        cache.put(PreferenceKeys.RESTAURANT, value);
    }

    public Observable<b_2<GHSIRestaurantDataModel>> observeRestaurant() {
        return reactiveStore.getValue(PreferenceKeys.RESTAURANT);
    }

    public GHSTipModel getTip() {
        return (GHSTipModel) cache.getEntry(PreferenceKeys.TIP);
    }

    public void setTip(GHSTipModel value) {
        cache.put(PreferenceKeys.TIP, value);
    }
}
