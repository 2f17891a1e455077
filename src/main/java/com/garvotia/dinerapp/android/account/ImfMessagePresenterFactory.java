/*
 * Dagger factory for ImfMessagePresenter, whose constructor is package-private, built from eight
 * javax.inject Providers. get delegates to createPresenter and then to the static create, which
 * resolves every provider at that moment. Each call therefore yields a new presenter with its own
 * view-action subject and shouldRefresh flag. newInstance does the same from dependencies already
 * in hand. The constructor only stores the providers.
 */
package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfBannerProvider;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfInterstitialProvider;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationProvider;

import dagger.internal.Factory;

public final class ImfMessagePresenterFactory implements Factory<ImfMessagePresenter> {
    /**
     * Argument order in create and newInstance must follow the presenter's constructor:
     * schedulingBase becomes imfManager, apiClient becomes dinerDataService, analyticsTracker
     * becomes messageDispatcher, sessionManager becomes timeProvider and flagResolver becomes
     * preferences.
     */
    private javax.inject.Provider<ImfInterstitialProvider> interstitialProvider;

    private javax.inject.Provider<ImfBannerProvider> bannerProvider;

    private javax.inject.Provider<ImfNotificationProvider> notificationProvider;

    private javax.inject.Provider<SchedulingBase> schedulingBase;

    private javax.inject.Provider<ApiClient> apiClient;

    private javax.inject.Provider<AnalyticsTracker> analyticsTracker;

    private javax.inject.Provider<SessionManager> sessionManager;

    private javax.inject.Provider<FlagResolver> flagResolver;

    public ImfMessagePresenterFactory(
            javax.inject.Provider<ImfInterstitialProvider> interstitialProvider,
            javax.inject.Provider<ImfBannerProvider> bannerProvider,
            javax.inject.Provider<ImfNotificationProvider> notificationProvider,
            javax.inject.Provider<SchedulingBase> schedulingBase,
            javax.inject.Provider<ApiClient> apiClient,
            javax.inject.Provider<AnalyticsTracker> analyticsTracker,
            javax.inject.Provider<SessionManager> sessionManager,
            javax.inject.Provider<FlagResolver> flagResolver) {
        this.interstitialProvider = interstitialProvider;
        this.bannerProvider = bannerProvider;
        this.notificationProvider = notificationProvider;
        this.schedulingBase = schedulingBase;
        this.apiClient = apiClient;
        this.analyticsTracker = analyticsTracker;
        this.sessionManager = sessionManager;
        this.flagResolver = flagResolver;
    }

    /**
     * Nothing is cached here: two get calls give two presenters with separate subjects, so a view
     * subscribed to one never sees actions from the other.
     */
    @Override
    public ImfMessagePresenter get() {
        return createPresenter();
    }

    public ImfMessagePresenter createPresenter() {
        return create(
                interstitialProvider,
                bannerProvider,
                notificationProvider,
                schedulingBase,
                apiClient,
                analyticsTracker,
                sessionManager,
                flagResolver);
    }

    public static ImfMessagePresenter create(
            javax.inject.Provider<ImfInterstitialProvider> interstitialProvider,
            javax.inject.Provider<ImfBannerProvider> bannerProvider,
            javax.inject.Provider<ImfNotificationProvider> notificationProvider,
            javax.inject.Provider<SchedulingBase> schedulingBase,
            javax.inject.Provider<ApiClient> apiClient,
            javax.inject.Provider<AnalyticsTracker> analyticsTracker,
            javax.inject.Provider<SessionManager> sessionManager,
            javax.inject.Provider<FlagResolver> flagResolver) {
        // Resolves the providers in parameter order; if one throws, no presenter is created and
        // the later providers are not asked.
        return new ImfMessagePresenter(
                interstitialProvider.get(),
                bannerProvider.get(),
                notificationProvider.get(),
                schedulingBase.get(),
                apiClient.get(),
                analyticsTracker.get(),
                sessionManager.get(),
                flagResolver.get());
    }

    public static ImfMessagePresenter newInstance(
            ImfInterstitialProvider interstitialProvider,
            ImfBannerProvider bannerProvider,
            ImfNotificationProvider notificationProvider,
            SchedulingBase schedulingBase,
            ApiClient apiClient,
            AnalyticsTracker analyticsTracker,
            SessionManager sessionManager,
            FlagResolver flagResolver) {
        // Bypasses the providers; the presenter constructor stores every argument as given, with
        // no null checks.
        return new ImfMessagePresenter(
                interstitialProvider,
                bannerProvider,
                notificationProvider,
                schedulingBase,
                apiClient,
                analyticsTracker,
                sessionManager,
                flagResolver);
    }
}
