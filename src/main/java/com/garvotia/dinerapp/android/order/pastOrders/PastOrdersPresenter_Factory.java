/*
 * Dagger Factory that builds a PastOrdersPresenter from four providers. get delegates to provide,
 * which hands the stored providers to provideInstance. That static method asks each provider for
 * one instance and passes them to the package-private constructor. newInstance builds a presenter
 * from ready-made dependencies without any provider.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.navigation.SchedulingUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PastOrdersPresenter_Factory implements Factory<PastOrdersPresenter> {
    /**
     * The providers are assigned once in the constructor and only read afterwards.
     */
    private Provider<SchedulingUseCase> dataManagerProvider;
    private Provider<PastOrderRestaurantLoader> requestFactoryProvider;
    private Provider<PastOrderItemFactory> itemFactoryProvider;
    private Provider<PreorderTimeUseCase> mapperProvider;

    public PastOrdersPresenter_Factory(Provider<SchedulingUseCase> dataManagerProvider,
                                       Provider<PastOrderRestaurantLoader> requestFactoryProvider,
                                       Provider<PastOrderItemFactory> itemFactoryProvider,
                                       Provider<PreorderTimeUseCase> mapperProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.itemFactoryProvider = itemFactoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public PastOrdersPresenter get() {
        // This factory keeps no instance, so two calls yield two presenters and query every
        // provider again.
        return provide();
    }

    public PastOrdersPresenter provide() {
        return provideInstance(dataManagerProvider, requestFactoryProvider, itemFactoryProvider, mapperProvider);
    }

    public static PastOrdersPresenter provideInstance(Provider<SchedulingUseCase> dataManagerProvider,
                                                      Provider<PastOrderRestaurantLoader> requestFactoryProvider,
                                                      Provider<PastOrderItemFactory> itemFactoryProvider,
                                                      Provider<PreorderTimeUseCase> mapperProvider) {
        // Provider get calls happen in constructor-argument order: data manager, loader, item
        // factory, then preorder time use case.
        return new PastOrdersPresenter(
                dataManagerProvider.get(),
                requestFactoryProvider.get(),
                itemFactoryProvider.get(),
                mapperProvider.get()
        );
    }

    public static PastOrdersPresenter newInstance(SchedulingUseCase dataManager,
                                                  PastOrderRestaurantLoader requestFactory,
                                                  PastOrderItemFactory itemFactory,
                                                  PreorderTimeUseCase orderMapper) {
      // Lets callers outside the package construct the presenter, whose constructor is
      // package-private.
      return new PastOrdersPresenter(dataManager, requestFactory, itemFactory, orderMapper);
    }
}
