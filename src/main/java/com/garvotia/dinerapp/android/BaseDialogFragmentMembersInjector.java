/*
 * Static setters for BaseDialogFragment's injected fields. Two different AnalyticsTracker types
 * are involved: the analytics-package one goes to analyticsTracker and the network-package one to
 * sessionReporter. The imported name alone therefore does not tell which field a tracker ends up
 * in.
 */
package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class BaseDialogFragmentMembersInjector {
  public static void injectFlagResolver(BaseDialogFragment instance, FlagResolver flagResolver) {
    instance.flagResolver = flagResolver;
  }

  public static void injectAnalyticsTracker(
      BaseDialogFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectDialogSessionReporter(
      BaseDialogFragment instance, com.garvotia.dinerapp.android.utils.network.AnalyticsTracker dialogSessionReporter) {
    instance.sessionReporter = dialogSessionReporter;
  }
}
