/*
 * Assigns each of CartController's package-private dependency fields from outside the class.
 * CartController's constructor sets only the activity and the crash logger, so these setters must
 * all be called before any checkout method runs, or those methods will dereference null fields.
 */
package com.garvotia.dinerapp.android.order.cart;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.factory.CheckoutPhoneUpdater;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.eventcredit.EventInstanceSelector;

/**
 * Holds only static setters; each writes one field on the given controller.
 */
public final class CartControllerInjector {

	public static void setCartSessionStore(CartController controller, AnalyticsTrackerImpl store) {
		controller.cartSessionStore = store;
	}

	/**
	 * cartService is read by almost every CartController flow, including cart, bill, address,
	 * restaurant and event-instance lookups.
	 */
	public static void setCartService(CartController controller, AppPreferences preferences) {
		controller.cartService = preferences;
	}

	public static void setCartTracker(CartController controller, RecentPaymentTracker tracker) {
		controller.cartTracker = tracker;
	}

	public static void setFeatureFlags(CartController controller, FlagResolver resolver) {
		controller.featureFlags = resolver;
	}

	public static void setReceiptRepository(CartController controller, UserAuthProvider repository) {
		controller.receiptRepository = repository;
	}

	public static void setEventInstanceSelector(CartController controller, EventInstanceSelector selector) {
		controller.eventInstanceSelector = selector;
	}

	public static void setPhoneVerification(CartController controller, PaymentAvailability availability) {
		controller.phoneVerification = availability;
	}

	public static void setAccountInfoRequester(CartController controller, SchedulingBase requester) {
		controller.accountInfoRequester = requester;
	}

	public static void setAccountInfoCheckoutFactory(CartController controller, CheckoutPhoneUpdater factory) {
		controller.accountInfoCheckoutFactory = factory;
	}

	public static void setAddressResolver(CartController controller, AddressHelper helper) {
		controller.addressResolver = helper;
	}
}
