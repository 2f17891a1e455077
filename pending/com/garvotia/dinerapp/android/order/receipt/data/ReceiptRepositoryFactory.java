package com.garvotia.dinerapp.android.order.receipt.data;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;

import javax.a.a_2;

/**
 * Builds ReceiptRepository from ten providers. Every method here lists them in the order of the
 * ReceiptRepository constructor, so adding a dependency means changing all four signatures
 * together.
 */
public final class ReceiptRepositoryFactory implements b.a.d_2 {
    private final a_2<Context> contextProvider;

    private final a_2<ObservableRequestRunner> settingsProvider;

    private final a_2<CoworkerDataService> userDataServiceProvider;

    private final a_2<CredentialsManager> requestHelperProvider;

    private final a_2<AnalyticsTracker> authSessionProvider;

    private final a_2<ApiClient> orderServiceProvider;

    private final a_2<AppPreferences> counterProvider;

    private final a_2<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> profileStoreProvider;

    private final a_2<AppConfig> analyticsServiceProvider;

    private final a_2<FlagResolver> featureFlagsProvider;

    public ReceiptRepositoryFactory(
            a_2<Context> contextProvider,
            a_2<ObservableRequestRunner> settingsProvider,
            a_2<CoworkerDataService> userDataServiceProvider,
            a_2<CredentialsManager> requestHelperProvider,
            a_2<AnalyticsTracker> authSessionProvider,
            a_2<ApiClient> orderServiceProvider,
            a_2<AppPreferences> counterProvider,
            a_2<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> profileStoreProvider,
            a_2<AppConfig> analyticsServiceProvider,
            a_2<FlagResolver> featureFlagsProvider) {

        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.userDataServiceProvider = userDataServiceProvider;
        this.requestHelperProvider = requestHelperProvider;
        this.authSessionProvider = authSessionProvider;
        this.orderServiceProvider = orderServiceProvider;
        this.counterProvider = counterProvider;
        this.profileStoreProvider = profileStoreProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }


    /**
     * Each call reads every provider again and returns a new repository. Nothing is cached here.
     */
    public ReceiptRepository provideRepository() {
        return newRepository(
                contextProvider,
                settingsProvider,
                userDataServiceProvider,
                requestHelperProvider,
                authSessionProvider,
                orderServiceProvider,
                counterProvider,
                profileStoreProvider,
                analyticsServiceProvider,
                featureFlagsProvider);
    }

    /**
     * Delegates to provideRepository. The result is returned as Object.
     */
    @Override
    public Object get() {
        return provideRepository();
    }

    /**
     * Static, so a repository can be built from providers without a factory instance. Each
     * provider's get() is called exactly once, in constructor argument order.
     */
    public static ReceiptRepository newRepository(
            a_2<Context> contextProvider,
            a_2<ObservableRequestRunner> settingsProvider,
            a_2<CoworkerDataService> userDataServiceProvider,
            a_2<CredentialsManager> requestHelperProvider,
            a_2<AnalyticsTracker> authSessionProvider,
            a_2<ApiClient> orderServiceProvider,
            a_2<AppPreferences> counterProvider,
            a_2<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> profileStoreProvider,
            a_2<AppConfig> analyticsServiceProvider,
            a_2<FlagResolver> featureFlagsProvider) {

        // authSessionProvider carries the utils.analytics tracker and profileStoreProvider the
        // utils.network one. The types differ, so swapping the two fails to compile.
        return new ReceiptRepository(
                contextProvider.get(),
                settingsProvider.get(),
                userDataServiceProvider.get(),
                requestHelperProvider.get(),
                authSessionProvider.get(),
                orderServiceProvider.get(),
                counterProvider.get(),
                profileStoreProvider.get(),
                analyticsServiceProvider.get(),
                featureFlagsProvider.get());
    }

    /**
     * Only stores the providers. Nothing is read from them until provideRepository or get runs.
     */
    public static ReceiptRepositoryFactory newFactory(
            a_2<Context> contextProvider,
            a_2<ObservableRequestRunner> settingsProvider,
            a_2<CoworkerDataService> userDataServiceProvider,
            a_2<CredentialsManager> requestHelperProvider,
            a_2<AnalyticsTracker> authSessionProvider,
            a_2<ApiClient> orderServiceProvider,
            a_2<AppPreferences> counterProvider,
            a_2<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> profileStoreProvider,
            a_2<AppConfig> analyticsServiceProvider,
            a_2<FlagResolver> featureFlagsProvider) {

        return new ReceiptRepositoryFactory(
                contextProvider,
                settingsProvider,
                userDataServiceProvider,
                requestHelperProvider,
                authSessionProvider,
                orderServiceProvider,
                counterProvider,
                profileStoreProvider,
                analyticsServiceProvider,
                featureFlagsProvider);
    }
}
