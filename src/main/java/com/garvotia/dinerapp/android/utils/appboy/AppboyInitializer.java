/*
 * Sets up Firebase and the Appboy SDK for the application, then passes app activity to Appboy as
 * custom events, purchases and custom user attributes. initialize decrypts the Firebase and Appboy
 * settings into two enum-keyed maps on the calling thread, then hands configureSdks to eventLogger
 * as a Completable. configureSdks initializes Firebase when no FirebaseApp exists, configures
 * Appboy, registers the listener and lifecycle callbacks, and stores the Appboy singleton in
 * appboy. Every event and attribute method goes through that field, so none of them may run before
 * configureSdks has assigned it. Event properties are assembled with the nested
 * EventPropertiesBuilder, and nullSafe turns null and empty strings into the markers "null" and
 * "empty" before they reach Appboy.
 */
package com.garvotia.dinerapp.android.utils.appboy;

import android.app.Application;
import android.util.Log;

import com.appboy.Appboy;
import com.appboy.AppboyUser;
import com.appboy.configuration.AppboyConfig;
import com.appboy.models.outgoing.AppboyProperties;
import com.appboy.services.AppboyLocationService;
import com.appboy.support.AppboyLogger;
import com.eat24.app.R;
import com.google.firebase.FirebaseOptions;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.RideShareAppChecker;
import com.garvotia.dinerapp.android.utils.analytics.UserInfo;
import com.garvotia.dinerapp.android.utils.firebase.imf.AppboyListenerRegistrar;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageListener;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Completable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Instrumented
public class AppboyInitializer {
    private static final String TAG = "b";

    private final Application application;
    /**
     * Decrypts the resource strings read by firebaseOptions and appboyKeys; google_app_id is the
     * only one read without it.
     */
    private final ApiStringDecrypter stringProvider;
    /**
     * Handed to appboyKeyStore.registerListener during configureSdks.
     */
    private final ImfInAppMessageListener userSession;
    private final ResourceProvider resources;
    private final AppboyListenerRegistrar appboyKeyStore;
    /**
     * Registered with the Application in configureSdks, but it forwards nothing until
     * enableLifecycleCallbacks is called.
     */
    private final DeferredAppboyLifecycleCallbacks lifecycleCallbacks;
    /**
     * Its getInstalledAppNames result is stored as the competitorInstalled user attribute.
     */
    private final RideShareAppChecker competitorChecker;
    /**
     * Gives configureSdks an instance through which it checks for an existing FirebaseApp and
     * creates one.
     */
    private final FirebaseInitializer firebaseInitializer;
    /**
     * Subscribes to the configuration Completable built in initialize.
     */
    private final SchedulingBase eventLogger;

    /**
     * Null until configureSdks assigns the Appboy singleton; every event, attribute and user
     * method dereferences it, so calling them earlier throws NullPointerException.
     */
    private Appboy appboy;

    /**
     * Package-private; AppboyInitializerFactory builds it from its nine providers, passed in this
     * parameter order.
     */
    AppboyInitializer(Application application,
                      ApiStringDecrypter stringProvider,
                      ImfInAppMessageListener userSession,
                      ResourceProvider resources,
                      AppboyListenerRegistrar appboyKeyStore,
                      DeferredAppboyLifecycleCallbacks lifecycleCallbacks,
                      RideShareAppChecker competitorChecker,
                      FirebaseInitializer firebaseInitializer,
                      SchedulingBase eventLogger) {

        this.application = application;
        this.stringProvider = stringProvider;
        this.userSession = userSession;
        this.resources = resources;
        this.appboyKeyStore = appboyKeyStore;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.competitorChecker = competitorChecker;
        this.firebaseInitializer = firebaseInitializer;
        this.eventLogger = eventLogger;
    }

    /**
     * Both maps are filled on the calling thread, so every decryption finishes before the
     * Completable exists. Only runConfiguration waits for the subscription that eventLogger makes.
     */
    public void initialize() {
        Map<FirebaseConfigKey, String> firebaseConfig = firebaseOptions();
        Map<AppboyKey, String> appboyKeys = appboyKeys();

        Completable initialize = Completable.fromAction(() -> {
            runConfiguration(firebaseConfig, appboyKeys);
        });

        // Whether configuration runs before this call returns depends on subscribeCompletable, so
        // callers cannot assume appboy is set once initialize returns.
        eventLogger.subscribeCompletable(initialize, new CompletableObserverAdapter());
    }

