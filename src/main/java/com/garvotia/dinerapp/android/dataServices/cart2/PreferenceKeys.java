/*
 * Declares the typed CacheKey constants that classes in this package hand to BasePreferenceStore
 * and CacheManager; each constant pairs the string name of a stored entry with the type of its
 * value. Scalar keys come from ofBoolean, ofInt, ofLong and ofString. Object keys use of with a
 * Class, and generic collections and maps use ofType with a Gson TypeToken. The fields are static
 * finals, set once in declaration order when the class is first used. The class is
 * package-private, so only cart2 code refers to them; AppConfig, ApiCallProvider,
 * CoworkerDataService and DataCache pass either a key itself or its getKey() string.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import static com.garvotia.dinerapp.android.dataServices.cart2.CacheKey.of;
import static com.garvotia.dinerapp.android.dataServices.cart2.CacheKey.ofBoolean;
import static com.garvotia.dinerapp.android.dataServices.cart2.CacheKey.ofInt;
import static com.garvotia.dinerapp.android.dataServices.cart2.CacheKey.ofLong;
import static com.garvotia.dinerapp.android.dataServices.cart2.CacheKey.ofString;
import static com.garvotia.dinerapp.android.dataServices.cart2.CacheKey.ofType;

import com.google.gson.reflect.TypeToken;
import com.garvotia.json.adapters.DinerOrderStatistics;
import com.garvotia.loyalty.model.Program;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrder;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatusAdapterModel;
import com.garvotia.dinerapp.android.dataServices.AmexRewardsPointsRedemptionModel;
import com.garvotia.dinerapp.android.dataServices.dto.AvailableFiltersModel;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSearchAutoValueDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSeverityOneDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSUserSessionModel;
import com.garvotia.dinerapp.android.dataServices.dto.OrderAttributionModel;
import com.garvotia.dinerapp.android.dataServices.dto.PromoCodeDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.PaymentTypeAndIdModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2BillModelDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DeliveryLookupDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2EventInstanceDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2GiftCardDataModelDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2MessageDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderHistorySearchResultDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderReviewDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantAvailabilityDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantListDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantRecommendationsDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ReviewsDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2SavedAddressDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2UserAuthDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2VaultedAmexDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2VaultedPayPalDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2VaultedVenmoDTO;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.DonateContentType;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayment;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.pastOrders.RestaurantOrderGroup;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds only static constants. The stored entry behind each key is found by its string: AppConfig
 * passes getKey() straight to the store, so editing a string points that key at a different entry.
 */
final class PreferenceKeys {

    /**
     * These first keys use bare names without the "com.garvotia.persistence." prefix the others
     * carry; the strings are matched exactly as written.
     */
    static final CacheKey<Boolean> remindMeLater = ofBoolean("remindmelater");
    static final CacheKey<Boolean> dontShowAgain = ofBoolean("dontshowagain");
    static final CacheKey<Boolean> orderCount = ofBoolean("order_count");
    static final CacheKey<String> appVersionName = ofString("app_version_name");
    /**
     * appVersionName and appVersionCode are separate entries of different types, and writing one
     * leaves the other unchanged.
     */
    static final CacheKey<Integer> appVersionCode = ofInt("app_version_code");
    static final CacheKey<Boolean> navigationOnboarding = ofBoolean("com.garvotia.persistence.feature.navigationOnboarding");
    static final CacheKey<Boolean> googlePayReady = ofBoolean("com.garvotia.persistence.googlePayReady");

