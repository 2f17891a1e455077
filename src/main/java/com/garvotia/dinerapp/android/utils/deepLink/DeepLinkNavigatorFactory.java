/*
 * Supplies DeepLinkNavigator instances for the dependency injector. provide resolves all three
 * providers on each call and passes the results to createNavigatorFrom, which calls the
 * package-private constructor. Each request therefore gets a new navigator built from whatever the
 * providers return.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeepLinkNavigatorFactory implements Factory<DeepLinkNavigator> {
    private Provider<ApiClient> sessionProvider;
    private Provider<DeepLinkNavigator2> analyticsProvider;
    private Provider<DeepLinkRouter> routerProvider;

    /**
     * Stores the providers without resolving them, so nothing is created until get or provide
     * runs.
     */
    public DeepLinkNavigatorFactory(
            Provider<ApiClient> sessionProvider,
            Provider<DeepLinkNavigator2> analyticsProvider,
            Provider<DeepLinkRouter> routerProvider) {
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public DeepLinkNavigator get() {
        return provide();
    }

    /**
     * Arguments resolve left to right, so the session provider is queried first, then analytics,
     * then router. An exception from any provider stops construction.
     */
    public static DeepLinkNavigator createNavigator(
            Provider<ApiClient> sessionProvider,
            Provider<DeepLinkNavigator2> analyticsProvider,
            Provider<DeepLinkRouter> routerProvider) {
        return createNavigatorFrom(sessionProvider.get(), analyticsProvider.get(), routerProvider.get());
    }

    public DeepLinkNavigator provide() {
        return createNavigator(this.sessionProvider, this.analyticsProvider, this.routerProvider);
    }

    /**
     * analytics must be a DeepLinkNavigator2, or the cast throws a ClassCastException.
     */
    public static DeepLinkNavigator createNavigatorFrom(
            ApiClient session,
            Object analytics,
            DeepLinkRouter router) {
        return new DeepLinkNavigator(session, (DeepLinkNavigator2) analytics, router);
    }
}
