/*
 * Builds PastOrdersAnalytics for injection: each get call asks the tracker provider for a tracker
 * and wraps it in a new instance.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class PastOrdersAnalyticsProvider implements dagger.internal.Factory {
  private javax.inject.Provider<AnalyticsTracker> trackerProvider;

  public PastOrdersAnalyticsProvider(javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PastOrdersAnalytics get() {
    return create();
  }

  public PastOrdersAnalytics create() {
    return createFromProvider(trackerProvider);
  }

  public static PastOrdersAnalytics createFromProvider(javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    // This calls trackerProvider.get() on every creation, so the tracker is not cached here.
    return new PastOrdersAnalytics(trackerProvider.get());
  }

  /**
   * Skips the provider and wraps a tracker the caller already has.
   */
  public static PastOrdersAnalytics createFromTracker(AnalyticsTracker tracker) {
    return new PastOrdersAnalytics(tracker);
  }
}