    static final CacheKey<String> appliedPromoCode = ofString("com.garvotia.persistence.appliedPromoCode");
    /**
     * The type is a non-generic nested class, so a Class literal is enough. restaurantPromoCode
     * holds the same type under its own string, and appliedPromoCode keeps a plain String apart
     * from both.
     */
    static final CacheKey<V2RestaurantDTO.RestaurantPromoCode> appliedRtpCode = of("com.garvotia.persistence.appliedRTPCode", V2RestaurantDTO.RestaurantPromoCode.class);
    /**
     * An Integer key holds at most 2,147,483,647; a larger value fits only a Long key such as
     * cartSearchLifetime.
     */
    static final CacheKey<Integer> attributionInitTime = ofInt("com.garvotia.persistence.attributionInitTime");
    static final CacheKey<Integer> attributionDuration = ofInt("com.garvotia.persistence.attributionDuration");
    static final CacheKey<String> browserId = ofString("com.garvotia.persistence.browserId");
    static final CacheKey<Integer> clickstreamSessionSequence = ofInt("com.garvotia.persistence.clickstreamSessionSequence");
    /**
     * A UUID object under its own string, separate from the String held under browserId; writing
     * one does not change the other.
     */
    static final CacheKey<UUID> clickstreamBrowserId = of("com.garvotia.persistence.clickstreamBrowserId", UUID.class);
    static final CacheKey<Integer> clickstreamPageSequence = ofInt("com.garvotia.persistence.clickstreamPageSequence");
    /**
     * Counters in Integer keys such as this one are 32-bit: in int arithmetic, 2,147,483,647 plus
     * one wraps to -2,147,483,648.
     */
    static final CacheKey<Integer> clickstreamEventSequence = ofInt("com.garvotia.persistence.clickstreamEventSequence");
    static final CacheKey<PromoCodeDataModel>
            cachedPromoCode =
            of("com.garvotia.persistence.cachedPromoCode", PromoCodeDataModel.class);
    /**
     * GHSAddressDataModel is also the type of DELIVERY_ADDRESS and ADDRESS. Each of the three keys
     * has its own string and its own entry.
     */
    static final CacheKey<GHSAddressDataModel>
            cartAddressData =
            of("com.garvotia.persistence.cartAddressData", GHSAddressDataModel.class);
    static final CacheKey<String> cartAppliedCouponId = ofString("com.garvotia.persistence.cartAppliedCouponId");
    static final CacheKey<Boolean> cartExpressReorder = ofBoolean("com.garvotia.persistence.cartExpressReorder");
    /**
     * ofLong keys such as this one and eat24CutoverDialogLastSeen hold 64-bit values. DataCache
     * passes a primitive long for the latter, which Java boxes to Long.
     */
    static final CacheKey<Long> cartSearchLifetime = ofLong("com.garvotia.persistence.cartSearchLifetime");
    /**
     * AppConfig reads and writes this key through getKey() and the string methods of
     * BasePreferenceStore, defaulting to null.
     */
    static final CacheKey<String> dinerType = ofString("com.garvotia.persistence.dinerType");
    /**
     * A Class literal cannot name LinkedHashSet<String>, so an anonymous TypeToken subclass
     * captures the full generic type. The set keeps one copy of each id in first-insertion order:
     * adding a, b, a leaves a then b.
     */
    static final CacheKey<LinkedHashSet<String>>
            favoriteRestaurantIds =
            ofType("com.garvotia.persistence.favoriteRestaurantIds", new TypeToken<LinkedHashSet<String>>() {}.getType());
    /**
     * This key holds summary objects while favoriteRestaurantIds holds id strings, and nothing
     * here keeps the two in step. RESTAURANT_AVAILABILITY holds the same element type under
     * another string.
     */
    static final CacheKey<ArrayList<V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary>>
            favoriteRestaurants =
            ofType("com.garvotia.persistence.favoriteRestaurants",
                    new TypeToken<ArrayList<V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary>>() {}.getType());
    static final CacheKey<Boolean> feedbackGiven = ofBoolean("com.garvotia.persistence.feedbackGiven");
    static final CacheKey<Integer> feedbackSearchCount = ofInt("com.garvotia.persistence.feedbackSearchCount");
    /**
     * ApiCallProvider reaches this entry both through store getEntry and put and through
     * CacheManager getValue and setValue, so both paths name the same key object.
     */
    static final CacheKey<FilterSortCriteria>
            filterSortCriteria =
            of("com.garvotia.persistence.filterSortCriteria", FilterSortCriteria.class);
    /**
     * Also read by ApiCallProvider, which substitutes AvailableFiltersModel.create() when the
     * store returns null.
     */
    static final CacheKey<AvailableFiltersModel>
            availableFiltersModel =
            of("com.garvotia.persistence.availableFiltersModel", AvailableFiltersModel.class);
    /**
     * OrderTiming is also the type of CURRENT_ORDER; the two are separate entries.
     */
    static final CacheKey<OrderTiming>
            restaurantSubOrderType =
            of("com.garvotia.persistence.restaurantSubOrderType", OrderTiming.class);
    static final CacheKey<Long> lastCheckedSeverityOneTime = ofLong("com.garvotia.persistence.lastCheckedSeverityOneTime");
    static final CacheKey<Long> messageLastCheckedTime = ofLong("com.garvotia.persistence.messageLastCheckedTime");
    static final CacheKey<Boolean> messageRead = ofBoolean("com.garvotia.persistence.messageRead");
    /**
     * onboardingComplete, onboardingSeen and ONBOARDING_SEEN are three Boolean entries with
     * different strings.
     */
    static final CacheKey<Boolean> onboardingComplete = ofBoolean("com.garvotia.persistence.onboardingComplete");
    static final CacheKey<OrderAttributionModel>
            orderAttributionModel =
            of("com.garvotia.persistence.orderAttributionModel", OrderAttributionModel.class);

