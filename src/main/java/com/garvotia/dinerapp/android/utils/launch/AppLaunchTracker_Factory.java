/*
 * Supplies Dagger with AppLaunchTracker instances from two providers; get() calls the static
 * provideInstance, which resolves both providers on every call, so each get() yields a new tracker
 * with its own launch state, and create() only wraps the providers.
 */
package com.garvotia.dinerapp.android.utils.launch;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLaunchTracker_Factory implements Factory<AppLaunchTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * A second AnalyticsTracker type, from the logging package; the tracker sends its duration
   * events here and its trackPushNotification calls to the analytics-package one.
   */
  private final Provider<com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker> metricsLoggerProvider;

  public AppLaunchTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker> metricsLoggerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.metricsLoggerProvider = metricsLoggerProvider;
  }

  @Override
  public AppLaunchTracker get() {
    return provideInstance(analyticsTrackerProvider, metricsLoggerProvider);
  }

  public static AppLaunchTracker provideInstance(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker> metricsLoggerProvider) {
    return new AppLaunchTracker(analyticsTrackerProvider.get(), metricsLoggerProvider.get());
  }

  public static AppLaunchTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker> metricsLoggerProvider) {
    return new AppLaunchTracker_Factory(analyticsTrackerProvider, metricsLoggerProvider);
  }
}
