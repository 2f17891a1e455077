/*
 * Fills a MainActivity's dependency fields from outside the activity: each public static setter
 * takes the activity and one object and assigns it to a single field, with no checks or other side
 * effects. The class holds no state of its own, so the setters may be called in any order, and a
 * later call to the same setter overwrites the earlier value. The body, not the method name, tells
 * which field is written. For example, setDialogHelper assigns resourceProvider, and
 * setSessionManager assigns lifecycleObserver.
 */
package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ErrorMapper;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.notifications.inapp.cards.dialog.NotificationConfig;
import com.garvotia.dinerapp.android.notifications.inapp.cards.dialog.NotificationManager;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdater;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptNavigator;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.advertising.AdvertisingIdSaver;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkNavigator;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

/**
 * Final, with only static members, so it cannot be subclassed and needs no instance. The
 * MainActivity fields it writes must stay visible to this package for these assignments to
 * compile.
 */
public final class MainActivityInjector {

    public static void setDialogHelper(MainActivity activity, ResourceProvider navigationHelper) {
        activity.resourceProvider = navigationHelper;
    }

    public static void setDeepLinkHandler(MainActivity activity, DeepLinkNavigator deepLinkHandler) {
        activity.deepLinkHandler = deepLinkHandler;
    }

    public static void setReceiptPresenter(MainActivity activity, ReceiptNavigator receiptPresenter) {
        activity.receiptPresenter = receiptPresenter;
    }

    public static void setImageLoader(MainActivity activity, AdvertisingIdSaver imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void setCartPresenter(MainActivity activity, DonateTheChangeUpdater cartPresenter) {
        activity.cartPresenter = cartPresenter;
    }

    public static void setPushRegistrar(MainActivity activity, NotificationConfig notificationConfig) {
        activity.notificationConfig = notificationConfig;
    }

    public static void setSessionManager(MainActivity activity, SchedulingBase lifecycleObserver) {
        activity.lifecycleObserver = lifecycleObserver;
    }

    public static void setNotificationManager(MainActivity activity, NotificationManager notificationManager) {
        activity.notificationManager = notificationManager;
    }

    public static void setCartState(MainActivity activity, CartService cartRepository) {
        activity.cartRepository = cartRepository;
    }

    public static void setErrorMapper(MainActivity activity, V2ErrorMapper errorMapper) {
        activity.errorMapper = errorMapper;
    }

    /**
     * The parameter is typed Object and is cast here. Passing anything that is not a
     * StartupController fails at this line with a ClassCastException rather than at compile time,
     * while null is stored as null.
     */
    public static void setOptionalModule(MainActivity activity, Object lifecycleHelper) {
        activity.lifecycleHelper = (StartupController) lifecycleHelper;
    }

    public static void setPastOrdersRouter(MainActivity activity, PastOrderHelper pastOrdersLauncher) {
        activity.pastOrdersLauncher = pastOrdersLauncher;
    }

    /**
     * Stores a PaymentAvailability in appSettings, so callers must pass that type whatever the
     * setter's name suggests.
     */
    public static void setTrackingHelper(MainActivity activity, PaymentAvailability appSettings) {
        activity.appSettings = appSettings;
    }

    public static void setAppConfig(MainActivity activity, SessionManager sessionHandler) {
        activity.sessionHandler = sessionHandler;
    }

    public static void setPreferences(MainActivity activity, FlagResolver preferences) {
        activity.preferences = preferences;
    }

    public static void setAnalyticsTracker(MainActivity activity, CrashLogger analyticsTracker) {
        activity.analyticsTracker = analyticsTracker;
    }

    public static void setClickstreamTracker(MainActivity activity, CartActionMapper clickstreamTracker) {
        activity.clickstreamTracker = clickstreamTracker;
    }

}
