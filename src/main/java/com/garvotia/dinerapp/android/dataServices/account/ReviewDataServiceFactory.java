/*
 * Supplies ReviewDataService instances for dependency injection. The API client, preference store
 * and error-mapper providers are stored at construction. Each get() or provideInstance() call
 * reads all three and builds a new service, so pending reviews kept in one service are not shared
 * with another one built here. create wraps providers without resolving them.
 */
package com.garvotia.dinerapp.android.dataServices.account;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

public final class ReviewDataServiceFactory implements dagger.internal.Factory {
    /**
     * Holds providers despite the field names; each is read only when a service is built.
     */
    private final javax.inject.Provider<ApiClient> restService;

    private final javax.inject.Provider<AppPreferences> reviewCache;

    private final javax.inject.Provider<ErrorMapperFactory> trackerProvider;

    public ReviewDataServiceFactory(
            javax.inject.Provider<ApiClient> restServiceProvider,
            javax.inject.Provider<AppPreferences> reviewCacheProvider,
            javax.inject.Provider<ErrorMapperFactory> trackerProvider) {
        this.restService = restServiceProvider;
        this.reviewCache = reviewCacheProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Routed through the static newInstance so instance and static callers construct the same way.
     */
    public ReviewDataService provideInstance() {
        return newInstance(restService, reviewCache, trackerProvider);
    }

    /**
     * ReviewDataService's constructor is package-private, so code outside this package needs this
     * method. Each call returns a fresh service with an empty pending-review list.
     */
    public static ReviewDataService newInstance(
            javax.inject.Provider<ApiClient> restServiceProvider,
            javax.inject.Provider<AppPreferences> reviewCacheProvider,
            javax.inject.Provider<ErrorMapperFactory> trackerProvider) {
        return new ReviewDataService(
                restServiceProvider.get(), reviewCacheProvider.get(), trackerProvider.get());
    }

    public static ReviewDataServiceFactory create(
            javax.inject.Provider<ApiClient> restServiceProvider,
            javax.inject.Provider<AppPreferences> reviewCacheProvider,
            javax.inject.Provider<ErrorMapperFactory> trackerProvider) {
        // Resolves nothing; the providers are first read when get() is called.
        return new ReviewDataServiceFactory(restServiceProvider, reviewCacheProvider, trackerProvider);
    }
}
