/*
 * Dagger factory that builds a new AvailabilityUseCase on every get by pulling the tracker and the
 * scheduler from their providers. The static provide and newUseCase methods let callers build one
 * either from providers or from ready instances.
 */
package com.garvotia.dinerapp.android.account.favorites.availability;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityUseCaseFactory implements Factory<AvailabilityUseCase> {
  private Provider<AnalyticsTracker> trackerProvider;

  private Provider<ApiCallProvider> schedulerProvider;

  public AvailabilityUseCaseFactory(
      Provider<AnalyticsTracker> trackerProvider, Provider<ApiCallProvider> schedulerProvider) {
    // The providers are stored, not resolved. Each get calls them again, so whether instances are
    // shared depends on the providers.
    this.trackerProvider = trackerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AvailabilityUseCase get() {
    return provideInstance();
  }

  public AvailabilityUseCase provideInstance() {
    return provide(trackerProvider, schedulerProvider);
  }

  public static AvailabilityUseCase provide(
      Provider<AnalyticsTracker> trackerProvider, Provider<ApiCallProvider> schedulerProvider) {
    // The providers are resolved in argument order: tracker first, then scheduler.
    return newUseCase(trackerProvider.get(), schedulerProvider.get());
  }

  public static AvailabilityUseCase newUseCase(
      AnalyticsTracker tracker, ApiCallProvider scheduler) {
    return new AvailabilityUseCase(tracker, scheduler);
  }
}
