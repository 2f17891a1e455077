package com.garvotia.dinerapp.android.dataServices.errors;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;

/**
 * Builds a new AuthErrorHandler on every get(); nothing is cached here, so each handler gets
 * whatever the providers return at that moment.
 */
public final class AuthErrorHandlerFactory implements b.a.d_2 {
    private final javax.a.a_2<Context> contextProvider;

    private final javax.a.a_2<com.garvotia.dinerapp.android.utils.session.UserAuthManager> userAuthManagerProvider;

    private final javax.a.a_2<com.garvotia.dinerapp.android.order.cart.CartService> cartServiceProvider;

    private final javax.a.a_2<UserAuthPreferences> userAuthPreferencesProvider;

    @Override
    public Object get() {
        return provideHandler();
    }

    public AuthErrorHandlerFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<com.garvotia.dinerapp.android.utils.session.UserAuthManager> userAuthManagerProvider, javax.a.a_2<com.garvotia.dinerapp.android.order.cart.CartService> cartServiceProvider, javax.a.a_2<UserAuthPreferences> userAuthPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.userAuthManagerProvider = userAuthManagerProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.userAuthPreferencesProvider = userAuthPreferencesProvider;
    }

    public AuthErrorHandler provideHandler() {
        // Same as createInstance with this factory's own providers.
        return createInstance(contextProvider, userAuthManagerProvider, cartServiceProvider, userAuthPreferencesProvider);
    }

    public static AuthErrorHandler createInstance(javax.a.a_2<Context> contextProvider, javax.a.a_2<com.garvotia.dinerapp.android.utils.session.UserAuthManager> userAuthManagerProvider, javax.a.a_2<com.garvotia.dinerapp.android.order.cart.CartService> cartServiceProvider, javax.a.a_2<UserAuthPreferences> userAuthPreferencesProvider) {
        // Each provider's get() is called exactly once per handler, in constructor argument order.
        return new AuthErrorHandler(contextProvider.get(), userAuthManagerProvider.get(), cartServiceProvider.get(), userAuthPreferencesProvider.get());
    }

    public static AuthErrorHandlerFactory newFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<com.garvotia.dinerapp.android.utils.session.UserAuthManager> userAuthManagerProvider, javax.a.a_2<com.garvotia.dinerapp.android.order.cart.CartService> cartServiceProvider, javax.a.a_2<UserAuthPreferences> userAuthPreferencesProvider) {
        // Static equivalent of the constructor; it only stores the providers and builds no handler
        // yet.
        return new AuthErrorHandlerFactory(contextProvider, userAuthManagerProvider, cartServiceProvider, userAuthPreferencesProvider);
    }
}
