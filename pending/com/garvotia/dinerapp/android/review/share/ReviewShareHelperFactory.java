package com.garvotia.dinerapp.android.review.share;

import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;

public final class ReviewShareHelperFactory implements b.a.d_2 {
  private javax.a.a_2<AnalyticsTracker> analyticsProvider;

  private javax.a.a_2<ReferralCoordinator> referralNavigatorProvider;

  private javax.a.a_2<DateParser> intentResolverProvider;

  /**
   * Builds a fresh helper on every call.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  public ReviewShareHelper createInstance() {
    return createInstance(analyticsProvider, referralNavigatorProvider, intentResolverProvider);
  }

  /**
   * Reads each provider once, in constructor argument order: analytics, referral navigator, intent
   * resolver.
   */
  public static ReviewShareHelper createInstance(
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<ReferralCoordinator> referralNavigatorProvider,
      javax.a.a_2<DateParser> intentResolverProvider) {
    return new ReviewShareHelper(analyticsProvider.get(), referralNavigatorProvider.get(), intentResolverProvider.get());
  }

  /**
   * Same construction without providers, for callers that already hold the dependencies.
   */
  public static ReviewShareHelper createInstance(
      AnalyticsTracker analytics,
      ReferralCoordinator referralNavigator,
      DateParser intentResolver) {
    return new ReviewShareHelper(analytics, referralNavigator, intentResolver);
  }
}