    /**
     * configureSdks declares no checked exception; a runtime exception thrown there reaches the
     * Completable as its error rather than the caller of initialize.
     */
    private void runConfiguration(Map<FirebaseConfigKey, String> firebaseConfig, Map<AppboyKey, String> appboyKeys) throws Exception {
        configureSdks(firebaseConfig, appboyKeys);
    }

    /**
     * Holds six entries: the application id is read in plain form with getString, and the other
     * five values go through stringProvider.decrypt.
     */
    private Map<FirebaseConfigKey, String> firebaseOptions() {
        Map<FirebaseConfigKey, String> options = new HashMap<>();
        options.put(FirebaseConfigKey.APPLICATION_ID, application.getString(R.string.google_app_id));
        options.put(FirebaseConfigKey.API_KEY, stringProvider.decrypt(R.string.google_api_key));
        options.put(FirebaseConfigKey.DATABASE_URL, stringProvider.decrypt(R.string.firebase_database_url));
        options.put(FirebaseConfigKey.GCM_SENDER_ID, stringProvider.decrypt(R.string.gcm_defaultSenderId));
        options.put(FirebaseConfigKey.PROJECT_ID, stringProvider.decrypt(R.string.project_id));
        options.put(FirebaseConfigKey.STORAGE_BUCKET, stringProvider.decrypt(R.string.google_storage_bucket));
        return options;
    }

    /**
     * The FCM sender id comes from the same gcm_defaultSenderId resource as Firebase's GCM sender
     * id, so both SDKs get one value.
     */
    private Map<AppboyKey, String> appboyKeys() {
        Map<AppboyKey, String> keys = new HashMap<>();
        keys.put(AppboyKey.API_KEY, stringProvider.decrypt(R.string.appboy_api_key));
        keys.put(AppboyKey.FCM_SENDER_ID, stringProvider.decrypt(R.string.gcm_defaultSenderId));
        return keys;
    }

    private void configureSdks(Map<FirebaseConfigKey, String> firebaseConfig, Map<AppboyKey, String> appboyKeys) {
        // getApps lists the FirebaseApps already created. Only an empty list leads to a new one,
        // so a second run of configureSdks does not initialize Firebase again.
        boolean firebaseNotInitialized = this.firebaseInitializer.getApps(application).isEmpty();
        if (firebaseNotInitialized) {
            FirebaseOptions firebaseOptions = new FirebaseOptions
                    .Builder()
                    .setApplicationId(firebaseConfig.get(FirebaseConfigKey.APPLICATION_ID))
                    .setApiKey(firebaseConfig.get(FirebaseConfigKey.API_KEY))
                    .setDatabaseUrl(firebaseConfig.get(FirebaseConfigKey.DATABASE_URL))
                    .setGcmSenderId(firebaseConfig.get(FirebaseConfigKey.GCM_SENDER_ID))
                    .setProjectId(firebaseConfig.get(FirebaseConfigKey.PROJECT_ID))
                    .setStorageBucket(firebaseConfig.get(FirebaseConfigKey.STORAGE_BUCKET)).build();
            // FirebaseInitializer.initialize also requests the instance id token once the app
            // exists.
            this.firebaseInitializer.initialize(application, firebaseOptions);
        }


        //NEVER enable for Prod
        if (BaseApplication.isDevBuild()) {
            AppboyLogger.setLogLevel(Log.VERBOSE);
        } else {
            // Non-dev builds use Integer.MAX_VALUE, a level above every android.util.Log priority
            // from VERBOSE to ASSERT.
            AppboyLogger.setLogLevel(Integer.MAX_VALUE);
        }

        // The session time resource is multiplied by 60 to give seconds, e.g. 5 minutes becomes
        // 300. FCM registration is on, ADM registration is off, push deep links are handled
        // automatically and location collection stays enabled. Both notification icons are given
        // as the entry name of the same drawable.
        AppboyConfig.Builder appboyConfig = new AppboyConfig.Builder()
                .setApiKey(appboyKeys.get(AppboyKey.API_KEY))
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey(appboyKeys.get(AppboyKey.FCM_SENDER_ID))
                .setSessionTimeout(resources.getInteger(R.integer.session_time_minutes) * 60)
                .setAdmMessagingRegistrationEnabled(false)
                .setHandlePushDeepLinksAutomatically(true)
                .setDisableLocationCollection(false)
                .setDefaultNotificationAccentColor(resources.getColor(R.color.ghs_color_primary))
                .setSmallNotificationIcon(resources.getResourceEntryName(R.drawable.letter_icon))
                .setLargeNotificationIcon(resources.getResourceEntryName(R.drawable.letter_icon));

        AppboyConfig config = appboyConfig.build();
        // configure runs before Appboy.getInstance below, so the instance obtained there is built
        // with this configuration.
        Appboy.configure(application, config);

        // The listener is registered before any stored user is synced further down.
        appboyKeyStore.registerListener(userSession);
        // The callbacks are attached now but stay silent until enableLifecycleCallbacks sets their
        // flag, so activity events before that point never reach Appboy.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);

        // Grab Appboy object singleton reference (create it if it hasn't yet been done)
        if (appboy == null) {
            // Assigned only while still null, so a later run of configureSdks keeps the first
            // instance. From here on the attribute and event methods below can dereference appboy.
            appboy = Appboy.getInstance(application);
        }
        // Written to whichever user is current at this point, before any stored user is synced.
        setCustomInt("minimum_client_imf_compatibility_version", 1);

        // Set installed competitor apps
        setCustomString("competitorInstalled", competitorChecker.getInstalledAppNames());

        // If user is currently signed in, force a set user method
        GHSIUserAuthDataModel storedUserAuthDataModel = BaseApplication.getStoredUserAuthModel(application);
        if (storedUserAuthDataModel != null) {
            // syncUser switches Appboy to the stored user and copies that user's non-blank profile
            // fields. With nothing stored, changeUser is not called here.
            syncUser(new UserInfo(storedUserAuthDataModel));
        }

        // Location service initialization is requested last, after the user has been settled.
        AppboyLocationService.requestInitialization(application);
    }

