/*
 * Gives outside code a way to fill CheckoutActivity's dependency fields. Each of the 25 static
 * setters writes its argument into one distinct field of the target, with no checks and no other
 * effect. Because every setter touches a different field, they can run in any order. Calling one
 * again replaces the earlier value, and passing null leaves that field null. Field names and
 * parameter types are paired as declared: for example, cartItemMapper takes a
 * PromoErrorMessageResolver.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.modules.ApiConfigProvider;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.CartFeeCalculator;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.RecentPaymentTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutEventDispatcher;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutStateMapper;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptNavigator;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.CartBillComparator;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.attribution2.AffiliateAttributor;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.cart.PromoCodeController;
import com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager;

/**
 * Injects dependencies into CheckoutActivity
 */
public final class CheckoutActivityInjector {

    /**
     * Like every setter here, it neither validates nor reads the value, and the target field must
     * be visible to this package for the direct assignment to compile.
     */
    public static void setConfigProvider(CheckoutActivity target, ApiConfigProvider configProvider) {
        target.configProvider = configProvider;
    }

    public static void setEventTracker(CheckoutActivity target, FlowLabelerImpl eventTracker) {
        target.eventTracker = eventTracker;
    }

    /**
     * Stores the PromoErrorMessageResolver, which turns promo ErrorCode values into display
     * strings, in the field named cartItemMapper.
     */
    public static void setCartItemMapper(CheckoutActivity target, PromoErrorMessageResolver cartItemMapper) {
        target.cartItemMapper = cartItemMapper;
    }

    public static void setCartController(CheckoutActivity target, CartFeeCalculator cartController) {
        target.cartController = cartController;
    }

    public static void setCartInteractor(CheckoutActivity target, TermsTextProvider cartInteractor) {
        target.cartInteractor = cartInteractor;
    }

    public static void setEstimatedTimeFormatter(CheckoutActivity target, EstimatedTimeFormatter estimatedTimeFormatter) {
        target.estimatedTimeFormatter = estimatedTimeFormatter;
    }

    public static void setReceiptPresenter(CheckoutActivity target, ReceiptNavigator receiptPresenter) {
        target.receiptPresenter = receiptPresenter;
    }

    public static void setRecentPaymentTracker(CheckoutActivity target, RecentPaymentTracker tracker) {
        target.recentPaymentTracker = tracker;
    }

    public static void setOrderRepository(CheckoutActivity target, CoworkerDataService orderRepository) {
        target.orderRepository = orderRepository;
    }

    public static void setReceiptFormatter(CheckoutActivity target, ReceiptRepository receiptFormatter) {
        target.receiptFormatter = receiptFormatter;
    }

    public static void setSchedulingBase(CheckoutActivity target, SchedulingBase schedulingBase) {
        target.schedulingBase = schedulingBase;
    }

    /**
     * Wires in the same OrderCheckoutPresenter type whose address and review-order subjects
     * CheckoutActivityV2 subscribes to.
     */
    public static void setPresenter(CheckoutActivity target, OrderCheckoutPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setDialogHelper(CheckoutActivity target, AffiliateAttributor dialogHelper) {
        target.dialogHelper = dialogHelper;
    }

    public static void setUserInfoProvider(CheckoutActivity target, AppboyInitializer userInfoProvider) {
        target.userInfoProvider = userInfoProvider;
    }

    /**
     * Nothing here creates or configures the client, so it must already be built by the caller.
     */
    public static void setNetworkClient(CheckoutActivity target, ApiClient networkClient) {
        target.networkClient = networkClient;
    }

    public static void setAddressFormatter(CheckoutActivity target, TaplyticsManager addressFormatter) {
        target.addressFormatter = addressFormatter;
    }

    public static void setFeatureFlags(CheckoutActivity target, FlagResolver featureFlags) {
        target.featureFlags = featureFlags;
    }

    public static void setCurrencyFormatter(CheckoutActivity target, CartBillComparator currencyFormatter) {
        target.currencyFormatter = currencyFormatter;
    }

    public static void setAnalyticsTracker(CheckoutActivity target, AnalyticsTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }

    /**
     * Takes a CartService, not the CartFeeCalculator passed to setCartController; the two setters
     * fill separate fields.
     */
    public static void setCartTotalCalculator(CheckoutActivity target, CartService cartTotalCalculator) {
        target.cartTotalCalculator = cartTotalCalculator;
    }

    public static void setAddressValidator(CheckoutActivity target, DeliveryFeeToggleBuilder addressValidator) {
        target.addressValidator = addressValidator;
    }

    /**
     * promoCodeHandler receives a CheckoutEventDispatcher, and paymentHandler below receives a
     * CheckoutStateMapper, both from the tracking package.
     */
    public static void setPromoCodeHandler(CheckoutActivity target, CheckoutEventDispatcher promoCodeHandler) {
        target.promoCodeHandler = promoCodeHandler;
    }

    public static void setPaymentHandler(CheckoutActivity target, CheckoutStateMapper paymentHandler) {
        target.paymentHandler = paymentHandler;
    }

    /**
     * The store the place-order action checks the cart out through.
     */
    public static void setCartDataStore(CheckoutActivity target, CartDataStore cartDataStore) {
        target.cartDataStore = cartDataStore;
    }

    /**
     * Applies the code entered in the promo field.
     */
    public static void setPromoCodeController(CheckoutActivity target, PromoCodeController promoCodeController) {
        // Overwrites any controller set earlier; a null argument is stored as is.
        target.promoCodeController = promoCodeController;
    }
}