    static final CacheKey<Boolean>
            pastOrderViewedWithoutAddingItems =
            ofBoolean("com.garvotia.persistence.pastOrderViewedWithoutAddingItems");
    /**
     * The TypeToken body spans several lines but is empty, as in the one-line forms. paymentTypes
     * holds the same list type under its own string.
     */
    static final CacheKey<ArrayList<GHSICartPaymentDataModel.PaymentTypes>>
            savedBaseAvailablePayments =
            ofType("com.garvotia.persistence.savedBaseAvailablePayments",
                    new TypeToken<ArrayList<GHSICartPaymentDataModel.PaymentTypes>>() {

                    }.getType());
    /**
     * AppConfig's getPhoneNumber and setPhoneNumber use this string directly; getPhoneNumber
     * returns null when nothing is stored.
     */
    static final CacheKey<String> savedPhoneNumber = ofString("com.garvotia.persistence.savedPhoneNumber");
    /**
     * pendingPayment and other keys below also hold a GHSSelectedPaymentModel, and storing into
     * one leaves the others unchanged.
     */
    static final CacheKey<GHSSelectedPaymentModel>
            selectedPaymentModel =
            of("com.garvotia.persistence.selectedPaymentModel", GHSSelectedPaymentModel.class);
    static final CacheKey<AmexRewardsPointsRedemptionModel>
            currentAmexRewardsRedemptionModel =
            of("com.garvotia.persistence.currentAmexRewardsRedemptionModel", AmexRewardsPointsRedemptionModel.class);
    static final CacheKey<Boolean> severityOneModalAllowed = ofBoolean("com.garvotia.persistence.severityOneModalAllowed");
    static final CacheKey<GHSSeverityOneDataModel>
            severityOneModel =
            of("com.garvotia.persistence.severityOneModel", GHSSeverityOneDataModel.class);
    /**
     * The session model and userSessionTimeout are two entries, and nothing in this class links
     * their values.
     */
    static final CacheKey<GHSUserSessionModel>
            userSession =
            of("com.garvotia.persistence.userSession", GHSUserSessionModel.class);
    static final CacheKey<Long> userSessionTimeout = ofLong("com.garvotia.persistence.userSessionTimeout");
    /**
     * The element type is a concrete class, captured with a TypeToken for the same erasure reason
     * as the other lists.
     */
    static final CacheKey<ArrayList<GHSCreditCardModel>>
            vaultedCC =
            ofType("com.garvotia.persistence.vaultedCC", new TypeToken<ArrayList<GHSCreditCardModel>>() {
            }.getType());
    /**
     * These four keys use the "com.garvotia.com.persistence" prefix; values stored under them are
     * found only with that exact string.
     */
    static final CacheKey<Boolean> promptUserReview = ofBoolean("com.garvotia.com.persistence.promptUserReview");
    /**
     * In a HashMap, putting a second value for the same string key replaces the first, and
     * iteration order is unspecified. CREATE_ORDER_REVIEWS holds the same map type under a
     * different string.
     */
    static final CacheKey<HashMap<String, GHSCreateOrderReviewDataModel>>
            pendingOrderReviews =
            ofType("com.garvotia.com.persistence.pendingOrderReviews",
                    new TypeToken<HashMap<String, GHSCreateOrderReviewDataModel>>() {}.getType());
    /**
     * Unlike the set above, lists keep duplicates: adding the same id twice leaves two entries.
     */
    static final CacheKey<ArrayList<String>>
            quitReviewSurveys =
            ofType("com.garvotia.com.persistence.quitReviewSurveys", new TypeToken<ArrayList<String>>() {}.getType());
    static final CacheKey<ArrayList<String>>
            submittedOrderReviews =
            ofType("com.garvotia.com.persistence.submittedOrderReviews", new TypeToken<ArrayList<String>>() {}.getType());
    static final CacheKey<String> advertisingId = ofString("com.garvotia.com.persistence.advertisingId");

    //MODELS
    static final CacheKey<V2UserAuthDTO>
            user =
            of("com.garvotia.persistence.user", V2UserAuthDTO.class);
    /**
     * user, anonymousUser and SECONDARY_USER_AUTH all hold V2UserAuthDTO, each under its own
     * string, so each user record is stored and replaced separately.
     */
    static final CacheKey<V2UserAuthDTO>
            anonymousUser =
            of("com.garvotia.persistence.anonymousUser", V2UserAuthDTO.class);

    /**
     * PENDING_MESSAGE holds the same V2MessageDTO type under another string.
     */
    static final CacheKey<V2MessageDTO>
            message =
            of("com.garvotia.persistence.message", V2MessageDTO.class);

    /**
     * foodMenu, selectedRestaurant, cachedRestaurant and RESTAURANT are four V2RestaurantDTO
     * entries with distinct strings. A value written to one is not visible through the others.
     */
    static final CacheKey<V2RestaurantDTO>
            foodMenu =
            of("com.garvotia.persistence.foodMenu", V2RestaurantDTO.class);
    /**
     * cartMenuItems and MENU_ITEMS share the element type V2MenuItem but not a stored entry.
     */
    static final CacheKey<ArrayList<V2RestaurantDTO.V2MenuItem>>
            cartMenuItems =
            ofType("com.garvotia.persistence.cartMenuItems", new TypeToken<ArrayList<V2RestaurantDTO.V2MenuItem>>() {
            }.getType());

    /**
     * The list model is stored here, and the String restaurantListId is stored separately.
     */
    static final CacheKey<V2RestaurantListDTO>
            restaurantList =
            of("com.garvotia.persistence.restaurantList", V2RestaurantListDTO.class);
    static final CacheKey<String> marketSize = ofString("com.garvotia.persistence.marketSize");

