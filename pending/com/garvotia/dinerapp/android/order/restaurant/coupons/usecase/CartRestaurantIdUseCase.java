package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;

import io.b.q;

public class CartRestaurantIdUseCase implements ObservableUseCase<String> {

    private CartDataStore cartRepository;

    CartRestaurantIdUseCase(CartDataStore cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public q<String> execute() {
        // hasRestaurantId is chained before extractRestaurantId and reads the same field, so both
        // must change together if the id source changes.
        return cartRepository.getCart()
                .b(k.a.b_2::a)
                .b(CartRestaurantIdUseCase::hasRestaurantId)
                .j(CartRestaurantIdUseCase::extractRestaurantId);
    }

    /**
     * Check the cart has a non null restaurant id
     *
     * @return true, if the cart restaurant id is set, otherwise false
     */
    private static boolean hasRestaurantId(k.a.b_2 cartResponse) throws Exception {
        // The cast assumes the wrapped value is a GHSICartDataModel; any other type throws
        // ClassCastException.
        GHSICartDataModel cart = (GHSICartDataModel) k.a.c_2.a(cartResponse);
        return cart.getRestaurantId() != null;
    }

    /**
     * Returns null if called for a cart without a restaurant id.
     */
    private static String extractRestaurantId(k.a.b_2 cartResponse) throws Exception {
        GHSICartDataModel con = (GHSICartDataModel) k.a.c_2.a(cartResponse);
        return con.getRestaurantId();
    }
}
