/*
 * Gathers the app's persisted settings and cached models behind one object. Plain values such as
 * booleans, ints, longs and strings are read from and written to a BasePreferenceStore under keys
 * from PreferenceKeys, and every read supplies a default for a missing key. Larger models go
 * through getObject and putObject. Many methods, most of them marked deprecated, forward to a
 * specialised store passed to the constructor, such as the cart, payment, session or promo-code
 * store. A few getters turn a missing object into a default value, two derived checks build on the
 * cart and promo-code getters, and reset hands clearing to the injected KeyedValueCache.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.account.utils.models.OrderStatusAdapterModel;
import com.garvotia.dinerapp.android.dataServices.AmexRewardsPointsRedemptionModel;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSearchAutoValueDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSUserSessionModel;
import com.garvotia.dinerapp.android.dataServices.dto.OrderAttributionModel;
import com.garvotia.dinerapp.android.dataServices.dto.PromoCodeDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.dto.mappers.AddressMapper;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMessage;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayment;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantRecommendationsDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.utils.ReviewUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The unchecked suppression covers the casts of getObject results to generic collections. The
 * deprecation suppression covers calls such as hasAppliedPayments reaching the deprecated getCart
 * and getRestaurantPromoCode.
 */
@SuppressWarnings({"deprecation", "WeakerAccess", "unused", "unchecked"})
public class AppPreferences {
    // Backs every key that this class reads and writes directly. Values kept by the specialised
    // stores below do not pass through it here.
    private final BasePreferenceStore store;
    // The delegate field names differ from their types: filterStore is an ApiCallProvider,
    // deliveryStore is a UserModelPreferences and instructionsStore is an AppConfig. To trace a
    // forwarding method, follow the call it makes rather than the field name.
    private final SavedAddressPrefs addressStore;
    private final EventsStore eventStore;
    private final CheckoutCache cartStore;
    private final ApiCallProvider filterStore;
    private final PromoCodePrefs promoStore;
    private final UserAuthPreferences userAuthStore;
    private final ScheduledOrdersPrefs checkoutStore;
    private final UserModelPreferences deliveryStore;
    private final AppConfig instructionsStore;
    private final SessionPreferences sessionStore;
    private final PaymentPrefs paymentStore;
    private final CreditsStore creditsStore;
    // Used only by reset(). Which values a reset clears is decided by this object, not by anything
    // in this class.
    private final KeyedValueCache resetHelper;

    // Package-private, so instances are built inside this package with every collaborator
    // supplied. Nothing is checked for null here, so a missing collaborator fails only when a
    // method that forwards to it runs.
    AppPreferences(BasePreferenceStore store, SavedAddressPrefs addressStore, EventsStore eventStore,
                    CheckoutCache cartStore, ApiCallProvider filterStore, PromoCodePrefs promoStore,
                    UserAuthPreferences userAuthStore, ScheduledOrdersPrefs checkoutStore,
                    UserModelPreferences deliveryStore, AppConfig instructionsStore,
                    SessionPreferences sessionStore, PaymentPrefs paymentStore, CreditsStore creditsStore, 
                   KeyedValueCache resetHelper) {
        this.store = store;
        this.addressStore = addressStore;
        this.eventStore = eventStore;
        this.cartStore = cartStore;
        this.filterStore = filterStore;
        this.promoStore = promoStore;
        this.userAuthStore = userAuthStore;
        this.checkoutStore = checkoutStore;
        this.deliveryStore = deliveryStore;
        this.instructionsStore = instructionsStore;
        this.sessionStore = sessionStore;
        this.paymentStore = paymentStore;
        this.creditsStore = creditsStore;
        this.resetHelper = resetHelper;
    }
    // Defaults to true when the key has never been written, unlike the other boolean flags here,
    // which default to false.
    public boolean isFlagEnabled() {
        return store.getBoolean(PreferenceKeys.FLAG_ENABLED.getKey(), true);
    }

    public void setFlagEnabled(boolean flag) {
        store.putBoolean(PreferenceKeys.FLAG_ENABLED.getKey(), flag);
    }

