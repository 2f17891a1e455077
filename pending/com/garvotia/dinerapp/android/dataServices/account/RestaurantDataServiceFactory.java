package com.garvotia.dinerapp.android.dataServices.account;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.dates.Clock;

/**
 * Builds RestaurantDataService from five providers. The constructor, create and newInstance all
 * take them in the same order: context, request runner, clock, API client, error mapper factory.
 */
public final class RestaurantDataServiceFactory implements b.a.d_2 {
    private final javax.a.a_2<Context> contextProvider;

    private final javax.a.a_2<ObservableRequestRunner> utilsProvider;

    private final javax.a.a_2<Clock> clockProvider;

    private final javax.a.a_2<ApiClient> restServiceProvider;

    private final javax.a.a_2<ErrorMapperFactory> trackerProvider;

    public RestaurantDataServiceFactory(
            javax.a.a_2<Context> contextProvider,
            javax.a.a_2<ObservableRequestRunner> utilsProvider,
            javax.a.a_2<Clock> clockProvider,
            javax.a.a_2<ApiClient> restServiceProvider,
            javax.a.a_2<ErrorMapperFactory> trackerProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
        this.clockProvider = clockProvider;
        this.restServiceProvider = restServiceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // Returns a new RestaurantDataService on every call; nothing is cached in this factory.
        return provideInstance();
    }

    public RestaurantDataService provideInstance() {
        return newInstance(contextProvider, utilsProvider, clockProvider, restServiceProvider, trackerProvider);
    }

    public static RestaurantDataServiceFactory create(
            javax.a.a_2<Context> contextProvider,
            javax.a.a_2<ObservableRequestRunner> utilsProvider,
            javax.a.a_2<Clock> clockProvider,
            javax.a.a_2<ApiClient> restServiceProvider,
            javax.a.a_2<ErrorMapperFactory> trackerProvider) {
        return new RestaurantDataServiceFactory(
                contextProvider,
                utilsProvider,
                clockProvider,
                restServiceProvider,
                trackerProvider);
    }

    /**
     * Takes providers, while newInstanceFromValues takes ready values. Both build the service the
     * same way.
     */
    public static RestaurantDataService newInstance(
            javax.a.a_2<Context> contextProvider,
            javax.a.a_2<ObservableRequestRunner> utilsProvider,
            javax.a.a_2<Clock> clockProvider,
            javax.a.a_2<ApiClient> restServiceProvider,
            javax.a.a_2<ErrorMapperFactory> trackerProvider) {
        return new RestaurantDataService(
                contextProvider.get(), utilsProvider.get(), clockProvider.get(), restServiceProvider.get(), trackerProvider.get());
    }

    /**
     * Proxies {@link RestaurantDataService#RestaurantDataService(Context, ObservableRequestRunner, Clock, ApiClient, ErrorMapperFactory)}.
     */
    public static RestaurantDataService newInstanceFromValues(Context context, ObservableRequestRunner utils, Clock clock, ApiClient restService, ErrorMapperFactory tracker) {
        return new RestaurantDataService(context, utils, clock, restService, tracker);
    }
}
