/*
 * Exposes the restaurant held in the cart as a Single and reads it from CartDataStore only when
 * subscribed.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import io.reactivex.Single;

public class RestaurantLoader implements SingleUseCase<GHSIRestaurantDataModel> {

    private final CartDataStore cartRepository;

    RestaurantLoader(CartDataStore cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public Single<GHSIRestaurantDataModel> execute() {
        // fromCallable calls getRestaurant again on each subscription. A thrown exception, or a
        // null restaurant under RxJava's null rules, reaches the subscriber as an error.
        return Single.fromCallable(cartRepository::getRestaurant);
    }
}
