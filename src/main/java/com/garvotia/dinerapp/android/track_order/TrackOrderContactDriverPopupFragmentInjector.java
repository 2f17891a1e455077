/*
 * Writes the injected AnalyticsTracker into the fragment's analytics field; injectDialogHelper
 * sets only that field.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class TrackOrderContactDriverPopupFragmentInjector {
  public static void injectDialogHelper(TrackOrderContactDriverPopupFragment instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