    /**
     * Holds the cart as one V2CartDTO; the separate cartAppliedCouponId and cartExpressReorder
     * keys keep scalar values beside it.
     */
    static final CacheKey<V2CartDTO>
            cartData =
            of("com.garvotia.persistence.cartData", V2CartDTO.class);
    static final CacheKey<ArrayList<V2SavedAddressDTO>>
            savedAddressList =
            ofType("com.garvotia.persistence.savedAddressList", new TypeToken<ArrayList<V2SavedAddressDTO>>() {
            }.getType());
    static final CacheKey<GHSTipModel>
            tip =
            of("com.garvotia.persistence.tip", GHSTipModel.class);

    static final CacheKey<V2ReviewsDTO>
            reviews =
            of("com.garvotia.persistence.reviews", V2ReviewsDTO.class);
    static final CacheKey<ArrayList<OrderStatusAdapterModel>>
            orderStatus =
            ofType("com.garvotia.persistence.orderStatus", new TypeToken<ArrayList<OrderStatusAdapterModel>>() {
            }.getType());

    /**
     * pastOrdersSearchListing, PAST_ORDERS and pastOrderList hold the same result type in three
     * entries.
     */
    static final CacheKey<V2OrderHistorySearchResultDTO>
            pastOrdersSearchListing =
            of("com.garvotia.persistence.pastOrdersSearchListing", V2OrderHistorySearchResultDTO.class);
    /**
     * pastOrderRestaurants and pastOrders share ArrayList<RestaurantOrderGroup> but use different
     * strings.
     */
    static final CacheKey<ArrayList<RestaurantOrderGroup>>
            pastOrderRestaurants =
            ofType("com.garvotia.persistence.pastOrderRestaurants", new TypeToken<ArrayList<RestaurantOrderGroup>>() {
            }.getType());
    /**
     * In memory, a LinkedHashMap keeps entries in insertion order, so a map filled with x then y
     * iterates x, y. RESTAURANT_AVAILABILITY_MAP uses a HashMap, which promises no order.
     */
    static final CacheKey<LinkedHashMap<String, V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary>>
            pastOrderAvailabilities =
            ofType("com.garvotia.persistence.pastOrderAvailabilities",
                    new TypeToken<LinkedHashMap<String, V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary>>() {
                    }.getType());

    static final CacheKey<ArrayList<ScheduledOrder>>
            scheduledOrders =
            ofType("com.garvotia.persistence.scheduledOrders", new TypeToken<ArrayList<ScheduledOrder>>() {
            }.getType());
    /**
     * goToRestaurants and RECOMMENDATIONS hold the same recommendation list type as separate
     * entries.
     */
    static final CacheKey<ArrayList<V2RestaurantRecommendationsDTO.V2RestaurantRecommendation>>
            goToRestaurants =
            ofType("com.garvotia.persistence.goToRestaurants",
                    new TypeToken<ArrayList<V2RestaurantRecommendationsDTO.V2RestaurantRecommendation>>() {
                    }.getType());
    /**
     * previousSearches and SEARCH_AUTO_VALUES likewise share a type but not an entry;
     * SAVED_SEARCHES keeps plain strings instead.
     */
    static final CacheKey<ArrayList<GHSSearchAutoValueDataModel>>
            previousSearches =
            ofType("com.garvotia.persistence.previousSearches",
                    new TypeToken<ArrayList<GHSSearchAutoValueDataModel>>() {}.getType());

    /**
     * deliveryLookup and DELIVERY_OPTIONS both use a LinkedHashMap keyed by String. A second put
     * for an existing key replaces the value without moving that key's position.
     */
    static final CacheKey<LinkedHashMap<String, V2DeliveryLookupDTO.GHSDeliveryDataModel>>
            deliveryLookup =
            ofType("com.garvotia.persistence.deliveryLookup",
                    new TypeToken<LinkedHashMap<String, V2DeliveryLookupDTO.GHSDeliveryDataModel>>() {}.getType());

    static final CacheKey<ArrayList<V2OrderReviewDTO>>
            orderReviews =
            ofType("com.garvotia.persistence.orderReviews", new TypeToken<ArrayList<V2OrderReviewDTO>>() {
            }.getType());
    static final CacheKey<V2BillModelDTO>
            billData =
            of("com.garvotia.persistence.billData", V2BillModelDTO.class);

