/*
 * Dagger factory that builds a NewOrRepeatOrderTracker from an AnalyticsTracker provider; get,
 * provideTracker and newInstance form one delegation chain, so every get call constructs a new
 * tracker.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrRepeatOrderTrackerFactory implements Factory<NewOrRepeatOrderTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public NewOrRepeatOrderTrackerFactory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewOrRepeatOrderTracker get() {
    return provideTracker();
  }

  public NewOrRepeatOrderTracker provideTracker() {
    return newInstance(analyticsProvider);
  }

  /**
   * Resolves the provider at construction time, so the tracker holds whatever instance the
   * provider returns at that moment.
   */
  public static NewOrRepeatOrderTracker newInstance(Provider<AnalyticsTracker> analyticsProvider) {
    return new NewOrRepeatOrderTracker(analyticsProvider.get());
  }

  public static NewOrRepeatOrderTrackerFactory create(Provider<AnalyticsTracker> analyticsProvider) {
    return new NewOrRepeatOrderTrackerFactory(analyticsProvider);
  }
}
