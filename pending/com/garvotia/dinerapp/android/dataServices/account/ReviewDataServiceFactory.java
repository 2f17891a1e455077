package com.garvotia.dinerapp.android.dataServices.account;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

/**
 * The fields named restService and reviewCache hold providers, not the objects themselves.
 */
public final class ReviewDataServiceFactory implements b.a.d_2 {
    private final javax.a.a_2<ApiClient> restService;

    private final javax.a.a_2<AppPreferences> reviewCache;

    private final javax.a.a_2<ErrorMapperFactory> trackerProvider;

    public ReviewDataServiceFactory(
            javax.a.a_2<ApiClient> restServiceProvider,
            javax.a.a_2<AppPreferences> reviewCacheProvider,
            javax.a.a_2<ErrorMapperFactory> trackerProvider) {
        this.restService = restServiceProvider;
        this.reviewCache = reviewCacheProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // Builds a new ReviewDataService on every call.
        return provideInstance();
    }

    public ReviewDataService provideInstance() {
        return newInstance(restService, reviewCache, trackerProvider);
    }

    public static ReviewDataService newInstance(
            javax.a.a_2<ApiClient> restServiceProvider,
            javax.a.a_2<AppPreferences> reviewCacheProvider,
            javax.a.a_2<ErrorMapperFactory> trackerProvider) {
        return new ReviewDataService(
                restServiceProvider.get(), reviewCacheProvider.get(), trackerProvider.get());
    }

    /**
     * Gives the same result as the constructor. Argument order is API client, preferences, error
     * mapper factory.
     */
    public static ReviewDataServiceFactory create(
            javax.a.a_2<ApiClient> restServiceProvider,
            javax.a.a_2<AppPreferences> reviewCacheProvider,
            javax.a.a_2<ErrorMapperFactory> trackerProvider) {
        return new ReviewDataServiceFactory(restServiceProvider, reviewCacheProvider, trackerProvider);
    }
}
