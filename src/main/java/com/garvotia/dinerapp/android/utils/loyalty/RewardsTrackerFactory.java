/*
 * Supplies RewardsTracker instances for the dependency injector. The static create wraps three
 * providers in a factory. get and provide then resolve the clickstream tracker, analytics tracker
 * and auth checker providers on every call. They pass the results to createWith, which calls the
 * package-private constructor, so each request yields a new tracker.
 */
package com.garvotia.dinerapp.android.utils.loyalty;

import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RewardsTrackerFactory implements Factory<RewardsTracker> {
    private final Provider<ClickstreamTracker> clickstreamTrackerProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AuthStateChecker> authStateCheckerProvider;

    @Override
    public RewardsTracker get() {
        return provide();
    }

    public static RewardsTracker createTracker(Provider<ClickstreamTracker> clickstreamTrackerProvider,
                                               Provider<AnalyticsTracker> analyticsTrackerProvider,
                                               Provider<AuthStateChecker> featureTogglesProvider) {
        // Arguments resolve left to right, so the clickstream provider is queried first. The third
        // parameter is named for feature toggles but receives the auth checker provider.
        return createWith(clickstreamTrackerProvider.get(), analyticsTrackerProvider.get(), featureTogglesProvider.get());
    }

    public RewardsTracker provide() {
        return createTracker(this.clickstreamTrackerProvider, this.analyticsTrackerProvider, this.authStateCheckerProvider);
    }

    public RewardsTrackerFactory(Provider<ClickstreamTracker> clickstreamTrackerProvider,
                                 Provider<AnalyticsTracker> analyticsTrackerProvider,
                                 Provider<AuthStateChecker> authStateCheckerProvider) {
        this.clickstreamTrackerProvider = clickstreamTrackerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.authStateCheckerProvider = authStateCheckerProvider;
    }

    public static RewardsTrackerFactory create(Provider<ClickstreamTracker> clickstreamTrackerProvider,
                                               Provider<AnalyticsTracker> analyticsTrackerProvider,
                                               Provider<AuthStateChecker> authStateCheckerProvider) {
        return new RewardsTrackerFactory(clickstreamTrackerProvider, analyticsTrackerProvider, authStateCheckerProvider);
    }

    /**
     * Parameter order matters: the second argument becomes RewardsTracker's loyalty event logger
     * and the third its sign-in checker.
     */
    public static RewardsTracker createWith(ClickstreamTracker clickstreamTracker, AnalyticsTracker tracker, AuthStateChecker authStateChecker) {
        return new RewardsTracker(clickstreamTracker, tracker, authStateChecker);
    }
}
