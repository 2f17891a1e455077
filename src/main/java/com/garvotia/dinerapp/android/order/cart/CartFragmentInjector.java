/*
 * Assigns collaborators into the package-visible fields of a CartFragment, with one static setter
 * per field, so the fragment can be populated from outside without a constructor. Each setter
 * overwrites its field with the given instance, does no null check and does not depend on the
 * order in which the setters run. Several setter names differ from the type they receive, so match
 * a setter by its parameter type and target field rather than by its name.
 */
package com.garvotia.dinerapp.android.order.cart;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;
import com.garvotia.dinerapp.android.utils.cart.PromoOfferHandler;
import com.garvotia.dinerapp.android.utils.cart.PromoOfferStatusResolver;

import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsMapper;

/**
 * Holds only static methods and keeps no state of its own.
 */
public final class CartFragmentInjector {

    public static void setGhsValue(CartFragment app, AppboyInitializer instance) {app.ghsValue = instance;}
    public static void setAppsFlyerTracker(CartFragment app, AppsFlyerTracker instance) {app.appsFlyerTracker = instance;}
    /**
     * setAnalyticsTracker and setAnalytics both take an AnalyticsTracker but write two separate
     * fields, analyticsTracker and analytics, so the fragment may hold two different tracker
     * instances.
     */
    public static void setAnalyticsTracker(CartFragment app, AnalyticsTracker instance) {app.analyticsTracker = instance;}
    public static void setTracker(CartFragment app, PromoOfferHandler instance) {app.tracker = instance;}
    public static void setFlowLabeler(CartFragment app, FlowLabelerImpl instance) {app.flowLabeler = instance;}
    public static void setCartService(CartFragment app, CartService instance) {app.cartService = instance;}
    public static void setCartAdapter(CartFragment app, CartFeeCalculator instance) {app.cartAdapter = instance;}
    public static void setCartPresenter(CartFragment app, CartPresenter instance) {app.cartPresenter = instance;}
    public static void setOrderSettingsToggle(CartFragment app, OrderSettingsMapper instance) {app.orderSettingsToggle = instance;}
    public static void setItemPriceCalculator(CartFragment app, ItemPriceCalculator instance) {app.itemPriceCalculator = instance;}
    /**
     * The navigator field receives the CartToolbarHelper, which supplies the flag-dependent title,
     * visibility and styling values for the cart screen.
     */
    public static void setNavigator(CartFragment app, CartToolbarHelper instance) {app.navigator = instance;}
    public static void setPromoOfferStatusResolver(CartFragment app, PromoOfferStatusResolver instance) {app.promoOfferStatusResolver = instance;}
    public static void setTipEligibility(CartFragment app, TipEligibility instance) {app.tipEligibility = instance;}
    public static void setAnalytics(CartFragment app, AnalyticsTracker instance) {app.analytics = instance;}
    public static void setFlagResolver(CartFragment app, FlagResolver instance) {app.flagResolver = instance;}
    /**
     * cartDataService here is the same AppPreferences type that CartService reads and writes cart
     * state through.
     */
    public static void setCartDataService(CartFragment app, AppPreferences instance) {app.cartDataService = instance;}
    public static void setUtils(CartFragment app, DeliveryFeeToggleBuilder instance) {app.utils = instance;}
    public static void setDateUtils(CartFragment app, RestaurantAnalyticsMapper instance) {app.dateUtils = instance;}
}