    // Returns 0 until setLaunchCount stores a value. This class only stores the count, so any
    // incrementing is left to the caller.
    public int getLaunchCount() {
        return store.getInt(PreferenceKeys.LAUNCH_COUNT.getKey(), 0);
    }

    public void setLaunchCount(int count) {
        store.putInt(PreferenceKeys.LAUNCH_COUNT.getKey(), count);
    }

    @Deprecated
    public PromoCodeDataModel getPromoCode() {
        return promoStore.getPromoCode();
    }

    @Deprecated
    public void setPromoCode(PromoCodeDataModel promoCode) {
        promoStore.setPromoCode(promoCode);
    }

    @Deprecated
    public String getSavedToken() {
        // Returns null, not an empty string, when no token has been stored.
        return store.getString(PreferenceKeys.SAVED_TOKEN.getKey(), null);
    }

    @Deprecated
    public void setSavedToken(String value) {
        store.putString(PreferenceKeys.SAVED_TOKEN.getKey(), value);
    }

    @Deprecated
    public IRestaurantPromoCodeDataModel getRestaurantPromoCode() {
        return promoStore.getRestaurantPromoCode();
    }

    @Deprecated
    public void setRestaurantPromoCode(IRestaurantPromoCodeDataModel promoCode) {
        promoStore.setRestaurantPromoCode(promoCode);
    }

    public long getLastSyncTime() {
        // Kept under the messageLastCheckedTime key. A result of 0 means no time has been
        // recorded.
        return store.getLong(PreferenceKeys.messageLastCheckedTime.getKey(), 0L);
    }

    public void setLastSyncTime(long date) {
        store.putLong(PreferenceKeys.messageLastCheckedTime.getKey(), date);
    }

    // Feature flags are stored under "<prefix>.<identifier>".
    public boolean hasFeatureFlag(String identifier) {
        // A null or blank identifier returns false without reading the store. Otherwise the key is
        // the FEATURE_FLAG key, a dot, then the identifier, so identifier menuV2 reads
        // "<FEATURE_FLAG key>.menuV2" and defaults to false. The cast selects the CharSequence
        // overload of isNotBlank.
        return StringUtils.isNotBlank((CharSequence) identifier) &&
                store.getBoolean(PreferenceKeys.FEATURE_FLAG.getKey() + "." + identifier, false);
    }

    public void setFeatureFlag(String identifier, boolean flag) {
        // Blank identifiers are ignored rather than written, so this setter and hasFeatureFlag
        // agree on which flag keys can exist.
        if (StringUtils.isNotBlank((CharSequence) identifier)) {
            store.putBoolean(PreferenceKeys.FEATURE_FLAG.getKey() + "." + identifier, flag);
        }
    }

    public boolean isOnboardingComplete() {
        return store.getBoolean(PreferenceKeys.onboardingComplete.getKey(), false);
    }

    public void setOnboardingComplete(boolean flag) {
        store.putBoolean(PreferenceKeys.onboardingComplete.getKey(), flag);
    }

    public HashMap<String, GHSCreateOrderReviewDataModel> getCreateOrderReviews() {
        // getObject returns an untyped value, and this cast checks only the outer HashMap type. An
        // entry of the wrong type surfaces later, where that entry is read. The same holds for
        // every collection getter below.
        return (HashMap<String, GHSCreateOrderReviewDataModel>)
                store.getObject(PreferenceKeys.CREATE_ORDER_REVIEWS);
    }

    public void setCreateOrderReviews(HashMap<String, GHSCreateOrderReviewDataModel> payload) {
        store.putObject(PreferenceKeys.CREATE_ORDER_REVIEWS, payload);
    }

    public ArrayList<String> getSavedSearches() {
        return (ArrayList<String>) store.getObject(PreferenceKeys.SAVED_SEARCHES);
    }

    public void setSavedSearches(ArrayList<String> searches) {
        store.putObject(PreferenceKeys.SAVED_SEARCHES, searches);
    }

