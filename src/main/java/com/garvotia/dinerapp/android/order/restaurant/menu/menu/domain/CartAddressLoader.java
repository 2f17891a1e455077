/*
 * Combines the cart's stored delivery address with the current cart into one DeliveryContext,
 * emitted once. The two cart streams are paired by zip, each pair is folded by combine, and only
 * the first combined value is kept. An empty option is replaced with a new blank DTO, so the
 * context always carries an address object.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2SavedAddressDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class CartAddressLoader implements SingleUseCase<CartAddressLoader.DeliveryContext> {
    private final CartDataStore cartRepository;
    private final CartService cartProvider;

    CartAddressLoader(CartDataStore cartRepository, CartService cartProvider) {
        this.cartRepository = cartRepository;
        this.cartProvider = cartProvider;
    }

    @Override
    public io.reactivex.Single<DeliveryContext> execute() {
        // zip pairs the nth emission of each stream. firstOrError then takes the first pair and
        // fails with an error if either stream completes before emitting.
        return io.reactivex.Observable.zip(
                cartRepository.getDeliveryAddress(),
                cartRepository.observeCart(),
                this::combine).firstOrError();
    }

    private DeliveryContext combine(polanski.option.Option addressResponse, polanski.option.Option cartResponse) throws Exception {
        GHSIAddressDataModel address = (GHSIAddressDataModel) addressResponse.orDefault((polanski.option.function.Func0<GHSIAddressDataModel>) V2SavedAddressDTO::new);
        // isDelivery holds the answer of hasOrderAmountTier for the cart. When the cart option is
        // empty, a blank V2CartDTO is checked instead.
        boolean delivery = cartProvider.hasOrderAmountTier((GHSICartDataModel) cartResponse.orDefault((polanski.option.function.Func0<GHSICartDataModel>) V2CartDTO::new));
        return DeliveryContext.of(address, delivery);
    }

    @AutoValue
    public static abstract class DeliveryContext {
        public abstract GHSIAddressDataModel getAddress();

        public abstract boolean isDelivery();

        public static DeliveryContext of(GHSIAddressDataModel address, boolean delivery) {
            return new AutoValue_CartAddressLoader_DeliveryContext(address, delivery);
        }
    }
}
