/*
 * Turns menu item screen actions into tracking calls: an item opened, an item put in the cart, a
 * successful add to bag, cleared selections, a phone number tap and a restaurant load. Each method
 * builds its event from the restaurant model and fixed category, action and label strings, then
 * passes it to one or more of the injected trackers. No method keeps state between calls. Methods
 * that read the restaurant either skip a null one or need it non-null, as noted on each.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.events.PageViewHit;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.CrossSellState;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;

import java.util.Map;

/**
 * Sends menu item screen events to the analytics tracker, the restaurant event tracker and the
 * AppboyInitializer logger.
 */
public class MenuItemAnalytics {
    private final AnalyticsTracker tracker;
    /**
     * Network-package tracker that receives the cross-sell calls and the restaurant tracking call.
     */
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker restaurantLoader;
    private final AppboyInitializer eventLogger;
    private final FlowLabelerImpl analyticsConfig;
    private final RestaurantAnalyticsMapper paramsProvider;

    MenuItemAnalytics(AnalyticsTracker tracker,
                      com.garvotia.dinerapp.android.utils.network.AnalyticsTracker categoryTracker,
                      AppboyInitializer eventLogger,
                      FlowLabelerImpl config,
                      RestaurantAnalyticsMapper paramsProvider) {
        this.tracker = tracker;
        this.restaurantLoader = categoryTracker;
        this.eventLogger = eventLogger;
        this.analyticsConfig = config;
        this.paramsProvider = paramsProvider;
    }

    /**
     * Needs a non-null restaurant. The map returned by toParams must be mutable, since the
     * restaurant and item ids are put into it, overwriting any entries with the same keys.
     * Cross-sell state is reported before the click event and trackCrossSellStart after it. The
     * item view is then logged to the event logger.
     */
    void trackMenuItemAdd(GHSIRestaurantDataModel restaurant, FulfillmentType fulfillmentType, String itemId, CrossSellState crossSellState) {
        String restaurantId = restaurant.getRestaurantId();
        String brandId = restaurant.getBrandId();
        Map<String, String> params = paramsProvider.toParams(restaurant, fulfillmentType);
        params.put("restaurantId", restaurantId);
        params.put("menuItemId", itemId);
        restaurantLoader.trackCrossSell(crossSellState);
        tracker.trackClick(AnalyticsEvent2.builder(FeatureArea.CORE_ORDERING_EXP, FlowStep.RESTAURANT_DETAILS, "restaurant menu item")
                .label(restaurantId)
                .value(PageViewHit.brandIdOrDefault(brandId))
                .params(params)
                .flowLabeler(analyticsConfig)
                .build());
        restaurantLoader.trackCrossSellStart();
        eventLogger.logMenuItemViewed(restaurantId, itemId);
    }

    /**
     * A null restaurant skips the call. The cart item must carry details with a non-null price,
     * because getPrice is unboxed with floatValue.
     */
    void trackCartItemAdded(GHSIRestaurantDataModel restaurant, CartItem cartItem) {
        if (restaurant == null) {
            return;
        }
        final MenuItemDetails details = cartItem.getDetails();
        eventLogger.setLastViewedItem(details.getMenuItemId(),
                details.getMenuItemName(), restaurant.getRestaurantId(),
                restaurant.getRestaurantName(), details.getPrice().floatValue(), details.getDescription(),
                details.getRestaurantKey());
    }

    /**
     * Reports the checkout step with the given cross-sell state; it reads no restaurant data.
     */
    void trackAddToBagSuccess(CrossSellState crossSellState) {
        tracker.trackCheckout(OrderDetails.builder("menu item", "add to bag")
                .label("success")
                .build(), crossSellState);
    }

    /**
     * Forwards the restaurant unchanged to the network tracker, with no null check here.
     */
    void loadRestaurant(GHSIRestaurantDataModel restaurant) {
        restaurantLoader.trackRestaurant(restaurant);
    }

    void trackClearSelections() {
        tracker.trackAnalyticsEvent(OrderDetails.builder("menu item", "clear selections_cta")
                .label("success")
                .build());
    }

    /**
     * A null restaurant sends nothing. The event value is the restaurant's package state as text,
     * so state 3 gives the value "3".
     */
    void trackPhoneClick(GHSIRestaurantDataModel restaurant) {
        if (restaurant != null) {
            tracker.trackEvent(OrderDetails.builder("exit links",
                    "restaurant menu phone number")
                    .label(restaurant.getRestaurantId())
                    .setCustomParameter("restaurant menu_phone orders only")
                    .value(String.valueOf(restaurant.getPackageState()))
                    .build()
            );
        }
    }
}