    /**
     * Each value is applied only when StringUtils.isNotBlank accepts it, so a blank value never
     * overwrites what Appboy already holds. changeUser runs first, so the email and names land on
     * the user named by udid; when udid is blank they go to whatever user is current.
     */
    public void syncUser(UserInfo userInfo) {
        if (StringUtils.isNotBlank(userInfo.udid)) {
            appboy.changeUser(userInfo.udid);
        }
        if (StringUtils.isNotBlank(userInfo.email)) {
            appboy.getCurrentUser().setEmail(userInfo.email);
        }
        if (StringUtils.isNotBlank(userInfo.firstName)) {
            appboy.getCurrentUser().setFirstName(userInfo.firstName);
        }
        if (StringUtils.isNotBlank(userInfo.lastName)) {
            appboy.getCurrentUser().setLastName(userInfo.lastName);
        }
    }

    /**
     * restaurant must be non-null because its id and logo are read directly, even though
     * cuisinesOf accepts null. The id is passed as returned, while the other strings go through
     * nullSafe.
     */
    public void logCartStarted(GHSIRestaurantDataModel restaurant, String menuItemName) {
        EventPropertiesBuilder properties = new EventPropertiesBuilder()
                .withRestaurantId(restaurant.getRestaurantId())
                .withRestaurantLogo(nullSafe(restaurant.getRestaurantLogo()))
                .withRestaurantName(nullSafe(restaurant.getRestaurantName()))
                .withCuisines(nullSafe(cuisinesOf(restaurant)))
                .withMenuItemName(nullSafe(menuItemName));

        logEvent("cartStarted", properties.build());
    }

    /**
     * The migration phase is stored as an int property; both strings go through nullSafe.
     */
    public void logMigrationIncentiveRequested(String dinerId, String dinerEmail, int migrationPhase) {
        EventPropertiesBuilder properties = new EventPropertiesBuilder()
                .withDinerUuid(nullSafe(dinerId))
                .withEmail(nullSafe(dinerEmail))
                .withMigrationPhase(migrationPhase);

        logEvent("eat24MigrationIncentiveRequested", properties.build());
    }

    public void logCartCleared(String restaurantId) {
        EventPropertiesBuilder properties = new EventPropertiesBuilder()
                .withRestaurantId(nullSafe(restaurantId));

        logEvent("cartCleared", properties.build());
    }

    public void logRestaurantMenuViewed(String restaurantName, String restaurantId, boolean isOpen) {
        EventPropertiesBuilder properties = new EventPropertiesBuilder()
                .withRestaurantName(nullSafe(restaurantName))
                .withRestaurantId(nullSafe(restaurantId))
                .withIsOpen(isOpen);

        logEvent("restaurantMenuViewed", properties.build());
    }

