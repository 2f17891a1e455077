/*
 * Creates PastOrdersLoader instances for dependency injection, resolving the order repository, the
 * mapper and the crash logger from their providers on each create call.
 */
package com.garvotia.dinerapp.android.account.pastOrders.domain;

import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantLoader;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

/**
 * Keeps providers, so dependencies are fetched for each created loader rather than once when the
 * factory is built.
 */
public final class PastOrdersLoader_Factory implements dagger.internal.Factory {
    private javax.inject.Provider<PastOrderRestaurantLoader> orderRepositoryProvider;

    private javax.inject.Provider<PastOrdersMapper> mapperProvider;

    private javax.inject.Provider<CrashLogger> errorReporterProvider;

    public PastOrdersLoader_Factory(javax.inject.Provider<PastOrderRestaurantLoader> orderRepositoryProvider,
                                    javax.inject.Provider<PastOrdersMapper> mapperProvider,
                                    javax.inject.Provider<CrashLogger> errorReporterProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public Object get() {
        // Goes through create, so each call returns a newly constructed loader.
        return create();
    }

    public PastOrdersLoader create() {
        return newInstance(orderRepositoryProvider, mapperProvider, errorReporterProvider);
    }

    public static PastOrdersLoader newInstance(javax.inject.Provider<PastOrderRestaurantLoader> orderRepositoryProvider,
                                               javax.inject.Provider<PastOrdersMapper> mapperProvider,
                                               javax.inject.Provider<CrashLogger> errorReporterProvider) {
        // Calls get once on each provider and passes the results in the loader constructor's
        // order: repository, mapper, crash logger.
        return new PastOrdersLoader(orderRepositoryProvider.get(), mapperProvider.get(), errorReporterProvider.get());
    }

    public static PastOrdersLoader newInstance(PastOrderRestaurantLoader pastOrderRestaurantLoader, PastOrdersMapper pastOrdersMapper, CrashLogger crashLogger) {
        // Overload for callers that already hold the three objects; it builds the loader without
        // touching any provider.
        return new PastOrdersLoader(pastOrderRestaurantLoader, pastOrdersMapper, crashLogger);
    }
}