    public ArrayList<String> getRecentAddresses() {
        // A null result from getObject is passed straight through with no fallback. Callers must
        // handle a missing list themselves, unlike with getOrderStatuses or getRecommendations.
        return (ArrayList<String>) store.getObject(PreferenceKeys.RECENT_ADDRESSES);
    }

    public void setRecentAddresses(ArrayList<String> addresses) {
        store.putObject(PreferenceKeys.RECENT_ADDRESSES, addresses);
    }

    public boolean isNotificationsEnabled() {
        return store.getBoolean(PreferenceKeys.NOTIFICATIONS_ENABLED.getKey(), false);
    }

    public void setNotificationsEnabled(boolean flag) {
        store.putBoolean(PreferenceKeys.NOTIFICATIONS_ENABLED.getKey(), flag);
    }

    // paymentStore keeps two payment selections: this getter reads the selected one and
    // getSelectedPaymentMethod reads the pending one. The setter below is not deprecated, unlike
    // this getter.
    @Deprecated
    public GHSSelectedPaymentModel getSelectedPayment() {
        return paymentStore.getSelectedPayment();
    }

    public void setSelectedPayment(GHSSelectedPaymentModel selectedPayment) {
        paymentStore.setSelectedPayment(selectedPayment);
    }

    // Reads and writes the profile kept by deliveryStore through getUserProfile and
    // setUserProfile.
    @Deprecated
    public AmexRewardsPointsRedemptionModel getLegacyState() {
        return deliveryStore.getUserProfile();
    }

    @Deprecated
    public void setLegacyState(AmexRewardsPointsRedemptionModel user) {
        deliveryStore.setUserProfile(user);
    }

    @Deprecated
    public GHSIAddressDataModel getDeliveryAddress() {
        return (GHSIAddressDataModel) store.getObject(PreferenceKeys.DELIVERY_ADDRESS);
    }

    @Deprecated
    public void setDeliveryAddress(GHSIAddressDataModel address) {
        // The address is first converted by AddressMapper.toAddressDataModel. The stored object is
        // therefore the mapper's result rather than the caller's instance, and getDeliveryAddress
        // returns that converted form.
        store.putObject(PreferenceKeys.DELIVERY_ADDRESS, AddressMapper.toAddressDataModel(address));
    }

    public String getLocationLabel() {
        // Returns null when no label has been stored.
        return store.getString(PreferenceKeys.LOCATION_LABEL.getKey(), null);
    }

    public void setLocationLabel(String label) {
        store.putString(PreferenceKeys.LOCATION_LABEL.getKey(), label);
    }

    public boolean isMarketingOptedIn() {
        return store.getBoolean(PreferenceKeys.MARKETING_OPTED_IN.getKey(), false);
    }

    public void setMarketingOptedIn(boolean flag) {
        store.putBoolean(PreferenceKeys.MARKETING_OPTED_IN.getKey(), flag);
    }

    public boolean isSmsEnabled() {
        return store.getBoolean(PreferenceKeys.SMS_ENABLED.getKey(), false);
    }

    public void setSmsEnabled(boolean flag) {
        store.putBoolean(PreferenceKeys.SMS_ENABLED.getKey(), flag);
    }

    public int getLastPageIndex() {
        return store.getInt(PreferenceKeys.LAST_PAGE_INDEX.getKey(), 0);
    }

    public void setLastPageIndex(int index) {
        store.putInt(PreferenceKeys.LAST_PAGE_INDEX.getKey(), index);
    }

    public void setIntroSeen(boolean flag) {
        store.putBoolean(PreferenceKeys.INTRO_SEEN.getKey(), flag);
    }

    @Deprecated
    public FilterSortCriteria getFilterSortCriteria() {
        return filterStore.getFilterSortCriteria();
    }

    @Deprecated
    public void setFilterSortCriteria(FilterSortCriteria criteria) {
        filterStore.setFilterSortCriteria(criteria);
    }

    public OrderTiming getCurrentOrder() {
        return (OrderTiming) store.getObject(PreferenceKeys.CURRENT_ORDER);
    }

