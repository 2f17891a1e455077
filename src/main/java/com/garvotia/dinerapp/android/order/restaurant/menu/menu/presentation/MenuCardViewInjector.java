/*
 * Sets MenuCardView's package-private image loader field directly, outside its constructor.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;

public final class MenuCardViewInjector {
  public static void injectImageLoader(final MenuCardView receiver, final ImageViewLoader imageLoader) {
    receiver.imageLoader = imageLoader;
  }
}
