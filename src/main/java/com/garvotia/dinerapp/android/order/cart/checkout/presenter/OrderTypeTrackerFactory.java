/*
 * Dagger factory for OrderTypeTracker whose get, provideTracker and static newInstance all lead to
 * one constructor call, so each get returns a new tracker.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTypeTrackerFactory implements Factory<OrderTypeTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public OrderTypeTrackerFactory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderTypeTracker get() {
    return provideTracker();
  }

  public OrderTypeTracker provideTracker() {
    return newInstance(analyticsProvider);
  }

  /**
   * Pulls the AnalyticsTracker from its provider at this point, with one lookup per tracker built.
   */
  public static OrderTypeTracker newInstance(Provider<AnalyticsTracker> analyticsProvider) {
    return new OrderTypeTracker(analyticsProvider.get());
  }

  public static OrderTypeTrackerFactory create(Provider<AnalyticsTracker> analyticsProvider) {
    return new OrderTypeTrackerFactory(analyticsProvider);
  }
}
