package com.garvotia.dinerapp.android.login;

import com.garvotia.dinerapp.android.account.DinerInfoFetcher;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.login.form.model.LoadingState;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics2.NewRelicTracker;

/**
 * Writes LoginActivity's package-visible fields directly, so it has to stay in this package.
 */
public final class LoginActivityInjector {

    private LoginActivityInjector() {
    }

    public static void injectDinerInfoFetcher(LoginActivity instance, DinerInfoFetcher dinerInfoFetcher) {
        instance.dinerInfoFetcher = dinerInfoFetcher;
    }

    public static void injectNewRelicTracker(LoginActivity instance, NewRelicTracker newRelicTracker) {
        instance.newRelicTracker = newRelicTracker;
    }

    public static void injectLoadingState(LoginActivity instance, LoadingState loadingState) {
        instance.loadingState = loadingState;
    }

    public static void injectFlagResolver(LoginActivity instance, FlagResolver flagResolver) {
        instance.flagResolver = flagResolver;
    }

    public static void injectAnalyticsTracker(LoginActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectEventTracker(LoginActivity instance, com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectStringDecrypter(LoginActivity instance, com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter stringDecrypter) {
        instance.stringDecrypter = stringDecrypter;
    }
}
