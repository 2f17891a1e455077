/*
 * For a restaurant id, reports whether the current cart belongs to a different restaurant by
 * passing the cart read from CartDataStore, together with the id, to
 * CartService.isDifferentRestaurant.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class CartItemValidator implements ParamSingleUseCase<String, Boolean> {

    private final CartDataStore cartDataSource;
    private final CartService cartRepository;

    CartItemValidator(CartDataStore cartDataSource, CartService cartRepository) {
        this.cartDataSource = cartDataSource;
        this.cartRepository = cartRepository;
    }

    private Boolean isValid(String restaurantId) throws Exception {
        GHSICartDataModel cart = cartDataSource.getCart();
        return cartRepository.isDifferentRestaurant(cart, restaurantId);
    }

    @Override
    public io.reactivex.Single<Boolean> execute(String restaurantId) {
        // fromCallable defers the cart read to subscription time, so each subscriber sees the cart
        // as it is then, and any exception thrown by isValid becomes the Single's error.
        return io.reactivex.Single.fromCallable(() -> isValid(restaurantId));
    }
}
