package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

/**
 * Writes an address to the cart as a completable step.
 */
public class AddressSaveAction implements ParamCompletableUseCase<GHSIAddressDataModel> {
    private final CartDataStore cartRepository;

    AddressSaveAction(CartDataStore cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public io.b.b_2 execute(GHSIAddressDataModel address) {
        // The lambda is only created here, so the cart write runs when io.b.b_2 invokes it, not
        // during execute().
        return io.b.b_2.a((io.b.e.a_2) () -> saveToCart(address));
    }

    private void saveToCart(GHSIAddressDataModel address) throws Exception {
        cartRepository.setAddress(address);
    }
}
