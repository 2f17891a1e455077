/*
 * Sets a ReviewMenuItemsView's formatter by writing its package-private presenter field, which
 * bind later uses to shorten item names.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems;

import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem.ReviewMenuItemFormatter;

public final class ReviewMenuItemsViewInjector {
  public static void injectPresenter(ReviewMenuItemsView instance,
      ReviewMenuItemFormatter presenter) {
    instance.presenter = presenter;
  }
}
