/*
 * Dagger factory that builds a new SavedAddressRepository each time it is asked, pulling every
 * dependency from its providers at that moment. get delegates to create, which delegates to the
 * provider-taking newInstance. The other newInstance takes ready-made objects and goes straight to
 * the constructor. That constructor is package-private, so code outside this package must build
 * the repository through here. The repository takes twelve arguments, but only eleven providers
 * are held, because the ApiCallProvider provider is asked twice: once for apiCallProvider and once
 * for scheduler.
 */
package com.garvotia.dinerapp.android.account.addressinfo.model;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.mappers.AddressMapperWrapper;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedAddressRepositoryFactory implements Factory<SavedAddressRepository> {
    /**
     * Providers are held instead of resolved values, so each repository gets whatever the
     * providers return when it is built, not when the factory was constructed.
     */
    private Provider<Context> contextProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<ObservableRequestRunner> requestRunnerProvider;

    private Provider<CheckoutCache> checkoutCacheProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<AddressHelper> addressHelperProvider;

    private Provider<AddressMapperWrapper> addressMapperProvider;

    /**
     * Supplies both the apiCallProvider argument and the scheduler argument of the repository.
     */
    private Provider<ApiCallProvider> apiCallProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ErrorMapperFactory> errorMapperFactoryProvider;

    private Provider<SavedAddressPrefs> savedAddressPrefsProvider;

    /**
     * Only stores the providers; nothing is resolved until get or create is called.
     */
    public SavedAddressRepositoryFactory(Provider<Context> contextProvider,
                                         Provider<AnalyticsTracker> analyticsTrackerProvider,
                                         Provider<ObservableRequestRunner> requestRunnerProvider,
                                         Provider<CheckoutCache> checkoutCacheProvider,
                                         Provider<AppConfig> appConfigProvider,
                                         Provider<AddressHelper> addressHelperProvider,
                                         Provider<AddressMapperWrapper> addressMapperProvider,
                                         Provider<ApiCallProvider> apiCallProvider,
                                         Provider<ApiClient> apiClientProvider,
                                         Provider<ErrorMapperFactory> errorMapperFactoryProvider,
                                         Provider<SavedAddressPrefs> savedAddressPrefsProvider) {
        this.contextProvider = contextProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.requestRunnerProvider = requestRunnerProvider;
        this.checkoutCacheProvider = checkoutCacheProvider;
        this.appConfigProvider = appConfigProvider;
        this.addressHelperProvider = addressHelperProvider;
        this.addressMapperProvider = addressMapperProvider;
        this.apiCallProvider = apiCallProvider;
        this.apiClientProvider = apiClientProvider;
        this.errorMapperFactoryProvider = errorMapperFactoryProvider;
        this.savedAddressPrefsProvider = savedAddressPrefsProvider;
    }

    /**
     * Satisfies Dagger's Provider contract; each call builds a fresh repository instead of
     * returning a cached one.
     */
    @Override
    public SavedAddressRepository get() {
        return create();
    }

    /**
     * Public counterpart of get, letting callers that hold the factory type build a repository
     * without going through the Provider interface.
     */
    public SavedAddressRepository create() {
        return newInstance(contextProvider, analyticsTrackerProvider, requestRunnerProvider, checkoutCacheProvider, appConfigProvider,
                addressHelperProvider, addressMapperProvider, apiCallProvider, apiClientProvider, errorMapperFactoryProvider,
                savedAddressPrefsProvider);
    }

    /**
     * Calls get on every provider in constructor argument order, so an exception from any provider
     * stops construction. apiCallProvider.get() is called twice, and whether both calls return the
     * same object depends on how that provider is bound.
     */
    public static SavedAddressRepository newInstance(Provider<Context> contextProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ObservableRequestRunner> requestRunnerProvider,
            Provider<CheckoutCache> checkoutCacheProvider, Provider<AppConfig> appConfigProvider,
            Provider<AddressHelper> addressHelperProvider, Provider<AddressMapperWrapper> addressMapperProvider,
            Provider<ApiCallProvider> apiCallProvider, Provider<ApiClient> apiClientProvider,
            Provider<ErrorMapperFactory> errorMapperFactoryProvider, Provider<SavedAddressPrefs> savedAddressPrefsProvider) {
        return new SavedAddressRepository(contextProvider.get(), analyticsTrackerProvider.get(),
                requestRunnerProvider.get(), checkoutCacheProvider.get(), appConfigProvider.get(), addressHelperProvider.get(),
                addressMapperProvider.get(), apiCallProvider.get(), apiClientProvider.get(), errorMapperFactoryProvider.get(),
                savedAddressPrefsProvider.get(), apiCallProvider.get());
    }

    /**
     * Skips the providers entirely, so callers can pass explicit instances, including a scheduler
     * different from apiCallProvider.
     */
    public static SavedAddressRepository newInstance(Context context, AnalyticsTracker analyticsTracker,
                                                     ObservableRequestRunner requestRunner, CheckoutCache checkoutCache,
                                                     AppConfig appConfig, AddressHelper addressHelper,
                                                     AddressMapperWrapper addressMapper, ApiCallProvider apiCallProvider,
                                                     ApiClient apiClient, ErrorMapperFactory errorMapperFactory,
                                                     SavedAddressPrefs savedAddressPrefs, ApiCallProvider scheduler) {
        return new SavedAddressRepository(context, analyticsTracker, requestRunner, checkoutCache, appConfig, addressHelper,
                addressMapper, apiCallProvider, apiClient, errorMapperFactory, savedAddressPrefs, scheduler);
    }
}