    public void setCurrentOrder(OrderTiming order) {
        store.putObject(PreferenceKeys.CURRENT_ORDER, order);
    }

    @Deprecated
    public String getCustomerNote() {
        return instructionsStore.getCustomerNote();
    }

    @Deprecated
    public void setCustomerNote(String customerNote) {
        instructionsStore.setCustomerNote(customerNote);
    }

    // Returns null when no session key is stored. This key is separate from the session model
    // reached through getUserSession.
    public String getSessionKey() {
        return store.getString(PreferenceKeys.SESSION_KEY.getKey(), null);
    }

    public void setSessionKey(String key) {
        store.putString(PreferenceKeys.SESSION_KEY.getKey(), key);
    }

    public int getRetryCount() {
        // Defaults to 0. Like the launch count, it is only stored here and never incremented by
        // this class.
        return store.getInt(PreferenceKeys.RETRY_COUNT.getKey(), 0);
    }

    public void setRetryCount(int count) {
        store.putInt(PreferenceKeys.RETRY_COUNT.getKey(), count);
    }

    public UUID getInstallId() {
        // The install id is stored as a UUID object rather than as a string. A null result from
        // the store is passed through unchanged.
        return (UUID) store.getObject(PreferenceKeys.INSTALL_ID);
    }

    public void setInstallId(UUID id) {
        store.putObject(PreferenceKeys.INSTALL_ID, id);
    }

    // The schema and migration versions are independent keys that both default to 0. Neither
    // setter compares the new version with the stored one.
    public int getSchemaVersion() {
        return store.getInt(PreferenceKeys.SCHEMA_VERSION.getKey(), 0);
    }

    public void setSchemaVersion(int version) {
        store.putInt(PreferenceKeys.SCHEMA_VERSION.getKey(), version);
    }

    public int getMigrationVersion() {
        return store.getInt(PreferenceKeys.MIGRATION_VERSION.getKey(), 0);
    }

    public void setMigrationVersion(int version) {
        store.putInt(PreferenceKeys.MIGRATION_VERSION.getKey(), version);
    }

    @Deprecated
    public GHSUserSessionModel getUserSession() {
        return sessionStore.getSession();
    }

    @Deprecated
    public void setUserSession(GHSUserSessionModel session) {
        sessionStore.setSession(session);
    }

    // The four mask-keyed methods here forward the mask unchanged to sessionStore. The two setters
    // pass no time value, so what gets recorded for a mask is decided inside SessionPreferences.
    @Deprecated
    public long getExpiryFor(long mask) {
        return sessionStore.getLastUpdated(mask);
    }

    @Deprecated
    public void clearExpiryFor(long mask) {
        sessionStore.setLastUpdated(mask);
    }

    @Deprecated
    public long getDurationFor(long mask) {
        return sessionStore.getLastSync(mask);
    }

    @Deprecated
    public void setDurationFor(long mask) {
        sessionStore.setLastSync(mask);
    }

    public Set<String> getSelectedIds() {
        // The Set is stored whole under SELECTED_IDS, and a null result is passed through.
        return (Set<String>) store.getObject(PreferenceKeys.SELECTED_IDS);
    }

    public void setSelectedIds(Set<String> ids) {
        store.putObject(PreferenceKeys.SELECTED_IDS, ids);
    }

    public ArrayList<GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> getRestaurantAvailability() {
        return (ArrayList<GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary>)
                store.getObject(PreferenceKeys.RESTAURANT_AVAILABILITY);
    }

    public void setRestaurantAvailability(List<GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> availability) {
        store.putObject(PreferenceKeys.RESTAURANT_AVAILABILITY, availability);
    }

    @Deprecated
    public List<GHSIVaultedCreditCardModel> getVaultedCards() {
        return paymentStore.getVaultedCreditCards();
    }

    @Deprecated
    public void setVaultedCards(List<GHSIVaultedCreditCardModel> cards) {
        paymentStore.setVaultedCreditCards(cards);
    }

    @Deprecated
    public void setPendingNote(String message) {
        instructionsStore.setPendingNote(message);
    }

