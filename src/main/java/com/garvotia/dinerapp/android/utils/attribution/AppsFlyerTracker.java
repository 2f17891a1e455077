/*
 * Reports app events to the AppsFlyer SDK and sends its attribution callbacks on to
 * ConversionDataHandler. initialize decrypts the SDK key on the calling thread and then gives
 * startSdk to the scheduler as a Completable. startSdk configures the SDK, reports the stored
 * user's status and starts tracking. Each track method builds a new map of event values and passes
 * it to sendEvent, which catches any Exception from the SDK and reports it instead of throwing it
 * to the caller. Several methods follow their event with sendDeviceData, which sends the stored
 * user's udid as a separate event.
 */
package com.garvotia.dinerapp.android.utils.attribution;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.Lazy;
import io.reactivex.Completable;

public class AppsFlyerTracker {
    /**
     * Lazy, so the SDK instance is first obtained on the first get(), in startSdk or in the first
     * event sent; the factory wraps its provider in DoubleCheck.lazy, so one tracker reuses a
     * single instance.
     */
    private final Lazy<AppsFlyerLib> appsFlyerLib;
    private final ApiStringDecrypter resourceProvider;
    private final ConversionDataHandler conversionHandler;
    private final CrashLogger errorReporter;
    private final SchedulingBase scheduler;
    private final BaseApplication application;
    private final AppPreferences userSessionManager;

    AppsFlyerTracker(
            ApiStringDecrypter resourceProvider,
            BaseApplication application,
            AppPreferences userSessionManager,
            ConversionDataHandler conversionHandler,
            CrashLogger errorReporter,
            SchedulingBase scheduler,
            Lazy<AppsFlyerLib> appsFlyerLib
    ) {
        this.resourceProvider = resourceProvider;
        this.application = application;
        this.appsFlyerLib = appsFlyerLib;
        this.userSessionManager = userSessionManager;
        this.conversionHandler = conversionHandler;
        this.errorReporter = errorReporter;
        this.scheduler = scheduler;
    }

    public void initialize() {
        // The key is decrypted before the work is scheduled, so the lambda captures only the
        // decrypted string.
        final String devKey = resourceProvider.decrypt(R.string.apps_flyer_api_key);
        // startSdk runs only when the scheduler subscribes to this Completable, and the adapter
        // receives its completion or error.
        scheduler.subscribeCompletable(
                Completable.fromAction(() -> startSdk(devKey)),
                new CompletableObserverAdapter());
    }

    public void handleDeepLink(Activity activity) {
        // Hands the activity to the SDK so it can read the deep-link data that opened it, then
        // sends the device-data event.
        appsFlyerLib.get().sendDeepLinkData(activity);
        sendDeviceData();
    }

