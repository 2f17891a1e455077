/*
 * Assigns a ScheduledOrdersPresenter and an AnalyticsTracker straight into a
 * FutureOrdersFragment's fields. Each method sets exactly one field.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class FutureOrdersFragmentInjector {
  public static void injectPresenter(FutureOrdersFragment instance,
      ScheduledOrdersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(FutureOrdersFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