    /**
     * Holds a list of vaulted entries, whereas the key below holds a single object.
     */
    static final CacheKey<ArrayList<V2VaultedPayPalDTO>>
            vaultedPayPals =
            ofType("com.garvotia.persistence.vaultedPayPals", new TypeToken<ArrayList<V2VaultedPayPalDTO>>() {
            }.getType());
    /**
     * A TypeToken of a type with no type arguments captures the plain class, so this key's Type is
     * the same class object a Class literal would give. The key holds one object rather than a
     * list.
     */
    static final CacheKey<V2VaultedVenmoDTO>
            vaultedVenmo =
            ofType("com.garvotia.persistence.vaultedVenmo", new TypeToken<V2VaultedVenmoDTO>() {
            }.getType());
    /**
     * This list and the single GHSSelectedPaymentModel key that follows are separate entries, and
     * nothing here keeps them consistent.
     */
    static final CacheKey<ArrayList<V2VaultedAmexDTO>>
            vaultedAmex =
            ofType("com.garvotia.persistence.vaultedAmex", new TypeToken<ArrayList<V2VaultedAmexDTO>>() {
            }.getType());
    static final CacheKey<GHSSelectedPaymentModel>
            mostRecentlyVaultedAmex =
            of("com.garvotia.persistence.mostRecentlyVaultedAmex", GHSSelectedPaymentModel.class);

    static final CacheKey<ArrayList<V2EventInstanceDTO>>
            eventInstances =
            ofType("com.garvotia.persistence.eventInstances", new TypeToken<ArrayList<V2EventInstanceDTO>>() {
            }.getType());

    static final CacheKey<ArrayList<V2GiftCardDataModelDTO>>
            giftCards =
            ofType("com.garvotia.persistence.giftCards", new TypeToken<ArrayList<V2GiftCardDataModelDTO>>() {
            }.getType());

    /**
     * connectionProvider and CONNECTION_WRAPPER hold the same wrapper type. Despite its name, this
     * field is a CacheKey, not a javax.inject Provider.
     */
    static final CacheKey<V2ConnectionDataModelWrapperDTO>
            connectionProvider =
            of("com.garvotia.persistence.connectionProvider", V2ConnectionDataModelWrapperDTO.class);

    static final CacheKey<V2RestaurantDTO>
            selectedRestaurant =
            of("com.garvotia.persistence.selectedRestaurant", V2RestaurantDTO.class);
    /**
     * The string spells RTP in capitals while the field says Rtp, so code that builds the name by
     * hand must match the string, not the field. OFFER_STATE holds the same type under another
     * string.
     */
    static final CacheKey<RtpOfferState>
            selectedRestaurantRtpState =
            of("com.garvotia.persistence.selectedRestaurantRTPState", RtpOfferState.class);
    static final CacheKey<V2RestaurantDTO>
            cachedRestaurant =
            of("com.garvotia.persistence.cachedRestaurant", V2RestaurantDTO.class);

    static final CacheKey<Boolean> editingFutureOrder = ofBoolean("com.garvotia.persistence.editingFutureOrder");
    /**
     * As with the RTP key, the capitals in the string (GA, ID) differ from the field name.
     */
    static final CacheKey<String> defaultGaPropertyId = ofString("com.garvotia.persistence.defaultGAPropertyID");
    static final CacheKey<Boolean> venmoBannerShown = ofBoolean("com.garvotia.persistence.venmoBannerShown");
    static final CacheKey<Boolean> venmoPromoInterstitialShown = ofBoolean("com.garvotia.persistence.venmoPromoInterstitialShown");
    static final CacheKey<Integer> totalOrders = ofInt("com.garvotia.persistence.totalOrders");
    /**
     * Map lookups compare keys with the equals and hashCode of PaymentTypeAndIdModel, so two
     * models equal by those methods share one Long. paymentTypeIdMap has the same type under
     * another string.
     */
    static final CacheKey<Map<PaymentTypeAndIdModel, Long>>
            paymentIdHistory =
            ofType("com.garvotia.persistence.paymentIdHistory",
                    new TypeToken<Map<PaymentTypeAndIdModel, Long>>() {}.getType());
    /**
     * CoworkerDataService reads this flag directly with getBoolean(getKey(), false), so an unset
     * flag reads as false. It also observes and writes the flag through CacheManager.
     */
    static final CacheKey<Boolean> charityOptIn = ofBoolean("com.garvotia.persistence.charityOptIn");
    static final CacheKey<DonateContentType>
            donateContentType =
            of("com.garvotia.persistence.donateContentType", DonateContentType.class);
    static final CacheKey<Boolean>
            addressValidationTooltipDisplayed =
            ofBoolean("com.garvotia.persistence.addressValidationTooltipDisplayed");
    /**
     * DataCache reads and writes this key; its getter applies no default and returns the Long
     * exactly as getEntry gives it.
     */
    static final CacheKey<Long>
            eat24CutoverDialogLastSeen =
            ofLong("com.garvotia.persistence.eat24CutoverDialogLastSeen");
    /**
     * The string uses diner_identity with an underscore rather than the field's camel case.
     * CoworkerDataService reads and writes this key only through CacheManager.
     */
    static final CacheKey<DinerOrderStatistics> dinerIdentity = of("com.garvotia.persistence.diner_identity", DinerOrderStatistics.class);
    static final CacheKey<Long> imfShownTimestamp = ofLong("com.garvotia.persistence.imfShownTimestamp");

