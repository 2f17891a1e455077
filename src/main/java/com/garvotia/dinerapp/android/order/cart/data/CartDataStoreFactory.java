/*
 * Holds one Provider for each CartDataStore constructor argument, in constructor order, and
 * resolves all six only when get() runs. The static create() builds the same store from plain
 * values, without providers. Each built store loads its cart, restaurant and address from
 * AppPreferences when it is constructed. Each store emits only its own changes.
 */
package com.garvotia.dinerapp.android.order.cart.data;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CartDataStore. Every get() builds a new store from the providers.
 */
public final class CartDataStoreFactory implements Factory<CartDataStore> {

    private final Provider<Context> contextProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<CartService> cartServiceProvider;
    private final Provider<ObservableRequestRunner> requestRunnerProvider;
    private final Provider<ApiClient> apiClientProvider;
    /**
     * The errors-package ApiClient is fully qualified because it has the same simple name as the
     * client ApiClient above it.
     */
    private final Provider<com.garvotia.dinerapp.android.dataServices.errors.ApiClient> restaurantServiceProvider;

    public CartDataStoreFactory(Provider<Context> contextProvider,
                                Provider<AppPreferences> preferencesProvider,
                                Provider<CartService> cartServiceProvider,
                                Provider<ObservableRequestRunner> requestRunnerProvider,
                                Provider<ApiClient> apiClientProvider,
                                Provider<com.garvotia.dinerapp.android.dataServices.errors.ApiClient> restaurantServiceProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.requestRunnerProvider = requestRunnerProvider;
        this.apiClientProvider = apiClientProvider;
        this.restaurantServiceProvider = restaurantServiceProvider;
    }

    @Override
    public CartDataStore get() {
        // Each call resolves every provider again. A store built here has its own subjects, so
        // setCart on one store is not emitted to observers of another.
        return create(contextProvider.get(), preferencesProvider.get(), cartServiceProvider.get(),
                requestRunnerProvider.get(), apiClientProvider.get(), restaurantServiceProvider.get());
    }

    public static CartDataStore create(Context context, AppPreferences preferences, CartService cartService,
                                       ObservableRequestRunner requestRunner, ApiClient apiClient,
                                       com.garvotia.dinerapp.android.dataServices.errors.ApiClient restaurantService) {
        // Arguments are passed in the constructor's order. The two ApiClient types differ, so
        // swapping them would not compile.
        return new CartDataStore(context, preferences, cartService, requestRunner, apiClient, restaurantService);
    }
}