    public void logMenuItemViewed(String restaurantId, String menuItemId) {
        EventPropertiesBuilder properties = new EventPropertiesBuilder()
                .withRestaurantId(nullSafe(restaurantId))
                .withMenuItemId(nullSafe(menuItemId));

        logEvent("menuItemViewed", properties.build());
    }

    public void logPreorderCancelled(String restaurantId, String restaurantLogo, String restaurantName) {
        EventPropertiesBuilder properties = new EventPropertiesBuilder()
                .withRestaurantId(nullSafe(restaurantId))
                .withRestaurantLogo(nullSafe(restaurantLogo))
                .withRestaurantName(nullSafe(restaurantName));

        logEvent("preorderCancelled", properties.build());
    }

    /**
     * A null rating is sent as -1, e.g. logOrderReviewed(id, null) records ratingValue -1.
     */
    public void logOrderReviewed(String restaurantId, Integer rating) {
        EventPropertiesBuilder properties = new EventPropertiesBuilder()
                .withRestaurantId(nullSafe(restaurantId))
                .withRatingValue(rating != null ? rating : -1);

        logEvent("orderReviewed", properties.build());
    }

    public void logOrderPlaced(String restaurantId,
                               String restaurantName,
                               String orderType,
                               GHSIRestaurantDataModel restaurant,
                               int receiptSubTotalCents,
                               boolean isAsap,
                               boolean usedPromo,
                               boolean usedCoupon,
                               boolean isCateringOrder) {

        // A null restaurant is accepted here. The logo becomes "" and then "empty", the cuisines
        // become "empty", the rating becomes 0 and isManagedDelivery becomes false. The cast to
        // int drops any fraction of the star rating, e.g. 4.7 gives 4.
        EventPropertiesBuilder properties = new EventPropertiesBuilder()
                .withRestaurantId(nullSafe(restaurantId))
                .withRestaurantName(nullSafe(restaurantName))
                .withRestaurantLogo(nullSafe(restaurant != null ? restaurant.getRestaurantLogo() : ""))
                .withOrderMethod(nullSafe(orderType))
                .withCuisines(nullSafe(cuisinesOf(restaurant)))
                .withIsAsap(isAsap)
                .withUsedPromoCode(usedPromo)
                .withUsedCoupon(usedCoupon)
                .withCatering(isCateringOrder)
                .withRating(restaurant != null ? (int) restaurant.getStarRating() : 0)
                .withIsManagedDelivery(restaurant != null && restaurant.isManagedDelivery());
        logEvent("orderPlaced", properties.build());
        // The purchase is logged after the orderPlaced event and its flush request, and no flush
        // is requested after it. It uses the restaurant id (or its "null"/"empty" marker) as
        // product id, "USD" as currency, and CurrencyUtils.centsToDollars of the subtotal as
        // price.
        appboy.logPurchase(nullSafe(restaurantId), "USD", BigDecimal.valueOf(CurrencyUtils.centsToDollars(receiptSubTotalCents)));
    }

    /**
     * Logs the event with an empty property set, then stores the long timestamp through
     * setCustomFloat, widened to float, and tags the platform attribute.
     */
    public void logAccountCreated(long accountCreatedTimestamp) {
        logEvent("accountCreated", new AppboyProperties());
        setCustomFloat("accountCreatedTimestamp", accountCreatedTimestamp);
        setCustomString("platform", "android-app");
    }

    /**
     * Returns "" for a null restaurant. Otherwise it splits getConcatenatedCuisines on commas,
     * keeps the entries StringUtils.isNotBlank accepts, trims them and joins them with
     * StringUtils.join using ",". Callers pass the result through nullSafe, so an empty result is
     * logged as "empty".
     */
    private String cuisinesOf(GHSIRestaurantDataModel restaurant) {
        String result = "";
        if (restaurant != null) {
            List<String> cuisinesList = new LinkedList<>();
            String[] cuisines = restaurant.getConcatenatedCuisines().split(",");
            for (String cuisine : cuisines) {
                if (StringUtils.isNotBlank(cuisine)) {
                    cuisinesList.add(cuisine.trim());
                }
            }
            result = StringUtils.join(",", cuisinesList);
        }

        return result;
    }

    /**
     * Opting out sets the attribute to true, while opting back in removes the attribute rather
     * than storing false. Only the attribute's presence marks an opt-out.
     */
    public void setPushMarketingOptOut(boolean optOut) {
        if (optOut) {
            setCustomBoolean("push-opt-out-marketing", true);
        } else {
            unsetCustomAttribute("push-opt-out-marketing");
        }
    }

