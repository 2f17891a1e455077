package com.garvotia.dinerapp.android.account.pastOrders.domain;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;

/**
 * Creates a new PastOrdersMapper on each get(). The third provider supplies the flags the mapper
 * reads when sizing images.
 */
public final class PastOrdersMapper_Factory implements dagger.internal.Factory {
    private javax.inject.Provider<ResourceProvider> resourcesProvider;

    private javax.inject.Provider<DateHelper> dateHelperProvider;

    private javax.inject.Provider<ApplicationFlags> screenMetricsProvider;

    public PastOrdersMapper_Factory(javax.inject.Provider<ResourceProvider> resourcesProvider,
                                    javax.inject.Provider<DateHelper> dateHelperProvider,
                                    javax.inject.Provider<ApplicationFlags> screenMetricsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.dateHelperProvider = dateHelperProvider;
        this.screenMetricsProvider = screenMetricsProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public PastOrdersMapper create() {
        return newInstance(resourcesProvider, dateHelperProvider, screenMetricsProvider);
    }

    public static PastOrdersMapper newInstance(javax.inject.Provider<ResourceProvider> resourcesProvider,
                                               javax.inject.Provider<DateHelper> dateHelperProvider,
                                               javax.inject.Provider<ApplicationFlags> screenMetricsProvider) {
        return new PastOrdersMapper(resourcesProvider.get(), dateHelperProvider.get(), screenMetricsProvider.get());
    }

    /**
     * Same construction for callers that already hold resolved instances rather than providers.
     */
    public static PastOrdersMapper newInstance(ResourceProvider resourceProvider, DateHelper dateHelper, ApplicationFlags applicationFlags) {
        return new PastOrdersMapper(resourceProvider, dateHelper, applicationFlags);
    }
}
