/*
 * Turns the cart's delivery-address stream into a Single holding the first address that is
 * actually present.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import io.reactivex.Single;

public class CurrentAddressSource implements SingleUseCase<GHSIAddressDataModel> {
    private final CartDataStore cartRepository;

    CurrentAddressSource(CartDataStore cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public Single<GHSIAddressDataModel> execute() {
        // Empty Options are dropped before unwrapping, so getUnsafe only sees present values; if
        // the stream ends without one, firstOrError fails the Single.
        return cartRepository.getDeliveryAddress()
                .filter(polanski.option.Option::isSome)
                .map(polanski.option.OptionUnsafe::getUnsafe)
                .firstOrError();
    }
}
