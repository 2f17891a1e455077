/*
 * Implements Dagger's Factory for WelcomePresenter. It keeps one Provider per constructor
 * argument, and each get() builds a new presenter from a fresh value of every provider, so
 * presenters are not shared. newPresenter skips providers and builds from ready instances. Every
 * path passes arguments in the constructor's order: tracker, settingsStore, featureFlags, session,
 * messenger.
 */
package com.garvotia.dinerapp.android.welcome.presentation;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;

import javax.inject.Provider;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
    /**
     * Set once in the constructor and only read afterwards.
     */
    private Provider<AnalyticsTracker> trackerProvider;
    private Provider<ApiClient> settingsStoreProvider;
    private Provider<AppInfo> featureFlagsProvider;
    private Provider<AppPreferences> sessionProvider;
    private Provider<AppLaunchTracker> messengerProvider;

    public WelcomePresenterFactory(Provider<AnalyticsTracker> trackerProvider,
                                   Provider<ApiClient> settingsStoreProvider,
                                   Provider<AppInfo> featureFlagsProvider,
                                   Provider<AppPreferences> sessionProvider,
                                   Provider<AppLaunchTracker> messengerProvider) {
        this.trackerProvider = trackerProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.sessionProvider = sessionProvider;
        this.messengerProvider = messengerProvider;
    }

    @Override
    public WelcomePresenter get() {
        // Each call goes through createPresenter, which creates a new WelcomePresenter instance.
        return createPresenter();
    }

    /**
     * Calls get() on each provider in constructor order; swapping two providers of different types
     * would not compile, so order is checked for these arguments.
     */
    public static WelcomePresenter createPresenterFromProviders(Provider<AnalyticsTracker> trackerProvider,
                                                                Provider<ApiClient> settingsStoreProvider,
                                                                Provider<AppInfo> featureFlagsProvider,
                                                                Provider<AppPreferences> sessionProvider,
                                                                Provider<AppLaunchTracker> messengerProvider) {
        return new WelcomePresenter(
                trackerProvider.get(),
                settingsStoreProvider.get(),
                featureFlagsProvider.get(),
                sessionProvider.get(),
                messengerProvider.get());
    }

    /**
     * Passes this factory's stored providers to the static builder.
     */
    public WelcomePresenter createPresenter() {
        return createPresenterFromProviders(
                trackerProvider,
                settingsStoreProvider,
                featureFlagsProvider,
                sessionProvider,
                messengerProvider);
    }

    /**
     * For callers that already hold the dependencies; no providers are involved.
     */
    public static WelcomePresenter newPresenter(AnalyticsTracker tracker,
                                                ApiClient settingsStore,
                                                AppInfo featureFlags,
                                                AppPreferences session,
                                                AppLaunchTracker messenger) {
        return new WelcomePresenter(
                tracker,
                settingsStore,
                featureFlags,
                session,
                messenger);
    }
}
