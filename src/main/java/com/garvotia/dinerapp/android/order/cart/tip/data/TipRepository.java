/*
 * Access layer over the checkout cache for the tip screen. It saves the chosen tip and exposes the
 * tip, cart and restaurant data as RxJava observables of Option, so an absent value is emitted as
 * none instead of null.
 */
package com.garvotia.dinerapp.android.order.cart.tip.data;

import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;

public class TipRepository {
    private final CheckoutCache cache;

    TipRepository(CheckoutCache cache) {
        this.cache = cache;
    }

    public void saveTip(GHSTipModel tip) {
        cache.setTip(tip);
    }

    public io.reactivex.Observable<polanski.option.Option<GHSTipModel>> getTip() {
        // The cache is read when getTip() is called, not on subscription. The observable emits
        // that one snapshot and completes, so later saveTip calls are not reported to it;
        // Option.ofObj turns a null tip into none.
        return io.reactivex.Observable.just(polanski.option.Option.ofObj(cache.getTip()));
    }

    public io.reactivex.Observable<polanski.option.Option<GHSICartDataModel>> getCartData() {
        return cache.observeCart();
    }

    public io.reactivex.Observable<polanski.option.Option<GHSIRestaurantDataModel>> getRestaurantData() {
        return cache.observeRestaurant();
    }
}
