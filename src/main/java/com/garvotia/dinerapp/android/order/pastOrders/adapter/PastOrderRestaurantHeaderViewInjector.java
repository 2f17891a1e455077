/*
 * Lets the injection component assign the package-private imageLoader field of a
 * PastOrderRestaurantHeaderView from outside that class.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;

/**
 * Injects dependencies for {@link PastOrderRestaurantHeaderView}.
 */
public final class PastOrderRestaurantHeaderViewInjector {
    public static void setImageLoader(PastOrderRestaurantHeaderView instance, ImageViewLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
