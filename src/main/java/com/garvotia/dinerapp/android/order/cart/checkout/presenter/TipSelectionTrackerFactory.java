/*
 * Dagger factory that builds a TipSelectionTracker from a PaymentPrefs provider and an
 * AnalyticsTracker provider, with get delegating through provideTracker to the static newInstance.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipSelectionTrackerFactory implements Factory<TipSelectionTracker> {
  private final Provider<PaymentPrefs> paymentSelectionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public TipSelectionTrackerFactory(Provider<PaymentPrefs> paymentSelectionProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.paymentSelectionProvider = paymentSelectionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TipSelectionTracker get() {
    return provideTracker();
  }

  public TipSelectionTracker provideTracker() {
    return newInstance(paymentSelectionProvider, analyticsProvider);
  }

  /**
   * Resolves both providers, payment preferences first, and passes the results in the
   * constructor's parameter order; each call yields a new tracker.
   */
  public static TipSelectionTracker newInstance(Provider<PaymentPrefs> paymentSelectionProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new TipSelectionTracker(paymentSelectionProvider.get(), analyticsProvider.get());
  }

  /**
   * Stores the providers unresolved; nothing is fetched until get or newInstance runs.
   */
  public static TipSelectionTrackerFactory create(Provider<PaymentPrefs> paymentSelectionProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new TipSelectionTrackerFactory(paymentSelectionProvider, analyticsProvider);
  }
}
