package com.garvotia.dinerapp.android.account.pastOrders.presentation;

import b.a.d_2;
import com.garvotia.dinerapp.android.account.pastOrders.domain.PastOrdersLoader;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import javax.a.a_2;

/**
 * Every get() builds a new presenter, so instances are never shared.
 */
public final class PastOrdersCarouselPresenter_Factory implements d_2 {
  private a_2<PastOrdersLoader> loaderProvider;

  private a_2<SchedulingBase> orderUseCaseProvider;

  @Override
  public Object get() {
    return create();
  }

  public PastOrdersCarouselPresenter create() {
    return createFromProviders(loaderProvider, orderUseCaseProvider);
  }

  /**
   * Both providers are queried on every call, the loader first.
   */
  public static PastOrdersCarouselPresenter createFromProviders(a_2<PastOrdersLoader> loaderProvider, a_2<SchedulingBase> orderUseCaseProvider) {
    return new PastOrdersCarouselPresenter(loaderProvider.get(), orderUseCaseProvider.get());
  }

  public static PastOrdersCarouselPresenter newInstance(PastOrdersLoader loader, SchedulingBase orderUseCase) {
    return new PastOrdersCarouselPresenter(loader, orderUseCase);
  }
}
