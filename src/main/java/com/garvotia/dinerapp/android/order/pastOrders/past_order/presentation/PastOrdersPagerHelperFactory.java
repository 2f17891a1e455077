/*
 * Builds PastOrdersPagerHelper instances for Dagger from four javax.inject Providers, one for each
 * constructor argument. get and provide both go through provideInstance, which calls each Provider
 * once and passes the results in constructor order, so every call yields a new helper.
 * newPastOrdersPagerHelper builds one from values the caller already holds.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.SpannableFormatter;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

/**
 * Implements the raw Factory type, so get returns Object; provide gives the typed result.
 */
public final class PastOrdersPagerHelperFactory implements dagger.internal.Factory {
  private javax.inject.Provider<ClickstreamTracker> clickstreamTrackerProvider;

  private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private javax.inject.Provider<SpannableFormatter> textStylerProvider;

  private javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  public PastOrdersPagerHelperFactory(
      javax.inject.Provider<ClickstreamTracker> clickstreamTrackerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<SpannableFormatter> textStylerProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    this.clickstreamTrackerProvider = clickstreamTrackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.textStylerProvider = textStylerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Nothing is cached between calls.
   */
  public PastOrdersPagerHelper provide() {
    return provideInstance(
        clickstreamTrackerProvider,
        analyticsTrackerProvider,
        textStylerProvider,
        resourceProviderProvider);
  }

  /**
   * Provider order must match the constructor: clickstream tracker, analytics tracker, text
   * styler, then resource provider.
   */
  public static PastOrdersPagerHelper provideInstance(
      javax.inject.Provider<ClickstreamTracker> clickstreamTrackerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<SpannableFormatter> textStylerProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    return new PastOrdersPagerHelper(
        clickstreamTrackerProvider.get(),
        analyticsTrackerProvider.get(),
        textStylerProvider.get(),
        resourceProviderProvider.get());
  }

  /** Proxies {@link PastOrdersPagerHelper#PastOrdersPagerHelper(ClickstreamTracker, AnalyticsTracker, SpannableFormatter, ResourceProvider)}. */
  public static PastOrdersPagerHelper newPastOrdersPagerHelper(
      ClickstreamTracker clickstreamTracker,
      AnalyticsTracker analyticsTracker,
      SpannableFormatter textStyler,
      ResourceProvider resourceProvider) {
    // Being public, this lets code outside the package build a helper despite the package-private
    // constructor.
    return new PastOrdersPagerHelper(
        clickstreamTracker, analyticsTracker, textStyler, resourceProvider);
  }
}
