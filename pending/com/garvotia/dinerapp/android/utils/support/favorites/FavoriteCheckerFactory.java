package com.garvotia.dinerapp.android.utils.support.favorites;

import b.a.d_2;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.SessionManager;

import javax.a.a_2;

public final class FavoriteCheckerFactory implements d_2 {

    private final a_2<SessionManager> sessionProvider;
    private final a_2<AppPreferences> favoritesStoreProvider;

    @Override
    public Object get() {
        return createChecker();
    }

    /**
     * Holds the providers rather than instances, so nothing is resolved until a checker is built.
     */
    public FavoriteCheckerFactory(a_2<SessionManager> sessionProvider,
                                  a_2<AppPreferences> favoritesStoreProvider) {
        this.sessionProvider = sessionProvider;
        this.favoritesStoreProvider = favoritesStoreProvider;
    }

    public FavoriteChecker createChecker() {
        return newChecker(sessionProvider, favoritesStoreProvider);
    }

    /**
     * Both providers are resolved at this point, once per checker; the checker keeps those
     * instances for its lifetime.
     */
    public static FavoriteChecker newChecker(a_2<SessionManager> sessionProvider,
                                             a_2<AppPreferences> favoritesStoreProvider) {
        return new FavoriteChecker(sessionProvider.get(),
                favoritesStoreProvider.get());
    }

    public static FavoriteCheckerFactory newFactory(a_2<SessionManager> sessionProvider,
                                                    a_2<AppPreferences> favoritesStoreProvider) {
        return new FavoriteCheckerFactory(sessionProvider,
                favoritesStoreProvider);
    }
}
