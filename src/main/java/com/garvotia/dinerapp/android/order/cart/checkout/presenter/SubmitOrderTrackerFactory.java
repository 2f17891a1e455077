/*
 * Dagger factory for SubmitOrderTracker that takes providers of two differently packaged
 * AnalyticsTracker types; get routes through provideTracker to newInstance and builds a new
 * tracker each time.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrderTrackerFactory implements Factory<SubmitOrderTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Provider for the network-package tracker that receives the future-order flag; it is distinct
   * from analyticsProvider despite the shared simple name.
   */
  private final Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> orderStoreProvider;

  public SubmitOrderTrackerFactory(Provider<AnalyticsTracker> analyticsProvider, Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> orderStoreProvider) {
    this.analyticsProvider = analyticsProvider;
    this.orderStoreProvider = orderStoreProvider;
  }

  @Override
  public SubmitOrderTracker get() {
    return provideTracker();
  }

  public SubmitOrderTracker provideTracker() {
    return newInstance(analyticsProvider, orderStoreProvider);
  }

  public static SubmitOrderTracker newInstance(Provider<AnalyticsTracker> analyticsProvider, Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> orderStoreProvider) {
    // Argument order matters: the first provider feeds the analytics event sink and the second
    // feeds the future-order sink; the two types differ, so swapping them does not compile.
    return new SubmitOrderTracker(analyticsProvider.get(), orderStoreProvider.get());
  }

  public static SubmitOrderTrackerFactory create(Provider<AnalyticsTracker> analyticsProvider, Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> orderStoreProvider) {
    return new SubmitOrderTrackerFactory(analyticsProvider, orderStoreProvider);
  }
}