    @Deprecated
    public void setAcceptedPaymentTypes(List<GHSICartPaymentDataModel.PaymentTypes> types) {
        paymentStore.setPaymentTypes(types);
    }

    public long getLastSeenTime() {
        return store.getLong(PreferenceKeys.LAST_SEEN_TIME.getKey(), 0L);
    }

    public void setLastSeenTime(long value) {
        store.putLong(PreferenceKeys.LAST_SEEN_TIME.getKey(), value);
    }

    public OrderAttributionModel getOrderAttribution() {
        return (OrderAttributionModel) store.getObject(PreferenceKeys.orderAttributionModel);
    }

    public void setOrderAttribution(OrderAttributionModel attribution) {
        store.putObject(PreferenceKeys.orderAttributionModel, attribution);
    }

    public int getPageSize(int defaultSize) {
        // The caller's default is returned while the key is missing, so getPageSize(20) yields 20
        // until setPageSize stores a value.
        return store.getInt(PreferenceKeys.PAGE_SIZE.getKey(), defaultSize);
    }

    public void setPageSize(int size) {
        store.putInt(PreferenceKeys.PAGE_SIZE.getKey(), size);
    }

    public int getMaxItems(int defaultMax) {
        // Follows the same pattern as getPageSize: getMaxItems(50) yields 50 until setMaxItems
        // stores a count.
        return store.getInt(PreferenceKeys.MAX_ITEMS.getKey(), defaultMax);
    }

    public void setMaxItems(int count) {
        store.putInt(PreferenceKeys.MAX_ITEMS.getKey(), count);
    }

    public String getSearchQuery() {
        // Returns null when no query has been stored.
        return store.getString(PreferenceKeys.SEARCH_QUERY.getKey(), null);
    }

    public void setSearchQuery(String query) {
        store.putString(PreferenceKeys.SEARCH_QUERY.getKey(), query);
    }

    public boolean isDarkModeEnabled() {
        return store.getBoolean(PreferenceKeys.DARK_MODE_ENABLED.getKey(), false);
    }

    public void setDarkModeEnabled(boolean flag) {
        store.putBoolean(PreferenceKeys.DARK_MODE_ENABLED.getKey(), flag);
    }

    public void setPendingMessage(GHSIMessage message) {
        // This class writes the pending message but offers no getter for it.
        store.putObject(PreferenceKeys.PENDING_MESSAGE, message);
    }

    public List<GHSIOrderReviewDataModel> getOrderReviews() {
        ArrayList<GHSIOrderReviewDataModel> reviews =
            (ArrayList<GHSIOrderReviewDataModel>) store.getObject(PreferenceKeys.orderReviews);
        // The raw list, possibly null, is passed with this object to
        // ReviewUtils.applyReviewStates, so that helper can consult other preferences. The
        // returned list is the helper's result, not necessarily the stored one.
        return ReviewUtils.applyReviewStates(reviews, this);
    }

    public void setOrderReviews(List<GHSIOrderReviewDataModel> reviews) {
        store.putObject(PreferenceKeys.orderReviews, reviews);
    }

    @Deprecated
    public GHSIUserAuthDataModel getUserAuth() {
        return userAuthStore.getUserAuth();
    }

    @Deprecated
    public void setUserAuth(GHSIUserAuthDataModel auth) {
        userAuthStore.setUserAuth(auth);
    }

    @Deprecated
    public GHSIUserAuthDataModel getGuestAuth() {
        return userAuthStore.getSecondaryUserAuth();
    }

    @Deprecated
    public void setGuestAuth(GHSIUserAuthDataModel auth) {
        userAuthStore.setSecondaryUserAuth(auth);
    }

    public GHSIFoodMenuDataModel getFoodMenu() {
        return (GHSIFoodMenuDataModel) store.getObject(PreferenceKeys.foodMenu);
    }

    public void setFoodMenu(GHSIFoodMenuDataModel menu) {
        store.putObject(PreferenceKeys.foodMenu, menu);
    }

