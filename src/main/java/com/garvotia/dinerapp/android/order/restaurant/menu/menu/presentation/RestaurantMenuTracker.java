/*
 * Sends the restaurant menu screen's analytics, clickstream and rewards events to several injected
 * trackers. Each entry point maps one screen action onto one or more tracker calls. Most methods
 * keep no state, but logMenuView and handlePendingOrder share pendingOrder and menuShown. Rewards
 * data that comes before the menu view is held and flushed when the view is logged, and data that
 * comes after it is sent at once. findBadgedItem walks the menu categories with RxJava to resolve
 * an item id to its badge string and blocks until it has a result.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.view.View;

import com.garvotia.clickstream.models.Nullable;
import com.garvotia.clickstream.models.Type;
import com.garvotia.clickstream.models.consumer.Impression;
import com.garvotia.loyalty.model.Entitlement;
import com.garvotia.loyalty.model.Representation;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderAvailability;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.events.PageViewHit;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.cart.MenuSectionHelper;
import com.garvotia.dinerapp.android.utils.cart.PromoUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;
import com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import com.garvotia.dinerapp.android.utils.loyalty.LoyaltyState;
import com.garvotia.dinerapp.android.utils.loyalty.RewardsTracker;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsToggleModel;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

public class RestaurantMenuTracker {

    private final AnalyticsTracker eventTracker;
    private final FlowLabelerImpl trackingSession;
    private final AppboyInitializer restaurantAnalytics;
    private final AppsFlyerTracker restaurantPrefetcher;
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker menuScreen;
    private final HoursStringFormatter itemTextFormatter;
    private final RewardsTracker orderSettingsNavigator;
    private final ClickstreamTracker clickstreamLogger;
    private final RestaurantAnalyticsMapper analyticsParams;
    /**
     * Rewards data held until the next logMenuView with a non-null restaurant. A later
     * handlePendingOrder call before that replaces it, so only the latest data is kept.
     */
    private PendingOrder pendingOrder;
    /**
     * Set by logMenuView and cleared after a direct send in handlePendingOrder, so each logged
     * menu view lets at most one rewards event through straight away.
     */
    private boolean menuShown = false;

    RestaurantMenuTracker(AnalyticsTracker eventTracker,
                          FlowLabelerImpl trackingSession,
                          AppboyInitializer restaurantAnalytics,
                          AppsFlyerTracker restaurantPrefetcher,
                          com.garvotia.dinerapp.android.utils.network.AnalyticsTracker menuScreen,
                          HoursStringFormatter itemTextFormatter,
                          RewardsTracker orderSettingsNavigator,
                          ClickstreamTracker clickstreamLogger,
                          RestaurantAnalyticsMapper analyticsParams) {
        this.eventTracker = eventTracker;
        this.trackingSession = trackingSession;
        this.restaurantAnalytics = restaurantAnalytics;
        this.restaurantPrefetcher = restaurantPrefetcher;
        this.menuScreen = menuScreen;
        this.itemTextFormatter = itemTextFormatter;
        this.orderSettingsNavigator = orderSettingsNavigator;
        this.clickstreamLogger = clickstreamLogger;
        this.analyticsParams = analyticsParams;
    }

    /**
     * Does nothing when restaurant is null; the whole body, including the pending-rewards flush,
     * needs a restaurant.
     */
    void logMenuView(final GHSIRestaurantDataModel restaurant, final FulfillmentType fulfillmentType, RtpOfferState rtpOffer) {
        // The events below fire only for a non-null restaurant, so the "unknown" value reaches
        // them only when fulfillmentType is null.
        String availabilityValue = (restaurant == null || fulfillmentType == null) ? "unknown" : restaurant.isOpen(fulfillmentType) ? "open" : "closed";

        if (restaurant != null) {
            menuScreen.trackRestaurant(restaurant);
            menuScreen.trackRtpPromo(PromoUtils.getFirstPromoCode(restaurant), rtpOffer);
            // toParams must return a map that accepts put, since two more keys are added to it
            // here.
            Map<String, String> params = analyticsParams.toParams(restaurant, fulfillmentType);
            params.put("restaurantId", restaurant.getRestaurantId());
            params.put("state", availabilityValue);
            AnalyticsEvent2 event = AnalyticsEvent2
                    .builder(FeatureArea.CORE_ORDERING_EXP, FlowStep.RESTAURANT_DETAILS, "restaurant menu")
                    .restaurantId(restaurant.getRestaurantId())
                    .brandId(restaurant.getBrandId())
                    .label(getMenuStatusLabel(restaurant))
                    .packageState(String.valueOf(restaurant.getPackageState()))
                    .params(params)
                    .flowLabeler(trackingSession)
                    .build();

            eventTracker.trackClick(event);

            restaurantPrefetcher.trackRestaurantView(StringUtils.nullToEmpty(restaurant.getRestaurantId()));

            // The open flag is false when fulfillmentType is null, the same case that gives
            // "unknown" above.
            restaurantAnalytics.logRestaurantMenuViewed(restaurant.getRestaurantName(), restaurant.getRestaurantId(), fulfillmentType != null && restaurant.isOpen(fulfillmentType));

            // Rewards data that arrived before the menu was shown is sent now
            PendingOrder pending = pendingOrder;
            if (pending != null) {
                orderSettingsNavigator.trackRestaurantRewards(pending.getLabel(), pending.getItems(), pending.getExtras());
                // Cleared so the same held data is not sent again on a later menu view.
                pendingOrder = null;
            }
            // Marks the menu as shown, so the next handlePendingOrder call sends its data at once
            // instead of holding it.
            menuShown = true;
        }
    }

    /**
     * state is read before any null check, so it must be non-null.
     */
    void trackPreorderInundated(OrderSettingsToggleModel state, String restaurantId) {
        // An impression is sent only for a preorder-inundated state whose inundated row is visible,
        // with a known restaurant id.
        if (state.getOrderAvailability() == OrderAvailability.PREORDER_INUNDATED) {
            if (restaurantId != null && state.getInundatedVisibility() == View.VISIBLE) {
                clickstreamLogger.trackSingleImpression("popular preorder restaurant", restaurantId);
            }
        }
    }

    /**
     * Sends nothing for a null restaurant; a null restaurant id is sent as an empty value.
     */
    void trackPhoneOrderLink(GHSIRestaurantDataModel restaurant) {
        if (restaurant != null) {
            eventTracker.trackEvent(OrderDetails
                    .builder("exit links", "restaurant menu phone number")
                    .value(StringUtils.nullToEmpty(restaurant.getRestaurantId()))
                    .label("restaurant menu_phone orders only")
                    .packageState(String.valueOf(restaurant.getPackageState()))
                    .build());
        }
    }

    void trackSearchRestaurants(GHSIRestaurantDataModel restaurant) {
        if (restaurant != null) {
            eventTracker.trackEvent(OrderDetails
                    .builder("menu page", "search restaurants_cta")
                    .value("search local options")
                    .label(getMenuStatusLabel(restaurant))
                    .packageState(String.valueOf(restaurant.getPackageState()))
                    .build());
        }
    }

    /**
     * The checks run in order and the first match wins. Not orderable beats package state 3, which
     * beats a restricted package. For example, a not-orderable restaurant in package state 3 gets
     * the "temporarily unavailable" label.
     */
    private String getMenuStatusLabel(final GHSIRestaurantDataModel restaurant) {
        return RestaurantFormatter.isNotOrderable(restaurant) ? "restaurant menu_temporarily unavailable"
                : (restaurant.getPackageState() == 3) ? "restaurant menu_phone orders only"
                : RestaurantFormatter.hasRestrictedPackage(restaurant) ? "restaurant menu_dead" : "restaurant menu";
    }

    /**
     * categoryName must be non-null. An empty name gives an empty value. The keyword match is
     * checked before the fixed names, so a "Most Popular" category that also matches the helper is
     * reported as a keyword match. The badge lookup runs before the analytics event, and the badge
     * event runs after it.
     */
    void trackMenuItemsCategory(boolean badged, String categoryName, List<MenuCategory> menuCategories, String itemId) {
        String action = badged ? "menu item-badged_cta" : "menu item-not badged_cta";
        String sectionName = categoryName.isEmpty() ? "" : MenuSectionHelper.isItemsMatchingName(categoryName) ? "menu category_matches keyword"
                : categoryName.equals("Most Popular") ? "menu category_most popular"
                : categoryName.equals("Previously Ordered") ? "menu category_recently ordered"
                : "menu category_other menu categories";

        menuScreen.trackMenuItemBadge(findBadgedItem(itemId, menuCategories));
        eventTracker.trackAnalyticsEvent(OrderDetails.builder("menu item interactions", action)
                .value(sectionName)
                .build());
        menuScreen.trackMenuItemBadgeEvent();
    }

    /**
     * Uses the same step and name as logMenuView but sends no label, package state or flow
     * labeler. The brand id passes through brandIdOrDefault. A null restaurant sends nothing.
     */
    void trackRestaurantDetailsView(GHSIRestaurantDataModel restaurant, FulfillmentType fulfillmentType) {
        if (restaurant != null) {
            Map<String, String> params = analyticsParams.toParams(restaurant, fulfillmentType);
            eventTracker.trackClick(AnalyticsEvent2
                    .builder(FeatureArea.CORE_ORDERING_EXP, FlowStep.RESTAURANT_DETAILS, "restaurant menu")
                    .restaurantId(restaurant.getRestaurantId())
                    .brandId(PageViewHit.brandIdOrDefault(restaurant.getBrandId()))
                    .params(params)
                    .build());
        }

    }

    /**
     * Sends nothing for a null restaurant.
     */
    void trackOrderFlowSearchResults(GHSIRestaurantDataModel restaurant, FulfillmentType fulfillmentType) {
        if (restaurant != null) {
            Map<String, String> params = analyticsParams.toParams(restaurant, fulfillmentType);
            eventTracker.trackClick(AnalyticsEvent2
                    .builder(FeatureArea.CORE_ORDERING_EXP, FlowStep.RESTAURANT_DETAILS_ORDER_FLOW, "restaurant menu search results")
                    .restaurantId(restaurant.getRestaurantId())
                    .params(params)
                    .build());
        }
    }

    public void trackCategoryClick(String categoryName) {
        // Lowercases with the default locale; a null name throws.
        String menuCategory = categoryName.toLowerCase(Locale.getDefault());
        eventTracker.trackAnalyticsEvent(OrderDetails.builder("restaurant menu", "menu category_cta")
                .value(menuCategory)
                .build());
    }

    void trackCouponsView() {
        eventTracker.trackAnalyticsEvent(OrderDetails.builder("coupons", "see coupons list")
                .value("coupons_cta")
                .build());
    }

    void trackPreorderSelected(GHSIRestaurantDataModel restaurantDataModel) {
        // The clickstream click is sent only for an inundated restaurant that has an id. The
        // analytics event after it is sent in every case, including a null model.
        if (restaurantDataModel != null && restaurantDataModel.isInundated() && restaurantDataModel.getRestaurantId() != null) {
            clickstreamLogger.trackImpressionClicked(restaurantDataModel.getRestaurantId(), null, "popular preorder restaurant", null);
        }
        eventTracker.trackAnalyticsEvent(OrderDetails.builder("future ordering", "change order time link-restaurant menu_cta")
                .value("preorder")
                .build());
    }

    void trackMenuExit() {
        eventTracker.trackView();
    }

    void trackTermsClick() {
        eventTracker.trackAnalyticsEvent(OrderDetails.builder("promo_cta", "see terms and conditions")
                .build());
    }

    void resetMenuView() {
        menuScreen.trackCateringEvent();
    }

    void setCateringMode(GHSIRestaurantDataModel restaurant) {
        if (restaurant != null) {
            menuScreen.trackCatering(restaurant.isCatering());
        }
    }

    void showRestaurantHeader(GHSIRestaurantDataModel restaurant, FulfillmentType fulfillmentType) {
        // The hours text needs both a restaurant and a fulfillment type, otherwise nothing is
        // tracked.
        if (restaurant != null && fulfillmentType != null) {
            menuScreen.trackRestaurantAvailability(itemTextFormatter.getHoursForOrderType(restaurant, fulfillmentType));
        }
    }

    /**
     * Parses the id, searches every category's items for it, and returns the analytics badges of
     * the first match. A null or non-numeric id makes parseId throw, and onErrorReturnItem turns
     * that into "not badged"; when no item matches, first supplies the same default. No scheduler
     * is set, so blockingGet runs the whole chain on the calling thread. For example, "42" for an
     * item whose badges are "popular" gives "popular", and "abc" gives "not badged".
     */
    private String findBadgedItem(String itemId, List<MenuCategory> menuCategories) {
        return Observable
                .fromCallable((Callable<Long>) () -> parseId(itemId))
                .flatMap(id -> findItemsWithId(menuCategories, id))
                .onErrorReturnItem("not badged")
                .first("not badged")
                .blockingGet();
    }

    private static Long parseId(String itemId) throws Exception {
        return Long.valueOf(itemId);
    }

    /**
     * All sources are synchronous, so matches come out in category order and the first one wins.
     */
    private static ObservableSource<String> findItemsWithId(List<MenuCategory> menuCategories, Long id) throws Exception {
        return Observable
                .fromIterable(menuCategories)
                .flatMap(category -> findItemWithId(id, category));
    }

    private static ObservableSource<String> findItemWithId(Long id, MenuCategory category) throws Exception {
        return Observable
                .fromIterable(category.getMenuItems())
                .filter((io.reactivex.functions.Predicate<MenuItem2>) menuItem -> matchesId(id, menuItem))
                .map(MenuItem2::getAnalyticsBadges);
    }

    /**
     * Compares by numeric value, not by Long identity.
     */
    private static boolean matchesId(Long id, MenuItem2 menuItem) throws Exception {
        return menuItem.getId() == id.longValue();
    }

    /**
     * Sends at once only if the menu view has been logged and nothing is held; otherwise it stores
     * the data, replacing any held data, until the next logMenuView. After a direct send menuShown
     * resets. Example: logMenuView, then data A is sent; data B then arrives and is held, and the
     * next logMenuView sends B.
     */
    void handlePendingOrder(String label, List<Entitlement> items, List<Representation> extras) {
        if (menuShown && pendingOrder == null) {
            orderSettingsNavigator.trackRestaurantRewards(label, items, extras);
            menuShown = false;
        } else {
            pendingOrder = PendingOrder.create(label, items, extras);
        }
    }

    void trackOrderSettings() {
        eventTracker.trackAnalyticsEvent(OrderDetails.builder("modify order settings", "change order settings link_cta")
                .value("restaurant menu")
                .build());
    }

    void navigateTo(LoyaltyState state) {
        orderSettingsNavigator.trackLoyaltyEvent(state);
    }

    void trackOrderAgainView(final String moduleTitle, final String restaurantId) {
        // Every rank value is 1, and the impression carries null uuid and integer fields.
        Impression.Rank impressionRank = new Impression.Rank(
                new Nullable<>(Type.integer, 1),
                new Nullable<>(Type.integer, 1),
                new Nullable<>(Type.integer, 1));
        Impression impression = new Impression(
                "order again category",
                new Nullable<>(Type.uuid, null),
                new Nullable<>(Type.integer, null),
                impressionRank);

        // The match is exact and case-sensitive, and moduleTitle must be non-null. Any other title
        // sends nothing, though the impression above is still built.
        if (moduleTitle.equals("Order Again")) {
            clickstreamLogger.trackModuleVisibleForUser(
                    "order again",
                    Collections.singletonMap("restaurantId", restaurantId),
                    Collections.singletonList(impression));
        }
    }

    void trackQuickAddFromOrderAgain(String itemName) {
        clickstreamLogger.trackClickWithVars(itemName, "order again", Collections.singletonMap("cta", "quick add"));
    }

    void trackSearchCategoryShown(String categoryName, String searchQuery) {
        eventTracker.trackAnalyticsEvent(OrderDetails.builder("restaurant menu", "menu search category shown")
                .label(categoryName)
                .value(searchQuery)
                .build());
    }

    void trackMenuCardOrderAgain(String itemId) {
        clickstreamLogger.trackClickWithVars(itemId, "order again", Collections.singletonMap("cta", "menu card"));
    }

    void trackQuickAddResult(boolean success) {
        // A true result is reported as "success" and false as "error".
        eventTracker.trackAnalyticsEvent(OrderDetails.builder("menu item", "quick add to bag")
                .value(success ? "success" : "error")
                .build());
    }

    /**
     * Value holder for the three arguments of one deferred trackRestaurantRewards call; create
     * builds the generated implementation.
     */
    abstract static class PendingOrder {
        static PendingOrder create(String label, List<Entitlement> items, List<Representation> extras) {
            return new AutoValue_RestaurantMenuTracker_LoyaltyClickstreamData(label, items, extras);
        }

        abstract String getLabel();

        abstract List<Entitlement> getItems();

        abstract List<Representation> getExtras();
    }
}
