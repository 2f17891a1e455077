/*
 * Dagger factory for CartRefreshAction that holds one provider for the cart store and one for the
 * PromoCodeManager. get and newInstance resolve both providers afresh on every call and pass the
 * results to createInstance, which calls the package-private constructor. create wraps two
 * providers in a new factory instead of building an action.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartRefreshActionFactory implements Factory {
    private final Provider<CartDataStore> cartProvider;

    private final Provider<PromoCodeManager> presenterProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public CartRefreshActionFactory(Provider<CartDataStore> cartProvider,
                                    Provider<PromoCodeManager> presenterProvider) {
        this.cartProvider = cartProvider;
        this.presenterProvider = presenterProvider;
    }

    public CartRefreshAction newInstance() {
        return createFromProviders(cartProvider, presenterProvider);
    }

    public static CartRefreshAction createFromProviders(Provider<CartDataStore> cartProvider,
                                                        Provider<PromoCodeManager> presenterProvider) {
        // Java evaluates arguments left to right, so the cart provider is resolved before the
        // presenter provider. Provider-based construction then goes through createInstance.
        return createInstance(cartProvider.get(), presenterProvider.get());
    }

    public static CartRefreshActionFactory create(Provider<CartDataStore> cartProvider,
                                                  Provider<PromoCodeManager> presenterProvider) {
        return new CartRefreshActionFactory(cartProvider, presenterProvider);
    }

    public static CartRefreshAction createInstance(CartDataStore cart, PromoCodeManager itemPresenter) {
        return new CartRefreshAction(cart, itemPresenter);
    }
}
