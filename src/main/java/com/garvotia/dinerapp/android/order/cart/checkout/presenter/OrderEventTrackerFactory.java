/*
 * Dagger factory producing OrderEventTracker instances: get delegates to provideTracker, which
 * delegates to the static newInstance, so each get yields a new tracker.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEventTrackerFactory implements Factory<OrderEventTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public OrderEventTrackerFactory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderEventTracker get() {
    return provideTracker();
  }

  public OrderEventTracker provideTracker() {
    return newInstance(analyticsProvider);
  }

  /**
   * Static, so it needs no factory instance; the provider is queried once per call, and its result
   * is the tracker's only dependency.
   */
  public static OrderEventTracker newInstance(Provider<AnalyticsTracker> analyticsProvider) {
    return new OrderEventTracker(analyticsProvider.get());
  }

  public static OrderEventTrackerFactory create(Provider<AnalyticsTracker> analyticsProvider) {
    return new OrderEventTrackerFactory(analyticsProvider);
  }
}