    public GHSIReviewsDataModel getReviews() {
        return (GHSIReviewsDataModel) store.getObject(PreferenceKeys.reviews);
    }

    public void setReviews(GHSIReviewsDataModel reviews) {
        store.putObject(PreferenceKeys.reviews, reviews);
    }

    public List<GHSIFoodMenuDataModel.GHSIMenuItem> getMenuItems() {
        return (List<GHSIFoodMenuDataModel.GHSIMenuItem>) store.getObject(PreferenceKeys.MENU_ITEMS);
    }

    public void setMenuItems(List<GHSIFoodMenuDataModel.GHSIMenuItem> items) {
        store.putObject(PreferenceKeys.MENU_ITEMS, items);
    }

    @Deprecated
    public List<GHSIAddressDataModel> getSavedAddresses() {
        return addressStore.getSavedAddresses();
    }

    @Deprecated
    public void setSavedAddresses(ArrayList<GHSIAddressDataModel> addresses) {
        addressStore.setSavedAddresses(addresses);
    }

    // Two separate restaurant slots exist. This one reads the RESTAURANT key of the base store,
    // while getCurrentRestaurant reads cartStore, so writing one does not update the other.
    public GHSIRestaurantDataModel getRestaurant() {
        return (GHSIRestaurantDataModel) store.getObject(PreferenceKeys.RESTAURANT);
    }

    public void setRestaurant(GHSIRestaurantDataModel restaurant) {
        store.putObject(PreferenceKeys.RESTAURANT, restaurant);
    }

    @Deprecated
    public GHSIRestaurantDataModel getCurrentRestaurant() {
        return cartStore.getRestaurant();
    }

    @Deprecated
    public void setCurrentRestaurant(GHSIRestaurantDataModel restaurant) {
        cartStore.setRestaurant(restaurant);
    }

    public RtpOfferState getOfferState() {
        RtpOfferState state = (RtpOfferState) store.getObject(PreferenceKeys.OFFER_STATE);
        // A missing state becomes OFFER_UNAVAILABLE, so callers never receive null from this
        // getter.
        return state == null ? RtpOfferState.OFFER_UNAVAILABLE : state;
    }

    public void setOfferState(RtpOfferState state) {
        store.putObject(PreferenceKeys.OFFER_STATE, state);
    }

    public List<GHSIGiftCardDataModel> getGiftCards() {
        return (List<GHSIGiftCardDataModel>) store.getObject(PreferenceKeys.giftCards);
    }

    public void setGiftCards(List<GHSIGiftCardDataModel> cards) {
        store.putObject(PreferenceKeys.giftCards, cards);
    }

    public V2ConnectionDataModelWrapperDTO getConnectionWrapper() {
        return (V2ConnectionDataModelWrapperDTO) store.getObject(PreferenceKeys.CONNECTION_WRAPPER);
    }

    public void setConnectionWrapper(V2ConnectionDataModelWrapperDTO wrapper) {
        store.putObject(PreferenceKeys.CONNECTION_WRAPPER, wrapper);
    }

    @Deprecated
    public boolean isCheckoutReady() {
        // Forwards to the flag kept by checkoutStore, which is a ScheduledOrdersPrefs.
        return checkoutStore.isFlagSet();
    }

    @Deprecated
    public void setCheckoutReady(boolean flag) {
        checkoutStore.setFlagSet(flag);
    }

    @Deprecated
    public GHSICartDataModel getCart() {
        // The cart, tip and bill all live in cartStore. hasAppliedPayments reads the cart through
        // this method.
        return cartStore.getCart();
    }

    @Deprecated
    public void setCart(GHSICartDataModel cart) {
        cartStore.setCart(cart);
    }

    @Deprecated
    public GHSTipModel getTip() {
        return cartStore.getTip();
    }

    @Deprecated
    public void setTip(GHSTipModel tip) {
        cartStore.setTip(tip);
    }

