/*
 * Static setters that each write one dependency into a package-visible field of a
 * RestaurantFragment. They share no state and can be called in any order, and none of them checks
 * its argument, so a null is stored as given. Several field names differ from their types, so
 * tracing a dependency means matching the method to the field it writes.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.notifications.factory.NotificationFactory;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.restaurant.AddressProvider;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.cart.PromoOfferHandler;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteChecker;
import com.garvotia.dinerapp.android.utils.support.favorites.presenter.RestaurantFavoritePresenter;

public final class RestaurantFragmentInjector {
    /**
     * The MenuPresenter is stored in restaurantState.
     */
    public static void injectRestaurantState(RestaurantFragment injectedInstance, MenuPresenter restaurantState) {
        injectedInstance.restaurantState = restaurantState;
    }

    public static void injectBookmarkFeature(RestaurantFragment injectedInstance, FavoriteChecker bookmarkFeature) {
        injectedInstance.bookmarkFeature = bookmarkFeature;
    }

    public static void injectBookmarkManager(RestaurantFragment injectedInstance, RestaurantFavoritePresenter bookmarkManager) {
        injectedInstance.bookmarkManager = bookmarkManager;
    }

    /**
     * The AppboyInitializer is stored in headerUpdater.
     */
    public static void injectHeaderUpdater(RestaurantFragment injectedInstance, AppboyInitializer headerUpdater) {
        injectedInstance.headerUpdater = headerUpdater;
    }

    public static void injectNotificationFactory(RestaurantFragment injectedInstance, NotificationFactory notificationFactory) {
        injectedInstance.notificationFactory = notificationFactory;
    }

    /**
     * The PromoOfferHandler is stored in dialogHelper.
     */
    public static void injectDialogHelper(RestaurantFragment injectedInstance, PromoOfferHandler dialogHelper) {
        injectedInstance.dialogHelper = dialogHelper;
    }

    /**
     * The AddressProvider is stored in restaurantSession.
     */
    public static void injectRestaurantSession(RestaurantFragment injectedInstance, AddressProvider restaurantSession) {
        injectedInstance.restaurantSession = restaurantSession;
    }

    /**
     * The CheckoutCache goes into cartRepository, while the CartService goes into cartManager in
     * the next method.
     */
    public static void injectCartRepository(RestaurantFragment injectedInstance, CheckoutCache cartRepository) {
        injectedInstance.cartRepository = cartRepository;
    }

    public static void injectCartManager(RestaurantFragment injectedInstance, CartService cartManager) {
        injectedInstance.cartManager = cartManager;
    }

    /**
     * Despite the method name, the DateParser is written to the field intentResolver.
     */
    public static void injectDateParser(RestaurantFragment injectedInstance, DateParser intentResolver) {
        injectedInstance.intentResolver = intentResolver;
    }

    public static void injectGson(RestaurantFragment injectedInstance, Gson gson) {
        injectedInstance.gson = gson;
    }

    /**
     * The AppPreferences instance is stored in dataService.
     */
    public static void injectDataService(RestaurantFragment injectedInstance, AppPreferences dataService) {
        injectedInstance.dataService = dataService;
    }
}
