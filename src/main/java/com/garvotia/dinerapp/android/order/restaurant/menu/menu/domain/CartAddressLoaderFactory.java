/*
 * Supplies CartAddressLoader instances for dependency injection from a cart data store and a cart
 * service, either through stored providers or from values passed in.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CartAddressLoaderFactory implements dagger.internal.Factory {
    private javax.inject.Provider<CartDataStore> cartRepositoryProvider;

    private javax.inject.Provider<CartService> cartProviderProvider;

    /**
     * Stores both providers without resolving them. Their values are fetched only when provide()
     * runs.
     */
    public CartAddressLoaderFactory(
            javax.inject.Provider<CartDataStore> cartRepositoryProvider,
            javax.inject.Provider<CartService> cartProviderProvider) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartProviderProvider = cartProviderProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public CartAddressLoader provide() {
        return provide(cartRepositoryProvider, cartProviderProvider);
    }

    public static CartAddressLoader provide(javax.inject.Provider<CartDataStore> cartRepositoryProvider, javax.inject.Provider<CartService> cartProviderProvider) {
        // Resolves both providers on every call, so repeated builds receive whatever instances the
        // providers hand out each time.
        return new CartAddressLoader(cartRepositoryProvider.get(), cartProviderProvider.get());
    }

    public static CartAddressLoader provide(CartDataStore cartRepository, CartService cartProvider) {
        return new CartAddressLoader(cartRepository, cartProvider);
    }
}
