/*
 * Dagger factory that builds a new GoToRestaurantsTracker on each get from the analytics and
 * clickstream providers.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.presentation;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoToRestaurantsTrackerFactory implements Factory<GoToRestaurantsTracker> {
  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<ClickstreamTracker> clickstreamProvider;

  public GoToRestaurantsTrackerFactory(Provider<AnalyticsTracker> analyticsProvider, Provider<ClickstreamTracker> clickstreamProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clickstreamProvider = clickstreamProvider;
  }

  @Override
  public GoToRestaurantsTracker get() {
    // Nothing is cached here, so each get creates a separate tracker.
    return createTracker();
  }

  public GoToRestaurantsTracker createTracker() {
    return newTracker(analyticsProvider, clickstreamProvider);
  }

  /**
   * Resolves both providers on each call, so the providers' scoping decides whether trackers share
   * the underlying trackers.
   */
  public static GoToRestaurantsTracker newTracker(Provider<AnalyticsTracker> analyticsProvider, Provider<ClickstreamTracker> clickstreamProvider) {
    return new GoToRestaurantsTracker(analyticsProvider.get(), clickstreamProvider.get());
  }

  /**
   * For callers that hold resolved dependencies; it is needed outside the package because the
   * tracker constructor is package-private.
   */
  public static GoToRestaurantsTracker newTrackerInstance(AnalyticsTracker analytics, ClickstreamTracker clickstream) {
    return new GoToRestaurantsTracker(analytics, clickstream);
  }
}
