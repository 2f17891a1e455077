/*
 * Sets the analytics tracker, image loader, presenter and device info fields of an
 * OrderTrackingMapActivity, with one overload per field; Java picks the overload from the
 * argument's declared type.
 */
package com.garvotia.dinerapp.android.order;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;
import com.garvotia.dinerapp.android.utils.DeviceInfo;

public final class OrderTrackingMapActivityInjector {
  public static void injectActivityField(OrderTrackingMapActivity orderTrackingMapActivity,
      AnalyticsTracker analyticsTracker) {
    orderTrackingMapActivity.analyticsTracker = analyticsTracker;
  }

  public static void injectActivityField(OrderTrackingMapActivity orderTrackingMapActivity,
      ImageViewLoader imageViewLoader) {
    orderTrackingMapActivity.imageViewLoader = imageViewLoader;
  }

  /**
   * Any argument whose declared type matches none of the other overloads lands here. It must
   * really be an OrderTrackingMapPresenter, or the cast throws ClassCastException.
   */
  public static void injectActivityField(OrderTrackingMapActivity orderTrackingMapActivity,
      Object orderTrackingMapPresenter) {
    orderTrackingMapActivity.presenter = (OrderTrackingMapActivity.OrderTrackingMapPresenter) orderTrackingMapPresenter;
  }

  public static void injectActivityField(OrderTrackingMapActivity orderTrackingMapActivity,
      DeviceInfo deviceHelper) {
    orderTrackingMapActivity.deviceHelper = deviceHelper;
  }
}
