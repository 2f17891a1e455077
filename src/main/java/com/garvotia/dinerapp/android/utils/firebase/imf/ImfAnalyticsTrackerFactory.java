/*
 * Dagger factory that builds an ImfAnalyticsTracker from providers of its two trackers. create
 * stores the providers, and get delegates to provideInstance. provideInstance pulls one value from
 * each provider at call time, so every get builds a new tracker around whatever instances those
 * providers return. newInstance skips the providers for callers that already hold both trackers.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImfAnalyticsTrackerFactory implements Factory<ImfAnalyticsTracker> {
  /**
   * Kept unresolved, so the trackers are fetched only when get or provideInstance runs, not when
   * the factory is created.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ClickstreamTracker> clickstreamTrackerProvider;

  public ImfAnalyticsTrackerFactory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClickstreamTracker> clickstreamTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.clickstreamTrackerProvider = clickstreamTrackerProvider;
  }

  @Override
  public ImfAnalyticsTracker get() {
    return provideInstance(analyticsTrackerProvider, clickstreamTrackerProvider);
  }

  public static ImfAnalyticsTracker provideInstance(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClickstreamTracker> clickstreamTrackerProvider) {
    // Providers are resolved in constructor argument order: analytics first, then clickstream.
    return new ImfAnalyticsTracker(analyticsTrackerProvider.get(), clickstreamTrackerProvider.get());
  }

  public static ImfAnalyticsTrackerFactory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClickstreamTracker> clickstreamTrackerProvider) {
    return new ImfAnalyticsTrackerFactory(analyticsTrackerProvider, clickstreamTrackerProvider);
  }

  /** Proxies {@link ImfAnalyticsTracker#ImfAnalyticsTracker(AnalyticsTracker, ClickstreamTracker)}. */
  public static ImfAnalyticsTracker newInstance(
      AnalyticsTracker analyticsTracker, ClickstreamTracker clickstreamTracker) {
    return new ImfAnalyticsTracker(analyticsTracker, clickstreamTracker);
  }
}
