/*
 * Emits the current cart's restaurant id each time observeCart emits. It skips empty cart options
 * and carts whose restaurant id is null.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;

import io.reactivex.Observable;

public class CartRestaurantIdUseCase implements ObservableUseCase<String> {

    private CartDataStore cartRepository;

    CartRestaurantIdUseCase(CartDataStore cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public Observable<String> execute() {
        // The filters must stay in this order. The first guarantees the option holds a value
        // before getUnsafe runs. The second keeps null ids out of map, because RxJava 2 rejects
        // null values with a NullPointerException.
        return cartRepository.observeCart()
                .filter(polanski.option.Option::isSome)
                .filter(CartRestaurantIdUseCase::hasRestaurantId)
                .map(CartRestaurantIdUseCase::extractRestaurantId);
    }

    /**
     * Check the cart has a non null restaurant id
     *
     * @return true, if the cart restaurant id is set, otherwise false
     */
    private static boolean hasRestaurantId(polanski.option.Option cartResponse) throws Exception {
        // Unwraps without a check and relies on the isSome filter upstream.
        GHSICartDataModel cart = (GHSICartDataModel) polanski.option.OptionUnsafe.getUnsafe(cartResponse);
        return cart.getRestaurantId() != null;
    }

    private static String extractRestaurantId(polanski.option.Option cartResponse) throws Exception {
        GHSICartDataModel con = (GHSICartDataModel) polanski.option.OptionUnsafe.getUnsafe(cartResponse);
        return con.getRestaurantId();
    }
}
