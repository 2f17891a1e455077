/*
 * Dagger factory for OpenScreenHit that holds five providers and pulls each one only when get or
 * provideOpenScreenHit runs. Every call therefore yields a new tracker built from whatever the
 * providers return at that time.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.OneTimeDimension;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.UtmParams;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.PropertyProvider;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class OpenScreenHitProvider implements Factory<OpenScreenHit> {
    private final Provider<ContainerLoader> app;

    private final Provider<UtmParams> tracker;

    /**
     * Supplies the dimensions whose getCartId each open screen hit calls first.
     */
    private final Provider<Set<OneTimeDimension>> listeners;

    /**
     * Supplies the property sources merged into every open screen map.
     */
    private final Provider<Set<PropertyProvider>> extras;

    private final Provider<CrashLogger> logger;

    /**
     * Stores the providers without calling them, so constructing the factory resolves no
     * dependency.
     */
    public OpenScreenHitProvider(
            Provider<ContainerLoader> appProvider,
            Provider<UtmParams> trackerProvider,
            Provider<Set<OneTimeDimension>> listenersProvider,
            Provider<Set<PropertyProvider>> extrasProvider, Provider<CrashLogger> loggerProvider) {
        this.app = appProvider;
        this.tracker = trackerProvider;
        this.listeners = listenersProvider;
        this.extras = extrasProvider;
        this.logger = loggerProvider;
    }

    @Override
    public OpenScreenHit get() {
        return provideOpenScreenHit(app, tracker, listeners, extras, logger);
    }

    /**
     * Calls the five providers in constructor order. OpenScreenHit copies the contents of both
     * sets, so the sets these providers return are not kept by reference.
     */
    public static OpenScreenHit provideOpenScreenHit(
            Provider<ContainerLoader> appProvider,
            Provider<UtmParams> trackerProvider,
            Provider<Set<OneTimeDimension>> listenersProvider,
            Provider<Set<PropertyProvider>> extrasProvider, Provider<CrashLogger> loggerProvider) {
        return new OpenScreenHit(
                appProvider.get(),
                trackerProvider.get(),
                listenersProvider.get(),
                extrasProvider.get(),
                loggerProvider.get());
    }

    /**
     * Static entry point that only wraps the providers, in the same parameter order as the
     * constructor.
     */
    public static OpenScreenHitProvider create(
            Provider<ContainerLoader> appProvider,
            Provider<UtmParams> trackerProvider,
            Provider<Set<OneTimeDimension>> listenersProvider,
            Provider<Set<PropertyProvider>> extrasProvider, Provider<CrashLogger> loggerProvider) {
        return new OpenScreenHitProvider(appProvider, trackerProvider, listenersProvider, extrasProvider, loggerProvider);
    }
}