    /**
     * The string is lines_of_credit_allocations, with underscores. CREDITS holds the same list
     * type under a separate string.
     */
    static final CacheKey<ArrayList<AllocatedDinerCredit>>
            linesOfCreditAllocations =
            ofType("com.garvotia.persistence.lines_of_credit_allocations",
                    new TypeToken<ArrayList<AllocatedDinerCredit>>() {}.getType());
    /**
     * loyaltyRewards and programsByKey share HashMap<String, Program>, but each is its own entry.
     */
    static final CacheKey<HashMap<String, Program>>
            loyaltyRewards =
            ofType("com.garvotia.persistence.loyaltyRewards",
                    new TypeToken<HashMap<String, Program>>() {}.getType());

    static final CacheKey<Boolean> buttonAlreadyChecked = ofBoolean("com.garvotia.persistence.buttonAlreadyChecked");
    static final CacheKey<String> appEntryType = ofString("com.garvotia.persistence.appEntryType");
    static final CacheKey<Boolean> locationPermissionChoiceMade = ofBoolean("com.garvotia.persistence.locationPermissionChoiceMade");
    static final CacheKey<Long> geolocateModalLastSeen = ofLong("com.garvotia.persistence.geolocateModalLastSeen");

    // Keys the stores read and write under these names.
    static final CacheKey<Boolean> FLAG_ENABLED = ofBoolean("com.garvotia.persistence.flagEnabled");
    static final CacheKey<Boolean> COUPON_HINT_SHOWN = ofBoolean("com.garvotia.persistence.couponHintShown");
    static final CacheKey<Boolean> NOTIFICATION_HINT_SHOWN = ofBoolean("com.garvotia.persistence.notificationHintShown");
    static final CacheKey<Boolean> MARKETING_OPTED_IN = ofBoolean("com.garvotia.persistence.marketingOptedIn");
    static final CacheKey<Boolean> appFlagsEnabled = ofBoolean("com.garvotia.persistence.appFlagsEnabled");
    static final CacheKey<Boolean> scheduledOrdersFlagSet = ofBoolean("com.garvotia.persistence.scheduledOrdersFlagSet");
    static final CacheKey<Long> appFlagsTimestamp = ofLong("com.garvotia.persistence.appFlagsTimestamp");
    static final CacheKey<String> SAVED_TOKEN = ofString("com.garvotia.persistence.savedToken");
    static final CacheKey<String> SESSION_KEY = ofString("com.garvotia.persistence.sessionKey");
    /**
     * AppConfig writes customerNote and pendingNote under separate strings, so setting the pending
     * note does not change the customer note.
     */
    static final CacheKey<String> customerNote = ofString("com.garvotia.persistence.customerNote");
    static final CacheKey<String> pendingNote = ofString("com.garvotia.persistence.pendingNote");
    static final CacheKey<String> restaurantListId = ofString("com.garvotia.persistence.restaurantListId");
    static final CacheKey<GHSSelectedPaymentModel>
            pendingPayment =
            of("com.garvotia.persistence.pendingPayment", GHSSelectedPaymentModel.class);
    /**
     * A list of the GHSIVaultedPayment type, captured with a TypeToken like the lists above.
     */
    static final CacheKey<ArrayList<GHSIVaultedPayment>>
            vaultedPayments =
            ofType("com.garvotia.persistence.vaultedPayments", new TypeToken<ArrayList<GHSIVaultedPayment>>() {}.getType());