    public void trackUserStatus(String guestId) {
        // A null or blank id sends nothing: neither the status event nor the device data.
        if (StringUtils.isNotBlank(guestId)) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("user id", guestId);
            sendEvent(application, "af_ui_status", eventValues);
            sendDeviceData();
        }
    }

    /** Sends the stored user's status again, as at start, e.g. after an order changed the session. */
    public void refresh() {
        GHSIUserAuthDataModel user = userSessionManager.getUserAuth();
        // With no stored user, no event is sent.
        if (user != null) {
            trackUserStatus(user.getUdid());
        }
    }

    public void trackRegistration() {
        Map<String, Object> eventValues = new HashMap<>();
        sendEvent(application, "af_complete_registration", eventValues);
    }

    public void trackLogin() {
        Map<String, Object> eventValues = new HashMap<>();
        sendEvent(application, "af_login", eventValues);
    }

    public void trackFacebookAuth() {
        Map<String, Object> eventValues = new HashMap<>();
        sendEvent(application, "facebook_authenticate", eventValues);
    }

    public void trackGoogleAuth() {
        Map<String, Object> eventValues = new HashMap<>();
        sendEvent(application, "google_authenticate", eventValues);
    }

    public void trackCartCreated() {
        Map<String, Object> eventValues = new HashMap<>();
        sendEvent(application, "cart_created", eventValues);
    }

    public void trackRestaurantView(String restaurantId) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("restaurant id", restaurantId);
        eventValues.put("af_content_id", restaurantId);
        eventValues.put("af_currency", "USD");
        sendEvent(application, "af_content_view", eventValues);
        sendDeviceData();
    }

    public void trackContentList(List<String> contentList) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_content_list", contentList.toArray());
        eventValues.put("af_currency", "USD");
        sendEvent(application, "af_content_list", eventValues);
        sendDeviceData();
    }

    public void trackOrder(boolean isNewUser, int orderAmountCents, String transactionId, String orderId, String userId, String restaurantId) {
        // Turns cents into a two-decimal amount without rounding: 1299 becomes 12.99 and 5 becomes
        // 0.05, and toString gives "12.99" and "0.05".
        BigDecimal amount = BigDecimal.valueOf(orderAmountCents).movePointLeft(2);
        // The event name, not a value in the map, records whether this is the user's first order.
        String trackingName = isNewUser ? "new_user_order" : "return_user_order";

        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("order_total", amount.toString());
        eventValues.put("order revenue", amount.toString());
        eventValues.put("restaurant id", restaurantId);
        eventValues.put("order id", orderId);
        eventValues.put("af_order_id", orderId);
        // A null or blank user id is sent as an empty string, so the key is always present.
        eventValues.put("user id", StringUtils.isBlank(userId) ? "" : userId);
        if(restaurantId != null) eventValues.put("transaction id", transactionId);
        eventValues.put("af_currency", "USD");
        eventValues.put("af_revenue", amount.toString());
        // The af_ item keys take one-element arrays: one restaurant as one item, with quantity 1
        // at the full order amount.
        eventValues.put("af_content_id", new String[]{restaurantId});
        eventValues.put("af_price", new String[]{amount.toString()});
        eventValues.put("af_quantity", new String[]{"1"});
        if(restaurantId != null)  eventValues.put("af_receipt_id", transactionId);

        sendEvent(application, trackingName, eventValues);
        sendDeviceData();
    }

    public void trackAddToCart(String restaurantId, BigDecimal price) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("restaurant id", restaurantId);
        eventValues.put("order revenue", price.toString());
        // Here quantity is an Integer, while af_quantity is a one-element String array.
        eventValues.put("quantity", 1);
        eventValues.put("af_content_id", new String[]{restaurantId});
        eventValues.put("af_price", new String[]{price.toString()});
        eventValues.put("af_quantity", new String[]{"1"});
        eventValues.put("af_currency", new String[]{"USD"});
        sendEvent(application, "af_view_cart", eventValues);
        sendDeviceData();

    }

    public void sendDeviceData() {
        // A missing user and a null udid both give an empty string, so the event is still sent.
        String guestId = userSessionManager.getUserAuth() != null? StringUtils.nullToEmpty(userSessionManager.getUserAuth().getUdid()) : "";
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_param_1", guestId);
        sendEvent(application, "af_extra_data1", eventValues);
    }

    private void startSdk(String devKey) {
        final AppsFlyerLib appsFlyer = appsFlyerLib.get();
        // init registers the listener before tracking starts, so attribution callbacks reach
        // ConversionDataHandler.
        appsFlyer.init(devKey, createConversionListener());
        appsFlyer.setDebugLog(BaseApplication.isDevBuild());
        // IMEI and Android ID collection are switched off before startTracking is called.
        appsFlyer.setCollectIMEI(false);
        appsFlyer.setCollectAndroidID(false);
        // The stored user's status is sent before tracking starts, the same way refresh sends it
        // later.
        GHSIUserAuthDataModel user = userSessionManager.getUserAuth();
        if (user != null) {
            trackUserStatus(user.getUdid());
        }
        // startTracking comes last, so the key, listener and collection settings above are already
        // in place.
        appsFlyer.startTracking(application);
    }

    private AppsFlyerConversionListener createConversionListener() {
        // Successful attribution data goes to ConversionDataHandler. Both failure callbacks only
        // log the message through CrashLogger.
        return new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                conversionHandler.handleInstallConversion(conversionData);
            }

            @Override
            public void onInstallConversionFailure(String errorMessage) {
                errorReporter.log(errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                conversionHandler.handleAppOpenAttribution(conversionData);
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                errorReporter.log(errorMessage);
            }
        };
    }

    private void sendEvent(Context context, String eventName, Map<String, Object> eventValues) {
        // Any Exception from the SDK, including from the lazy get(), is reported through
        // CrashReporter and not rethrown, so the calling track method carries on.
        try {
            appsFlyerLib.get().trackEvent(context, eventName, eventValues);
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

}