    /**
     * Same set-true or unset pattern as setPushMarketingOptOut, under the transactional key.
     */
    public void setPushTransactionalOptOut(boolean optOut) {
        if (optOut) {
            setCustomBoolean("push-opt-out-transactional", true);
        } else {
            unsetCustomAttribute("push-opt-out-transactional");
        }
    }

    /**
     * An id that StringUtils.isBlank accepts is replaced by "", which setCustomString's nullSafe
     * then stores as "empty".
     */
    public void setAdvertisingId(String adId) {
        adId = StringUtils.isBlank(adId) ? "" : adId;
        setCustomString("android-adid", adId);
    }

    /**
     * A null headerImageId removes its attribute, whereas a null id or name is stored as the
     * string "null" through setCustomString.
     */
    public void setLastViewedRestaurant(String id, String name, String headerImageId,
                                        float deliveryDistance, int totalOrderSize, int averageDeliveryTimeMin, float averageDeliveryFeeDollars) {
        setCustomString("last_viewed_restaurant_id", id);
        setCustomString("last_viewed_restaurant_name", name);
        if (headerImageId != null) {
            setCustomString("last_viewed_restaurant_header_image_id", headerImageId);
        } else {
            unsetCustomAttribute("last_viewed_restaurant_header_image_id");
        }
        setCustomFloat("last_viewed_restaurant_rating", deliveryDistance);
        setCustomInt("last_viewed_restaurant_rating_count", totalOrderSize);
        setCustomInt("last_viewed_restaurant_price_range", averageDeliveryTimeMin);
        setCustomFloat("last_viewed_restaurant_delivery_minimum", averageDeliveryFeeDollars);
    }

    /** Keeps the restaurant just ordered from, and the address the order goes to, on the user. */
    public void saveRestaurant(GHSIRestaurantDataModel restaurant, String addressId) {
        // With a null restaurant only the address id is written, and the restaurant attributes
        // keep their earlier values. A null addressId is stored as "null".
        if (restaurant != null) {
            setCustomString("last_ordered_restaurant_id", restaurant.getRestaurantId());
            setCustomString("last_ordered_restaurant_name", restaurant.getRestaurantName());
        }
        setCustomString("last_order_address_id", addressId);
    }

    public void setLastViewedItem(String id,
                                  String menuItemName,
                                  String restaurantId,
                                  String restaurantName,
                                  float menuItemPriceDollars,
                                  String headerImageId,
                                  String menuItemDescription) {

        setCustomString("last_viewed_item_id", id);
        setCustomString("last_viewed_item_name", menuItemName);
        setCustomString("last_viewed_item_restaurant_id", restaurantId);
        setCustomString("last_viewed_item_restaurant_name", restaurantName);
        setCustomFloat("last_viewed_item_price", menuItemPriceDollars);
        // As in setLastViewedRestaurant, only the image id is removed when null; the other strings
        // are stored through nullSafe.
        if (headerImageId != null) {
            setCustomString("last_viewed_item_image_id", headerImageId);
        } else {
            unsetCustomAttribute("last_viewed_item_image_id");
        }
        setCustomString("last_viewed_item_description", menuItemDescription);
    }

    /**
     * Each of these setters writes to appboy.getCurrentUser(), meaning whichever user is current
     * when it is called.
     */
    private void setCustomBoolean(String key, boolean value) {
        appboy.getCurrentUser().setCustomUserAttribute(key, value);
    }

    /**
     * Used where a false or null value should leave no attribute at all.
     */
    private void unsetCustomAttribute(String key) {
        appboy.getCurrentUser().unsetCustomUserAttribute(key);
    }

    private void setCustomInt(String key, int value) {
        appboy.getCurrentUser().setCustomUserAttribute(key, value);
    }

    private void setCustomFloat(String key, float value) {
        appboy.getCurrentUser().setCustomUserAttribute(key, value);
    }

    /**
     * The only setter that applies nullSafe, so a null or empty string is stored as "null" or
     * "empty" rather than passed on.
     */
    private void setCustomString(String key, String value) {
        appboy.getCurrentUser().setCustomUserAttribute(key, nullSafe(value));
    }