    // Keys the stores named before they were declared here; each has its own string, so no two
    // values share a stored entry.
    static final CacheKey<Integer> LAUNCH_COUNT = ofInt("com.garvotia.persistence.launchCount");
    /**
     * Used only as a prefix: each flag is stored under this string, a dot and its identifier.
     */
    static final CacheKey<Boolean> FEATURE_FLAG = ofBoolean("com.garvotia.persistence.featureFlag");
    /**
     * Same map type as pendingOrderReviews, kept under a com.garvotia.persistence string, so the
     * two entries never share a name.
     */
    static final CacheKey<HashMap<String, GHSCreateOrderReviewDataModel>>
            CREATE_ORDER_REVIEWS =
            ofType("com.garvotia.persistence.createOrderReviews",
                    new TypeToken<HashMap<String, GHSCreateOrderReviewDataModel>>() {}.getType());
    static final CacheKey<ArrayList<String>>
            SAVED_SEARCHES =
            ofType("com.garvotia.persistence.savedSearches", new TypeToken<ArrayList<String>>() {}.getType());
    /**
     * An ArrayList of address strings, distinct from the GHSAddressDataModel objects under
     * DELIVERY_ADDRESS and ADDRESS.
     */
    static final CacheKey<ArrayList<String>>
            RECENT_ADDRESSES =
            ofType("com.garvotia.persistence.recentAddresses", new TypeToken<ArrayList<String>>() {}.getType());
    static final CacheKey<Boolean> NOTIFICATIONS_ENABLED = ofBoolean("com.garvotia.persistence.notificationsEnabled");
    static final CacheKey<GHSAddressDataModel>
            DELIVERY_ADDRESS =
            of("com.garvotia.persistence.deliveryAddress", GHSAddressDataModel.class);
    static final CacheKey<String> LOCATION_LABEL = ofString("com.garvotia.persistence.locationLabel");
    static final CacheKey<Boolean> SMS_ENABLED = ofBoolean("com.garvotia.persistence.smsEnabled");
    static final CacheKey<Integer> LAST_PAGE_INDEX = ofInt("com.garvotia.persistence.lastPageIndex");
    static final CacheKey<Boolean> INTRO_SEEN = ofBoolean("com.garvotia.persistence.introSeen");
    static final CacheKey<OrderTiming>
            CURRENT_ORDER =
            of("com.garvotia.persistence.currentOrder", OrderTiming.class);
    static final CacheKey<Integer> RETRY_COUNT = ofInt("com.garvotia.persistence.retryCount");
    /**
     * A second UUID key alongside clickstreamBrowserId; each has its own entry.
     */
    static final CacheKey<UUID> INSTALL_ID = of("com.garvotia.persistence.installId", UUID.class);
    static final CacheKey<Integer> SCHEMA_VERSION = ofInt("com.garvotia.persistence.schemaVersion");
    /**
     * SCHEMA_VERSION and MIGRATION_VERSION are two Integer entries, and this class sets no
     * relation between them.
     */
    static final CacheKey<Integer> MIGRATION_VERSION = ofInt("com.garvotia.persistence.migrationVersion");
    /**
     * Declared as the Set interface, unlike the LinkedHashSet of favoriteRestaurantIds, so the
     * type promises no iteration order; duplicates are still dropped.
     */
    static final CacheKey<Set<String>>
            SELECTED_IDS =
            ofType("com.garvotia.persistence.selectedIds", new TypeToken<Set<String>>() {}.getType());
    static final CacheKey<ArrayList<V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary>>
            RESTAURANT_AVAILABILITY =
            ofType("com.garvotia.persistence.restaurantAvailability",
                    new TypeToken<ArrayList<V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary>>() {}.getType());
    static final CacheKey<Long> LAST_SEEN_TIME = ofLong("com.garvotia.persistence.lastSeenTime");
    static final CacheKey<Integer> PAGE_SIZE = ofInt("com.garvotia.persistence.pageSize");
    static final CacheKey<Integer> MAX_ITEMS = ofInt("com.garvotia.persistence.maxItems");
    static final CacheKey<String> SEARCH_QUERY = ofString("com.garvotia.persistence.searchQuery");
    static final CacheKey<Boolean> DARK_MODE_ENABLED = ofBoolean("com.garvotia.persistence.darkModeEnabled");
    static final CacheKey<V2MessageDTO>
            PENDING_MESSAGE =
            of("com.garvotia.persistence.pendingMessage", V2MessageDTO.class);
    static final CacheKey<ArrayList<V2RestaurantDTO.V2MenuItem>>
            MENU_ITEMS =
            ofType("com.garvotia.persistence.menuItems", new TypeToken<ArrayList<V2RestaurantDTO.V2MenuItem>>() {
            }.getType());
    /**
     * AppPreferences and CheckoutCache both use this key, so they read and write one entry.
     */
    static final CacheKey<V2RestaurantDTO>
            RESTAURANT =
            of("com.garvotia.persistence.restaurant", V2RestaurantDTO.class);
    /**
     * OFFER_STATE shares RtpOfferState with selectedRestaurantRtpState but has its own string.
     */
    static final CacheKey<RtpOfferState>
            OFFER_STATE =
            of("com.garvotia.persistence.offerState", RtpOfferState.class);
    static final CacheKey<V2ConnectionDataModelWrapperDTO>
            CONNECTION_WRAPPER =
            of("com.garvotia.persistence.connectionWrapper", V2ConnectionDataModelWrapperDTO.class);
    /**
     * This string and the one for ONBOARDING_SEEN keep the underscores of the constant's name, so
     * they stay apart from pastOrders and onboardingSeen below.
     */
    static final CacheKey<V2OrderHistorySearchResultDTO>
            PAST_ORDERS =
            of("com.garvotia.persistence.past_orders", V2OrderHistorySearchResultDTO.class);
    /**
     * The HashMap form of the availability map; compare pastOrderAvailabilities, which keeps
     * insertion order.
     */
    static final CacheKey<HashMap<String, V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary>>
            RESTAURANT_AVAILABILITY_MAP =
            ofType("com.garvotia.persistence.restaurantAvailabilityMap",
                    new TypeToken<HashMap<String, V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary>>() {
                    }.getType());
    static final CacheKey<ArrayList<V2RestaurantRecommendationsDTO.V2RestaurantRecommendation>>
            RECOMMENDATIONS =
            ofType("com.garvotia.persistence.recommendations",
                    new TypeToken<ArrayList<V2RestaurantRecommendationsDTO.V2RestaurantRecommendation>>() {
                    }.getType());
    static final CacheKey<ArrayList<GHSSearchAutoValueDataModel>>
            SEARCH_AUTO_VALUES =
            ofType("com.garvotia.persistence.searchAutoValues",
                    new TypeToken<ArrayList<GHSSearchAutoValueDataModel>>() {}.getType());
    /**
     * Same LinkedHashMap type as deliveryLookup, under a different string.
     */
    static final CacheKey<LinkedHashMap<String, V2DeliveryLookupDTO.GHSDeliveryDataModel>>
            DELIVERY_OPTIONS =
            ofType("com.garvotia.persistence.deliveryOptions",
                    new TypeToken<LinkedHashMap<String, V2DeliveryLookupDTO.GHSDeliveryDataModel>>() {}.getType());
    static final CacheKey<String> LAST_ORDER_ID = ofString("com.garvotia.persistence.lastOrderId");
    /**
     * ADDRESS is the third GHSAddressDataModel key, with its own string.
     */
    static final CacheKey<GHSAddressDataModel>
            ADDRESS =
            of("com.garvotia.persistence.address", GHSAddressDataModel.class);
    static final CacheKey<ArrayList<AllocatedDinerCredit>>
            CREDITS =
            ofType("com.garvotia.persistence.credits", new TypeToken<ArrayList<AllocatedDinerCredit>>() {}.getType());
    static final CacheKey<Boolean> ONBOARDING_SEEN = ofBoolean("com.garvotia.persistence.onboarding_seen");
    static final CacheKey<HashMap<String, Program>>
            programsByKey =
            ofType("com.garvotia.persistence.programsByKey", new TypeToken<HashMap<String, Program>>() {}.getType());
    /**
     * The rating keys below mix Boolean, Long, String and Integer values, each under its own
     * string, and nothing here ties them together.
     */
    static final CacheKey<Boolean> SHOULD_RATE = ofBoolean("com.garvotia.persistence.shouldRate");
    static final CacheKey<Long> RATING_TIME = ofLong("com.garvotia.persistence.ratingTime");
    static final CacheKey<Boolean> RATE_PROMPT_ENABLED = ofBoolean("com.garvotia.persistence.ratePromptEnabled");
    static final CacheKey<String> RATED_VERSION = ofString("com.garvotia.persistence.ratedVersion");
    static final CacheKey<Integer> RATING_COUNT = ofInt("com.garvotia.persistence.ratingCount");
    static final CacheKey<Boolean> onboardingSeen = ofBoolean("com.garvotia.persistence.onboardingSeen");
    static final CacheKey<V2OrderHistorySearchResultDTO>
            pastOrderList =
            of("com.garvotia.persistence.pastOrderList", V2OrderHistorySearchResultDTO.class);
    static final CacheKey<ArrayList<RestaurantOrderGroup>>
            pastOrders =
            ofType("com.garvotia.persistence.pastOrders", new TypeToken<ArrayList<RestaurantOrderGroup>>() {
            }.getType());
    static final CacheKey<ArrayList<GHSICartPaymentDataModel.PaymentTypes>>
            paymentTypes =
            ofType("com.garvotia.persistence.paymentTypes",
                    new TypeToken<ArrayList<GHSICartPaymentDataModel.PaymentTypes>>() {}.getType());
    /**
     * Same map type as paymentIdHistory; lookups follow the equals and hashCode of
     * PaymentTypeAndIdModel in the same way.
     */
    static final CacheKey<Map<PaymentTypeAndIdModel, Long>>
            paymentTypeIdMap =
            ofType("com.garvotia.persistence.paymentTypeIdMap",
                    new TypeToken<Map<PaymentTypeAndIdModel, Long>>() {}.getType());
    static final CacheKey<V2RestaurantDTO.RestaurantPromoCode>
            restaurantPromoCode =
            of("com.garvotia.persistence.restaurantPromoCode", V2RestaurantDTO.RestaurantPromoCode.class);
    /**
     * A plain String, kept apart from the PromoCodeDataModel stored under promoCode and the one
     * under cachedPromoCode.
     */
    static final CacheKey<String> promoCodeText = ofString("com.garvotia.persistence.promoCodeText");
    static final CacheKey<PromoCodeDataModel>
            promoCode =
            of("com.garvotia.persistence.promoCode", PromoCodeDataModel.class);
    static final CacheKey<String> APP_OPEN_SOURCE = ofString("com.garvotia.persistence.appOpenSource");
    /**
     * SEVERITY_ONE_ENABLED and severityOneModalAllowed are two Boolean entries, and setting one
     * does not set the other.
     */
    static final CacheKey<Boolean> SEVERITY_ONE_ENABLED = ofBoolean("com.garvotia.persistence.severityOneEnabled");
    /**
     * SECONDARY_USER_AUTH is the third V2UserAuthDTO key, after user and anonymousUser.
     */
    static final CacheKey<V2UserAuthDTO>
            SECONDARY_USER_AUTH =
            of("com.garvotia.persistence.secondaryUserAuth", V2UserAuthDTO.class);
}
