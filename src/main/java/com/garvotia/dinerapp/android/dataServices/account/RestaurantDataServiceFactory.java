/*
 * Supplies RestaurantDataService instances for dependency injection. The five providers are stored
 * at construction, and every get() or provideInstance() call reads each one and passes the values
 * to a new service, so nothing is cached between calls. The static create and newInstance methods
 * offer the same wiring without an existing factory. newInstanceFromValues takes ready values when
 * no providers exist.
 */
package com.garvotia.dinerapp.android.dataServices.account;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.dates.Clock;

public final class RestaurantDataServiceFactory implements dagger.internal.Factory {
    /**
     * Held unresolved; the context and other dependencies are fetched only when a service is
     * built.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<ObservableRequestRunner> utilsProvider;

    private final javax.inject.Provider<Clock> clockProvider;

    private final javax.inject.Provider<ApiClient> restServiceProvider;

    private final javax.inject.Provider<ErrorMapperFactory> trackerProvider;

    public RestaurantDataServiceFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ObservableRequestRunner> utilsProvider,
            javax.inject.Provider<Clock> clockProvider,
            javax.inject.Provider<ApiClient> restServiceProvider,
            javax.inject.Provider<ErrorMapperFactory> trackerProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
        this.clockProvider = clockProvider;
        this.restServiceProvider = restServiceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public RestaurantDataService provideInstance() {
        // Delegates to the static path so both instance and static callers build the service the
        // same way.
        return newInstance(contextProvider, utilsProvider, clockProvider, restServiceProvider, trackerProvider);
    }

    /**
     * Wraps the providers without reading them; nothing is resolved until get() is called.
     */
    public static RestaurantDataServiceFactory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ObservableRequestRunner> utilsProvider,
            javax.inject.Provider<Clock> clockProvider,
            javax.inject.Provider<ApiClient> restServiceProvider,
            javax.inject.Provider<ErrorMapperFactory> trackerProvider) {
        return new RestaurantDataServiceFactory(
                contextProvider,
                utilsProvider,
                clockProvider,
                restServiceProvider,
                trackerProvider);
    }

    /**
     * RestaurantDataService's constructor has no access modifier, so code outside this package
     * builds the service through public methods like this one. The providers are read in parameter
     * order.
     */
    public static RestaurantDataService newInstance(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ObservableRequestRunner> utilsProvider,
            javax.inject.Provider<Clock> clockProvider,
            javax.inject.Provider<ApiClient> restServiceProvider,
            javax.inject.Provider<ErrorMapperFactory> trackerProvider) {
        return new RestaurantDataService(
                contextProvider.get(), utilsProvider.get(), clockProvider.get(), restServiceProvider.get(), trackerProvider.get());
    }

    /**
     * Proxies {@link RestaurantDataService#RestaurantDataService(Context, ObservableRequestRunner, Clock, ApiClient, ErrorMapperFactory)}.
     */
    public static RestaurantDataService newInstanceFromValues(Context context, ObservableRequestRunner utils, Clock clock, ApiClient restService, ErrorMapperFactory tracker) {
        // Skips the providers entirely.
        return new RestaurantDataService(context, utils, clock, restService, tracker);
    }
}