    public ArrayList<OrderStatusAdapterModel> getOrderStatuses() {
        ArrayList<OrderStatusAdapterModel> statuses =
                (ArrayList<OrderStatusAdapterModel>) store.getObject(PreferenceKeys.orderStatus);
        // A missing list becomes a new empty ArrayList that is not saved. Adding to it changes
        // nothing stored until setOrderStatuses is called with it.
        return statuses == null ? new ArrayList<OrderStatusAdapterModel>() : statuses;
    }

    public void setOrderStatuses(List<OrderStatusAdapterModel> statuses) {
        store.putObject(PreferenceKeys.orderStatus, statuses);
    }

    public GHSIPastOrderListDataModel getPastOrders() {
        return (GHSIPastOrderListDataModel) store.getObject(PreferenceKeys.PAST_ORDERS);
    }

    public void clearPastOrders() {
        // Writes null under PAST_ORDERS. This is the only way here to empty the slot, because
        // setPastOrders ignores any page other than the first.
        store.putObject(PreferenceKeys.PAST_ORDERS, null);
    }

    public void setPastOrders(GHSIPastOrderListDataModel orders) {
        // Only the first page is cached.
        if (orders.getCurrentPage() == 1) {
            store.putObject(PreferenceKeys.PAST_ORDERS, orders);
        }
    }

    public Map<String, GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> getRestaurantAvailabilityMap() {
        Map<String, GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> map =
                (Map<String, GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary>)
                        store.getObject(PreferenceKeys.RESTAURANT_AVAILABILITY_MAP);
        // Uses the same fallback as getOrderStatuses: a missing map yields a new, unsaved HashMap,
        // so callers always get a map to read.
        return map == null
                ? new HashMap<String, GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary>()
                : map;
    }

    public void setRestaurantAvailabilityMap(
            Map<String, GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> map) {
        store.putObject(PreferenceKeys.RESTAURANT_AVAILABILITY_MAP, map);
    }

    public List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> getRecommendations() {
        List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> recommendations =
                (List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation>)
                        store.getObject(PreferenceKeys.RECOMMENDATIONS);
        // A missing list yields a new, unsaved ArrayList rather than null.
        return recommendations == null ?
               new ArrayList<IRestaurantRecommendationsDataModel.IRestaurantRecommendation>() : recommendations;
    }

    public void setRecommendations(List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> list) {
        store.putObject(PreferenceKeys.RECOMMENDATIONS, list);
    }

    public List<GHSSearchAutoValueDataModel> getSearchAutoValues() {
        return (List<GHSSearchAutoValueDataModel>) store.getObject(PreferenceKeys.SEARCH_AUTO_VALUES);
    }

    public void setSearchAutoValues(List<GHSSearchAutoValueDataModel> values) {
        store.putObject(PreferenceKeys.SEARCH_AUTO_VALUES, values);
    }

    public Map<String, GHSIDeliveryDataModel> getDeliveryOptions() {
        return (Map<String, GHSIDeliveryDataModel>) store.getObject(PreferenceKeys.DELIVERY_OPTIONS);
    }

    // The parameter type requires a LinkedHashMap, so the options passed in carry their insertion
    // order. The getter returns them typed as a plain Map.
    public void setDeliveryOptions(LinkedHashMap<String, GHSIDeliveryDataModel> options) {
        store.putObject(PreferenceKeys.DELIVERY_OPTIONS, options);
    }

    @Deprecated
    public GHSIBillModel getBill() {
        return cartStore.getBill();
    }

    @Deprecated
    public void setBill(GHSIBillModel bill) {
        cartStore.setBill(bill);
    }

    @Deprecated
    public List<GHSIVaultedPayPalModel> getVaultedPayPalAccounts() {
        return paymentStore.getVaultedPayPal();
    }

    @Deprecated
    public void setVaultedPayPalAccounts(List<GHSIVaultedPayPalModel> models) {
        paymentStore.setVaultedPayPal(models);
    }

    @Deprecated
    public GHSIVaultedVenmoModel getVaultedVenmo() {
        return paymentStore.getVenmo();
    }

    @Deprecated
    public void setVaultedVenmo(GHSIVaultedVenmoModel model) {
        paymentStore.setVenmo(model);
    }

