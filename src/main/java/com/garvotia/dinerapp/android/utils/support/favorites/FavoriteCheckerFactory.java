/*
 * Dagger factory that builds FavoriteChecker from a session provider and a preferences-store
 * provider. get and createChecker delegate to the static newChecker, and newFactory is a static
 * way to build the factory itself from the same two providers.
 */
package com.garvotia.dinerapp.android.utils.support.favorites;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

import javax.inject.Provider;

public final class FavoriteCheckerFactory implements Factory {

    private final Provider<ApiClient> sessionProvider;
    private final Provider<AppPreferences> favoritesStoreProvider;

    @Override
    public Object get() {
        return createChecker();
    }

    public FavoriteCheckerFactory(Provider<ApiClient> sessionProvider,
                                  Provider<AppPreferences> favoritesStoreProvider) {
        this.sessionProvider = sessionProvider;
        this.favoritesStoreProvider = favoritesStoreProvider;
    }

    public FavoriteChecker createChecker() {
        return newChecker(sessionProvider, favoritesStoreProvider);
    }

    public static FavoriteChecker newChecker(Provider<ApiClient> sessionProvider,
                                             Provider<AppPreferences> favoritesStoreProvider) {
        // The providers are resolved here, once per checker, so the checker keeps those instances
        // rather than the providers and never sees later replacements.
        return new FavoriteChecker(sessionProvider.get(),
                favoritesStoreProvider.get());
    }

    public static FavoriteCheckerFactory newFactory(Provider<ApiClient> sessionProvider,
                                                    Provider<AppPreferences> favoritesStoreProvider) {
        return new FavoriteCheckerFactory(sessionProvider,
                favoritesStoreProvider);
    }
}
