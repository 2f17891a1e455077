/*
 * Static setters that store a mapper, an image loader and a tracker in the package-visible fields
 * of a MenuExpandableListAdapter. Each writes one field and checks nothing, so a null argument is
 * stored as given.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;

public final class MenuAdapterInjector {
    public static void injectItemModelMapper(MenuExpandableListAdapter injectedInstance, MenuCardMapper itemModelMapper) {
        injectedInstance.itemModelMapper = itemModelMapper;
    }

    public static void injectImageLoader(MenuExpandableListAdapter injectedInstance, ImageViewLoader imageLoader) {
        injectedInstance.imageLoader = imageLoader;
    }

    public static void injectMenuEventListener(MenuExpandableListAdapter injectedInstance, RestaurantMenuTracker menuEventListener) {
        injectedInstance.menuEventListener = menuEventListener;
    }
}