    @Deprecated
    public List<GHSIVaultedPayment> getVaultedPayments() {
        return paymentStore.getVaultedPayments();
    }

    @Deprecated
    public void setVaultedPayments(List<GHSIVaultedPayment> payments) {
        paymentStore.setVaultedPayments(payments);
    }

    @Deprecated
    public GHSSelectedPaymentModel getSelectedPaymentMethod() {
        return paymentStore.getPendingPayment();
    }

    @Deprecated
    public void setSelectedPaymentMethod(GHSSelectedPaymentModel model) {
        paymentStore.setPendingPayment(model);
    }

    @Deprecated
    public ArrayList<IEventInstance> getEventInstances() {
        // Copies the events into a new ArrayList, so the caller can change the returned list
        // without altering eventStore's list. Changes persist only through setEventInstances.
        return new ArrayList<>(eventStore.getEvents());
    }

    @Deprecated
    public void setEventInstances(ArrayList<IEventInstance> events) {
        eventStore.setEvents(events);
    }

    public String getLastOrderId() {
        return store.getString(PreferenceKeys.LAST_ORDER_ID.getKey(), null);
    }

    public void setLastOrderId(String orderId) {
        store.putString(PreferenceKeys.LAST_ORDER_ID.getKey(), orderId);
    }

    public List<AllocatedDinerCredit> getCreditsList() {
        // CreditsStore substitutes an empty list for a missing value, so this getter does not
        // return null.
        return creditsStore.getCredits();
    }

    public void clearCredits() {
        // Writes an empty list rather than null, so getCreditsList afterwards returns an empty
        // list. Collections.emptyList is immutable, so callers must copy it before adding credits.
        creditsStore.setCredits(Collections.<AllocatedDinerCredit>emptyList());
    }

    public void reset() {
        // Clearing is left entirely to resetHelper. This method touches none of the other stores
        // directly.
        resetHelper.clear();
    }

    public String getPhoneNumber() {
        // Read from instructionsStore. This class offers no setter for it.
        return instructionsStore.getPhoneNumber();
    }

    public boolean isGooglePayAvailable() {
        // Defaults to false. This class reads the googlePayReady flag but never writes it.
        return store.getBoolean(PreferenceKeys.googlePayReady.getKey(), false);
    }

    /** True when the stored cart already has payments applied. */
    public boolean hasAppliedPayments() {
        // Goes through the deprecated getCart, so the cart is the one held by cartStore.
        GHSICartDataModel cart = getCart();
        // All three checks must pass. A null cart, a null applied-types list or an empty list each
        // give false, while a cart with one applied payment type gives true.
        return cart != null && cart.getAppliedPaymentTypes() != null && !cart.getAppliedPaymentTypes().isEmpty();
    }

    /** The entitlement of the applied restaurant promo code, or null when none is applied. */
    public String getAppliedEntitlementId() {
        // Reads through the deprecated promoStore path. When no restaurant promo code is stored,
        // the result is null.
        IRestaurantPromoCodeDataModel promoCode = getRestaurantPromoCode();
        return promoCode != null ? promoCode.getEntitlementId() : null;
    }

    public List<GHSIVaultedPayment> getVaultedAmexPayments() {
        List<GHSIVaultedPayment> payments = (List<GHSIVaultedPayment>) store.getObject(PreferenceKeys.vaultedAmex);
        // A missing list becomes a new, unsaved ArrayList. This class has no setter for the
        // vaultedAmex key.
        return payments != null ? payments : new ArrayList<>();
    }

    public GHSSelectedPaymentModel getAmexSelectedPayment() {
        // Stored under the mostRecentlyVaultedAmex key, separate from the selected payment kept by
        // paymentStore, so setSelectedPayment does not change what this returns.
        return (GHSSelectedPaymentModel) store.getObject(PreferenceKeys.mostRecentlyVaultedAmex);
    }

    public void setAmexSelectedPayment(GHSSelectedPaymentModel payment) {
        store.putObject(PreferenceKeys.mostRecentlyVaultedAmex, payment);
    }
}
