/*
 * Dagger factory that assembles an AppsFlyerDeviceIdDimension from three providers: tracker,
 * Context and AppsFlyerLib. get hands its stored providers to the static provide, which resolves
 * all three and calls the package-private constructor; newFactory is the static way to build the
 * factory itself.
 */
package com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions;

import android.content.Context;

import dagger.internal.Factory;

import com.appsflyer.AppsFlyerLib;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class AppsFlyerDeviceIdDimensionFactory implements Factory<AppsFlyerDeviceIdDimension> {
    private final Provider<ContainerLoader> trackerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AppsFlyerLib> appsFlyerProvider;

    public AppsFlyerDeviceIdDimensionFactory(Provider<ContainerLoader> trackerProvider,
            Provider<Context> contextProvider,
            Provider<AppsFlyerLib> appsFlyerProvider) {
        this.trackerProvider = trackerProvider;
        this.contextProvider = contextProvider;
        this.appsFlyerProvider = appsFlyerProvider;
    }

    @Override
    public AppsFlyerDeviceIdDimension get() {
        return provide(trackerProvider, contextProvider, appsFlyerProvider);
    }

    /**
     * Resolves each provider once per call, in the order tracker, context, AppsFlyerLib, then
     * constructs a new dimension; nothing is cached, so repeated calls give distinct instances
     * built from whatever the providers return at that moment.
     */
    public static AppsFlyerDeviceIdDimension provide(Provider<ContainerLoader> trackerProvider,
            Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerProvider) {
        return new AppsFlyerDeviceIdDimension(trackerProvider.get(), contextProvider.get(), appsFlyerProvider.get());
    }

    public static AppsFlyerDeviceIdDimensionFactory newFactory(
            Provider<ContainerLoader> trackerProvider, Provider<Context> contextProvider,
            Provider<AppsFlyerLib> appsFlyerProvider) {
        return new AppsFlyerDeviceIdDimensionFactory(trackerProvider, contextProvider, appsFlyerProvider);
    }
}
