/*
 * Assigns the presenter and the permission helper into a RestaurantTargetedPromotionsFragment's
 * package-private fields. The fragment needs these before it builds its views.
 */
package com.garvotia.dinerapp.android.order.rtp;

import com.garvotia.dinerapp.android.permissions.PermissionHelper;

public final class FragmentInjector {

  public static void injectPresenter(RestaurantTargetedPromotionsFragment instance, RtpPresenter presenter) {
    instance.presenter = presenter;  }

  public static void injectPermissionHelper(RestaurantTargetedPromotionsFragment instance, PermissionHelper parentPresenter) {
    instance.parentPresenter = parentPresenter;  }
}
