/*
 * Builds ReceiptRepository instances for Dagger: the factory holds one Provider per repository
 * dependency, and get, provideRepository and the static newRepository all resolve every provider
 * and pass the results to the package-private constructor. newFactory is a static way to build the
 * factory from the same ten providers. No instance is cached here, so each get call yields a new
 * repository, while whether its dependencies are shared depends on what the providers return.
 */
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

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * ReceiptRepository.
 */
public final class ReceiptRepositoryFactory implements dagger.internal.Factory {
    /**
     * Providers are kept unresolved; nothing is requested from them until a repository is built.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ObservableRequestRunner> settingsProvider;

    private final Provider<CoworkerDataService> userDataServiceProvider;

    private final Provider<CredentialsManager> requestHelperProvider;

    private final Provider<AnalyticsTracker> authSessionProvider;

    private final Provider<ApiClient> orderServiceProvider;

    private final Provider<AppPreferences> counterProvider;

    private final Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> profileStoreProvider;

    private final Provider<AppConfig> analyticsServiceProvider;

    private final Provider<FlagResolver> featureFlagsProvider;

    /**
     * Stores the providers as given without null checks; a null provider only fails when a
     * repository is built from it.
     */
    public ReceiptRepositoryFactory(
            Provider<Context> contextProvider,
            Provider<ObservableRequestRunner> settingsProvider,
            Provider<CoworkerDataService> userDataServiceProvider,
            Provider<CredentialsManager> requestHelperProvider,
            Provider<AnalyticsTracker> authSessionProvider,
            Provider<ApiClient> orderServiceProvider,
            Provider<AppPreferences> counterProvider,
            Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> profileStoreProvider,
            Provider<AppConfig> analyticsServiceProvider,
            Provider<FlagResolver> featureFlagsProvider) {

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
     * Delegates to newRepository with the stored providers, so the instance and static paths build
     * repositories the same way.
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
     * The entry point Dagger calls; it forwards to provideRepository and returns a fresh
     * repository each time.
     */
    @Override
    public Object get() {
        return provideRepository();
    }

    public static ReceiptRepository newRepository(
            Provider<Context> contextProvider,
            Provider<ObservableRequestRunner> settingsProvider,
            Provider<CoworkerDataService> userDataServiceProvider,
            Provider<CredentialsManager> requestHelperProvider,
            Provider<AnalyticsTracker> authSessionProvider,
            Provider<ApiClient> orderServiceProvider,
            Provider<AppPreferences> counterProvider,
            Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> profileStoreProvider,
            Provider<AppConfig> analyticsServiceProvider,
            Provider<FlagResolver> featureFlagsProvider) {

        // Each provider's get is called exactly once per repository, in constructor order;
        // argument position matters, since the constructor expects the analytics AnalyticsTracker
        // as authSession and the network AnalyticsTracker as profileStore.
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
     * Equivalent to calling the constructor; it builds no repository itself.
     */
    public static ReceiptRepositoryFactory newFactory(
            Provider<Context> contextProvider,
            Provider<ObservableRequestRunner> settingsProvider,
            Provider<CoworkerDataService> userDataServiceProvider,
            Provider<CredentialsManager> requestHelperProvider,
            Provider<AnalyticsTracker> authSessionProvider,
            Provider<ApiClient> orderServiceProvider,
            Provider<AppPreferences> counterProvider,
            Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> profileStoreProvider,
            Provider<AppConfig> analyticsServiceProvider,
            Provider<FlagResolver> featureFlagsProvider) {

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
