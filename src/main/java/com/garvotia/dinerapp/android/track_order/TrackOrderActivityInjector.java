/*
 * Static setters that write injected dependencies into package-visible fields of a
 * TrackOrderActivity; each one overwrites its field, so calling one twice keeps the later value.
 */
package com.garvotia.dinerapp.android.track_order;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.utils.survey.SurveyLauncher;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;

public final class TrackOrderActivityInjector {
  /**
   * Method names differ from the fields they set: injectNavigator stores into presenter, and
   * injectAnalytics stores the SurveyLauncher into mapHelper.
   */
  public static void injectNavigator(TrackOrderActivity instance, TrackOrderActions navigator) {
    instance.presenter = navigator;
  }

  public static void injectAnalytics(TrackOrderActivity instance, SurveyLauncher mapHelper) {
    instance.mapHelper = mapHelper;
  }

  public static void injectGson(TrackOrderActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectReferralHelper(TrackOrderActivity instance,
      ReferralCoordinator referralHelper) {
    instance.referralHelper = referralHelper;
  }

  public static void injectPastOrdersManager(TrackOrderActivity instance,
      PastOrderHelper pastOrdersHelper) {
    instance.pastOrdersHelper = pastOrdersHelper;
  }
}
