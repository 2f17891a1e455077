/*
 * Supplies ReviewShareHelper objects to Dagger, built either from three stored providers or from
 * an analytics tracker, a referral coordinator and a DateParser passed in directly.
 */
package com.garvotia.dinerapp.android.review.share;

import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;

public final class ReviewShareHelperFactory implements dagger.internal.Factory {
  private javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private javax.inject.Provider<ReferralCoordinator> referralNavigatorProvider;

  private javax.inject.Provider<DateParser> intentResolverProvider;

  @Override
  public Object get() {
    // Returns Object for the raw factory interface and forwards to createInstance, which reads the
    // three provider fields.
    return createInstance();
  }

  public ReviewShareHelper createInstance() {
    return createInstance(analyticsProvider, referralNavigatorProvider, intentResolverProvider);
  }

  public static ReviewShareHelper createInstance(
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ReferralCoordinator> referralNavigatorProvider,
      javax.inject.Provider<DateParser> intentResolverProvider) {
    // All three providers are asked on every call, in argument order, and a new helper is always
    // built.
    return new ReviewShareHelper(analyticsProvider.get(), referralNavigatorProvider.get(), intentResolverProvider.get());
  }

  public static ReviewShareHelper createInstance(
      AnalyticsTracker analytics,
      ReferralCoordinator referralNavigator,
      DateParser intentResolver) {
    // For callers that already hold all three dependencies.
    return new ReviewShareHelper(analytics, referralNavigator, intentResolver);
  }
}
