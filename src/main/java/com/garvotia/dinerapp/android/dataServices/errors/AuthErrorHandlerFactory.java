/*
 * Dagger factory that builds a new AuthErrorHandler on every request from four providers. get and
 * provideHandler both delegate to the static createInstance, and newFactory only wraps the
 * providers. No handler is cached, so each call reads every provider again.
 */
package com.garvotia.dinerapp.android.dataServices.errors;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;

public final class AuthErrorHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<com.garvotia.dinerapp.android.utils.session.UserAuthManager> userAuthManagerProvider;

    private final javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.CartService> cartServiceProvider;

    private final javax.inject.Provider<UserAuthPreferences> userAuthPreferencesProvider;

    /**
     * Raw Factory, so the handler is returned as Object.
     */
    @Override
    public Object get() {
        return provideHandler();
    }

    public AuthErrorHandlerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.garvotia.dinerapp.android.utils.session.UserAuthManager> userAuthManagerProvider, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.CartService> cartServiceProvider, javax.inject.Provider<UserAuthPreferences> userAuthPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.userAuthManagerProvider = userAuthManagerProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.userAuthPreferencesProvider = userAuthPreferencesProvider;
    }

    /**
     * Builds a new handler on each call.
     */
    public AuthErrorHandler provideHandler() {
        return createInstance(contextProvider, userAuthManagerProvider, cartServiceProvider, userAuthPreferencesProvider);
    }

    public static AuthErrorHandler createInstance(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.garvotia.dinerapp.android.utils.session.UserAuthManager> userAuthManagerProvider, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.CartService> cartServiceProvider, javax.inject.Provider<UserAuthPreferences> userAuthPreferencesProvider) {
        // Provider order must match the handler constructor: context, user auth manager, cart
        // service, then preferences. Each provider is read here, when a handler is built, not when
        // the factory is.
        return new AuthErrorHandler(contextProvider.get(), userAuthManagerProvider.get(), cartServiceProvider.get(), userAuthPreferencesProvider.get());
    }

    /**
     * Only stores the providers; nothing is looked up until a handler is requested.
     */
    public static AuthErrorHandlerFactory newFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.garvotia.dinerapp.android.utils.session.UserAuthManager> userAuthManagerProvider, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.CartService> cartServiceProvider, javax.inject.Provider<UserAuthPreferences> userAuthPreferencesProvider) {
        return new AuthErrorHandlerFactory(contextProvider, userAuthManagerProvider, cartServiceProvider, userAuthPreferencesProvider);
    }
}
