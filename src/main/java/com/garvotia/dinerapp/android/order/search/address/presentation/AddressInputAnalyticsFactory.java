/*
 * Builds AddressInputAnalytics instances in Dagger's Factory style. Each get() creates a new
 * instance using a tracker pulled from the stored provider at that moment. The static overloads
 * let callers pass either a provider or a tracker directly.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressInputAnalyticsFactory implements Factory<AddressInputAnalytics> {
  private Provider<AnalyticsTracker> trackerProvider;

  public AddressInputAnalyticsFactory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AddressInputAnalytics get() {
    return create();
  }

  public AddressInputAnalytics create() {
    return create(trackerProvider);
  }

  public static AddressInputAnalytics create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new AddressInputAnalytics(trackerProvider.get());
  }

  public static AddressInputAnalytics create(
      AnalyticsTracker tracker) {
    return new AddressInputAnalytics(tracker);
  }
}