    /**
     * Every event is logged at debug level with its properties as JSON, then recorded, then
     * followed by a flush request, so each call asks Appboy to send its queued data straight away.
     */
    private void logEvent(String eventName, AppboyProperties properties) {
        LogUtils.debug(TAG, String.format("Event : %s, Properties : %s", eventName, properties.forJsonPut().toString()));
        appboy.logCustomEvent(eventName, properties);
        appboy.requestImmediateDataFlush();
    }

    private String nullSafe(String s) {
        // Maps null to "null" and "" to "empty" and returns anything else unchanged, e.g. " "
        // stays " ".
        return s == null ? "null" : s.isEmpty() ? "empty" : s;
    }

    public String currentUserId() {
        AppboyUser currentUser = appboy.getCurrentUser();
        // Returns null when Appboy has no current user; appboy itself must already be set.
        return currentUser != null ? currentUser.getUserId() : null;
    }

    public void enableLifecycleCallbacks() {
        // One-way: DeferredAppboyLifecycleCallbacks has no matching disable.
        lifecycleCallbacks.enable();
    }

    public void setLastKnownLocation(double latitude, double longitude, double altitude, float accuracy) {
        // Does nothing when there is no current user; accuracy is widened from float to double for
        // the Appboy call.
        AppboyUser appboyUser = appboy.getCurrentUser();
        if (appboyUser != null) {
            appboyUser.setLastKnownLocation(latitude, longitude, altitude, (double) accuracy);
        }
    }

    /**
     * Collects event properties into one AppboyProperties, with each with method writing one fixed
     * key. build returns that same object, not a copy, so a with call made after build changes
     * what was already returned.
     */
    static class EventPropertiesBuilder {
        private final AppboyProperties properties = new AppboyProperties();

        EventPropertiesBuilder withRestaurantId(String restaurantId) {
            this.properties.addProperty("restaurantId", restaurantId);
            return this;
        }

        EventPropertiesBuilder withRestaurantLogo(String restaurantLogo) {
            this.properties.addProperty("restaurantLogo", restaurantLogo);
            return this;
        }

        EventPropertiesBuilder withRestaurantName(String restaurantName) {
            this.properties.addProperty("restaurantName", restaurantName);
            return this;
        }

        EventPropertiesBuilder withMenuItemName(String menuItemName) {
            this.properties.addProperty("menuItemName", menuItemName);
            return this;
        }

        EventPropertiesBuilder withDinerUuid(String dinerAccessToken) {
            this.properties.addProperty("diner_uuid", dinerAccessToken);
            return this;
        }

        EventPropertiesBuilder withEmail(String dinerEmail) {
            this.properties.addProperty("email", dinerEmail);
            return this;
        }

        EventPropertiesBuilder withMigrationPhase(int migrationPhase) {
            this.properties.addProperty("eat24_migration_incentive_phase", migrationPhase);
            return this;
        }

        EventPropertiesBuilder withIsOpen(boolean isOpen) {
            this.properties.addProperty("isOpen", isOpen);
            return this;
        }

        EventPropertiesBuilder withMenuItemId(String menuItemId) {
            this.properties.addProperty("menuItemId", menuItemId);
            return this;
        }

        EventPropertiesBuilder withRatingValue(int ratingValue) {
            this.properties.addProperty("ratingValue", ratingValue);
            return this;
        }

        EventPropertiesBuilder withOrderMethod(String orderMethod) {
            this.properties.addProperty("orderMethod", orderMethod);
            return this;
        }

        EventPropertiesBuilder withCuisines(String cuisines) {
            this.properties.addProperty("cuisines", cuisines);
            return this;
        }

        EventPropertiesBuilder withIsAsap(boolean isAsap) {
            this.properties.addProperty("isAsap", isAsap);
            return this;
        }

        EventPropertiesBuilder withUsedPromoCode(boolean usedPromoCode) {
            this.properties.addProperty("usedPromoCode", usedPromoCode);
            return this;
        }

        EventPropertiesBuilder withUsedCoupon(boolean usedCoupon) {
            this.properties.addProperty("usedCoupon", usedCoupon);
            return this;
        }

        EventPropertiesBuilder withCatering(boolean isCateringOrder) {
            this.properties.addProperty("catering", isCateringOrder);
            return this;
        }

        EventPropertiesBuilder withRating(int rating) {
            this.properties.addProperty("rating", rating);
            return this;
        }

        EventPropertiesBuilder withIsManagedDelivery(boolean isManagedDelivery) {
            this.properties.addProperty("isManagedDelivery", isManagedDelivery);
            return this;
        }

        AppboyProperties build() {
            return properties;
        }
    }
}
