/*
 * Dagger factory that builds an OrderTrackingMapPresenter from a flag resolver and an
 * estimated-time formatter, each pulled from its own Provider.
 */
package com.garvotia.dinerapp.android.order;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import javax.inject.Provider;

public final class OrderTrackingMapPresenterProvider implements Factory<OrderTrackingMapActivity.OrderTrackingMapPresenter> {
  /**
   * Both dependencies are kept as Providers rather than instances, so each new presenter fetches
   * them when it is built.
   */
  private Provider<FlagResolver> serviceProvider;

  private Provider<EstimatedTimeFormatter> checkoutProvider;

  public OrderTrackingMapPresenterProvider(Provider<FlagResolver> serviceProvider,
      Provider<EstimatedTimeFormatter> checkoutProvider) {
    this.serviceProvider = serviceProvider;
    this.checkoutProvider = checkoutProvider;
  }

  @Override
  public OrderTrackingMapActivity.OrderTrackingMapPresenter get() {
    return createPresenter();
  }

  /**
   * Delegates to the static overload, which calls get on both providers every time, so each call
   * here returns a new presenter.
   */
  public OrderTrackingMapActivity.OrderTrackingMapPresenter createPresenter() {
    return createPresenter(serviceProvider, checkoutProvider);
  }

  public static OrderTrackingMapActivity.OrderTrackingMapPresenter createPresenter(Provider<FlagResolver> serviceProvider,
      Provider<EstimatedTimeFormatter> checkoutProvider) {
    return new OrderTrackingMapActivity.OrderTrackingMapPresenter(serviceProvider.get(), checkoutProvider.get());
  }

  /**
   * For callers that already hold both dependencies; no Provider is involved.
   */
  public static OrderTrackingMapActivity.OrderTrackingMapPresenter createPresenter(FlagResolver serviceProvider,
      EstimatedTimeFormatter checkoutProvider) {
    return new OrderTrackingMapActivity.OrderTrackingMapPresenter(serviceProvider, checkoutProvider);
  }
}
