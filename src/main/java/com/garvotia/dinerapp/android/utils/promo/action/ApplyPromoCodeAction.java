/*
 * Nothing happens until the returned Completable is subscribed; then each cart the store emits is
 * unwrapped from its Option, skipped if empty or lacking a promo discount, and otherwise used to
 * set the discount code text and the restaurant's first promo code on the injected
 * PromoCodeManager. The Completable completes once the cart stream ends and every per-cart step
 * has completed.
 */
package com.garvotia.dinerapp.android.utils.promo.action;

import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManager;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.utils.cart.PromoUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/**
 * Copies the cart's discount code and the restaurant's first promo code into PromoCodeManager.
 */
public class ApplyPromoCodeAction implements ParamCompletableUseCase<GHSIRestaurantDataModel> {

    private final CartDataStore cartDataStore;
    private final PromoCodeManager menuItemCache;

    ApplyPromoCodeAction(CartDataStore cartDataStore, PromoCodeManager menuItemCache) {
        this.cartDataStore = cartDataStore;
        this.menuItemCache = menuItemCache;
    }

    @Override
    public Completable execute(GHSIRestaurantDataModel restaurantDataModel) {
        return cartDataStore.observeCart()
            .filter(polanski.option.Option::isSome)
            .map(polanski.option.OptionUnsafe::getUnsafe)
            .filter(ApplyPromoCodeAction::hasPromoCodeDiscount)
            .flatMapCompletable(cart -> applyPromoDiscount(restaurantDataModel, cart));
    }

    private static boolean hasPromoCodeDiscount(GHSICartDataModel cart) throws Exception {
        return cart.getPromoCodeDiscount() != null;
    }

    /**
     * The earlier filter guarantees getPromoCodeDiscount is non-null here. Both setters run
     * synchronously inside the mapper, and the already-complete Completable just lets the chain
     * move on.
     */
    private CompletableSource applyPromoDiscount(GHSIRestaurantDataModel restaurantDataModel, GHSICartDataModel cart) throws Exception {
        menuItemCache.setPromoCodeText(cart.getPromoCodeDiscount().getDiscountCode());
        menuItemCache.setPromoCode(PromoUtils.getFirstPromoCode(restaurantDataModel));
        return Completable.complete();
    }
}
