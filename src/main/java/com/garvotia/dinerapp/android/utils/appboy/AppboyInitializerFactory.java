/*
 * Dagger factory that builds an AppboyInitializer from nine providers. create wraps the providers
 * into a factory, and get and newInstance both delegate to provideInstance. provideInstance calls
 * get() once on each provider and passes the results to the package-private constructor in its
 * parameter order. Each call to get constructs a new AppboyInitializer; whether two of them share
 * dependencies depends on what the providers return.
 */
package com.garvotia.dinerapp.android.utils.appboy;

import android.app.Application;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.RideShareAppChecker;
import com.garvotia.dinerapp.android.utils.firebase.imf.AppboyListenerRegistrar;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageListener;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import javax.inject.Provider;

public final class AppboyInitializerFactory implements Factory<AppboyInitializer> {
    /**
     * The nine provider fields are held unresolved, and nothing is fetched from them until
     * provideInstance runs.
     */
    private final Provider<Application> application;

    private final Provider<ApiStringDecrypter> stringProvider;

    private final Provider<ImfInAppMessageListener> userSession;

    private final Provider<ResourceProvider> resources;

    private final Provider<AppboyListenerRegistrar> appboyKeyStore;

    private final Provider<DeferredAppboyLifecycleCallbacks> lifecycleCallbacks;

    private final Provider<RideShareAppChecker> competitorChecker;

    private final Provider<FirebaseInitializer> firebaseInitializer;

    private final Provider<SchedulingBase> eventLogger;

    @Override
    public AppboyInitializer get() {
        return newInstance();
    }

    /**
     * Uses this factory's own providers; provideInstance is the static form that takes them
     * explicitly.
     */
    public AppboyInitializer newInstance() {
        return provideInstance(application, stringProvider, userSession, resources, appboyKeyStore,
                lifecycleCallbacks, competitorChecker, firebaseInitializer, eventLogger);
    }

    public AppboyInitializerFactory(Provider<Application> application,
            Provider<ApiStringDecrypter> stringProvider,
            Provider<ImfInAppMessageListener> userSession,
            Provider<ResourceProvider> resources,
            Provider<AppboyListenerRegistrar> appboyKeyStore,
            Provider<DeferredAppboyLifecycleCallbacks> lifecycleCallbacks,
            Provider<RideShareAppChecker> competitorChecker,
            Provider<FirebaseInitializer> firebaseInitializer,
            Provider<SchedulingBase> eventLogger) {
        this.application = application;
        this.stringProvider = stringProvider;
        this.userSession = userSession;
        this.resources = resources;
        this.appboyKeyStore = appboyKeyStore;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.competitorChecker = competitorChecker;
        this.firebaseInitializer = firebaseInitializer;
        this.eventLogger = eventLogger;
    }

    /**
     * Fetches each dependency with one get() call, in constructor order. If a provider throws,
     * construction stops before any initializer exists.
     */
    public static AppboyInitializer provideInstance(Provider<Application> application,
            Provider<ApiStringDecrypter> stringProvider,
            Provider<ImfInAppMessageListener> userSession,
            Provider<ResourceProvider> resources,
            Provider<AppboyListenerRegistrar> appboyKeyStore,
            Provider<DeferredAppboyLifecycleCallbacks> lifecycleCallbacks,
            Provider<RideShareAppChecker> competitorChecker,
            Provider<FirebaseInitializer> firebaseInitializer,
            Provider<SchedulingBase> eventLogger) {
        return new AppboyInitializer(application.get(), stringProvider.get(), userSession.get(),
                resources.get(), appboyKeyStore.get(), lifecycleCallbacks.get(),
                competitorChecker.get(), firebaseInitializer.get(), eventLogger.get());
    }

    /**
     * Only stores the providers; no dependency is fetched until get is called on the returned
     * factory.
     */
    public static AppboyInitializerFactory create(Provider<Application> application,
            Provider<ApiStringDecrypter> stringProvider,
            Provider<ImfInAppMessageListener> userSession,
            Provider<ResourceProvider> resources,
            Provider<AppboyListenerRegistrar> appboyKeyStore,
            Provider<DeferredAppboyLifecycleCallbacks> lifecycleCallbacks,
            Provider<RideShareAppChecker> competitorChecker,
            Provider<FirebaseInitializer> firebaseInitializer,
            Provider<SchedulingBase> eventLogger) {
        return new AppboyInitializerFactory(application, stringProvider, userSession, resources,
                appboyKeyStore, lifecycleCallbacks, competitorChecker, firebaseInitializer,
                eventLogger);
    }
}
