/*
 * Stores a chosen delivery address on the cart in two steps: first setDeliveryAddress inside a
 * deferred action, then the Completable from updateDeliveryInfo.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class AddressSaveAction implements ParamCompletableUseCase<GHSIAddressDataModel> {
    private final CartDataStore cartRepository;

    AddressSaveAction(CartDataStore cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public io.reactivex.Completable execute(GHSIAddressDataModel address) {
        // The lambda is only created here, so the cart write runs when io.reactivex.Completable invokes it, not
        // during execute().
        return io.reactivex.Completable.fromAction((io.reactivex.functions.Action) () -> saveToCart(address))
                .andThen(cartRepository.updateDeliveryInfo(address));
    }

    /**
     * Declared with throws Exception so it fits the io.reactivex.functions.Action signature used
     * in execute; andThen subscribes to the updateDeliveryInfo Completable only after this returns
     * normally, and if it throws, the chain errors and that step is skipped.
     */
    private void saveToCart(GHSIAddressDataModel address) throws Exception {
        cartRepository.setDeliveryAddress(address);
    }
}
