/*
 * Dagger factory for the past-orders presenter. Each call to get or create calls get on the loader
 * provider and the use-case provider and builds a new presenter from the two values. newInstance
 * builds one directly from values that are already resolved.
 */
package com.garvotia.dinerapp.android.account.pastOrders.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.account.pastOrders.domain.PastOrdersLoader;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import javax.inject.Provider;

public final class PastOrdersCarouselPresenter_Factory implements Factory {
  private Provider<PastOrdersLoader> loaderProvider;

  private Provider<SchedulingBase> orderUseCaseProvider;

  public PastOrdersCarouselPresenter_Factory(Provider<PastOrdersLoader> loaderProvider, Provider<SchedulingBase> orderUseCaseProvider) {
    this.loaderProvider = loaderProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the class implements the raw Factory type, and it delegates to
    // create.
    return create();
  }

  public PastOrdersCarouselPresenter create() {
    return createFromProviders(loaderProvider, orderUseCaseProvider);
  }

  public static PastOrdersCarouselPresenter createFromProviders(Provider<PastOrdersLoader> loaderProvider, Provider<SchedulingBase> orderUseCaseProvider) {
    // The arguments follow the constructor's order: the loader first, then the scheduling use
    // case.
    return new PastOrdersCarouselPresenter(loaderProvider.get(), orderUseCaseProvider.get());
  }

  public static PastOrdersCarouselPresenter newInstance(PastOrdersLoader loader, SchedulingBase orderUseCase) {
    return new PastOrdersCarouselPresenter(loader, orderUseCase);
  }
}
