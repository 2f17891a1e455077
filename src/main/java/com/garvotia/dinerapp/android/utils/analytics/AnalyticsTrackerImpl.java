/*
 * Implements the analytics facade by forwarding each call to collaborators held in five final
 * fields: a network event tracker, clickstream, and three more trackers used by reset, logout,
 * setUser, trackRestaurantList and trackRestaurantView. Many methods notify both the event tracker
 * and clickstream. Several first build an OrderDetails through its builder, which takes a category
 * and an action plus an optional label and value. Some public methods call sibling methods such as
 * trackAnalyticsEvent and trackCallRestaurant, so shared event building stays in one place. The
 * class keeps no mutable state; results depend only on the arguments and the collaborators.
 */
package com.garvotia.dinerapp.android.utils.analytics;

import android.net.Uri;
import android.support.v4.util.SparseArrayCompat;
import android.util.SparseArray;

import com.garvotia.clickstream.models.clickstream.Login;
import com.garvotia.clickstream.models.consumer.FilterClicked;
import com.garvotia.clickstream.models.consumer.Impression;
import com.garvotia.clickstream.models.diner.CartAction;
import com.garvotia.dinerapp.android.dataServices.requests.auth.SocialProvider;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.ReviewItemModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.clickstream.model.ClickstreamEventData;
import com.garvotia.dinerapp.android.utils.facebook.PurchaseLogger;
import com.garvotia.dinerapp.android.utils.analytics.model.ActionEvent;
import com.garvotia.dinerapp.android.utils.analytics.model.ExperimentAssignment;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.ScreenEvent;
import com.garvotia.dinerapp.android.utils.analytics.model.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class AnalyticsTrackerImpl implements AnalyticsTracker {
    /**
     * Receives OrderDetails-based standard events and most screen, checkout and order events.
     */
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker eventTracker;
    private final AppsFlyerTracker experimentTracker;
    /**
     * Receives page views, impressions, clicks, logins and order events; most single-backend
     * methods in this class go only here.
     */
    private final ClickstreamTracker clickstreamTracker;
    private final AppboyInitializer adjustTracker;
    private final PurchaseLogger abTestTracker;

    /**
     * Package-private, so instances come from AnalyticsTrackerImpl_Factory. Its newInstance passes
     * the resolved objects by position, so this parameter order and the factory's call must stay
     * aligned.
     */
    AnalyticsTrackerImpl(ClickstreamTracker clickstreamTracker,
                         com.garvotia.dinerapp.android.utils.network.AnalyticsTracker eventTracker,
                         AppboyInitializer adjustTracker,
                         AppsFlyerTracker experimentTracker,
                         PurchaseLogger abTestTracker) {
        this.clickstreamTracker = clickstreamTracker;
        this.eventTracker = eventTracker;
        this.adjustTracker = adjustTracker;
        this.experimentTracker = experimentTracker;
        this.abTestTracker = abTestTracker;
    }

    @Override
    public void reset() {
        experimentTracker.initialize();
        eventTracker.startTracking();
        clickstreamTracker.initializeAsync();
        adjustTracker.initialize();
        abTestTracker.ensureLogger();
    }

    @Override
    public void trackPushNotification(boolean isNotificationAction, long launchTimeMs, String message, boolean hasDeepLink, Uri deepLink) {
        clickstreamTracker.trackAppLaunch(isNotificationAction, launchTimeMs, message, hasDeepLink, deepLink);
    }

    @Override
    public void logout() {
        adjustTracker.enableLifecycleCallbacks();
        eventTracker.trackSessionStarted();
        eventTracker.trackAppEntry();
        clickstreamTracker.trackSessionStarted();
    }

    @Override
    public void trackLoginSuccess() {
        eventTracker.trackLoginSuccess();
        clickstreamTracker.trackLogin(Login.LoginType.auth);
    }

    @Override
    public void trackLogin(SocialProvider loginProvider, String email, boolean success) {

        // Only the one provider constant compared here gets the first tracking string. Every other
        // value, null included, gets the second, and == on an enum never throws.
        String trackingString = loginProvider == SocialProvider.FACEBOOK ? "login_facebook" : "login_google";
        String status = success ? "successful" : "error";

        // The label is the status and the email joined by an underscore. For example, success with
        // any email gives "successful_" followed by that email, and a null email formats as
        // "null". Locale.US keeps the output independent of the device locale.
        trackAnalyticsEvent(OrderDetails.builder("user authentication", trackingString).label(String.format(Locale.US, "%s_%s", status, email)).build());
        // Failures reach only the event tracker. The clickstream login type is chosen by the same
        // provider test used above.
        if (success) {
            clickstreamTracker.trackLogin(loginProvider == SocialProvider.FACEBOOK ? Login.LoginType.facebook : Login.LoginType.google);
        }
    }

    @Override
    public void trackSignIn() {
        eventTracker.trackAccountCreated();
        clickstreamTracker.trackLogin(Login.LoginType.auth);
    }

    @Override
    public void trackClick(AnalyticsEvent2 pageViewEvent) {
        eventTracker.trackOpenScreen(pageViewEvent);
        clickstreamTracker.trackPageView(pageViewEvent.getName(), pageViewEvent.getParams());

    }

    @Override
    public void trackPaymentScreenOpened(AnalyticsEvent2 pageViewEvent) {
        eventTracker.trackOpenPaymentScreen(pageViewEvent);
        clickstreamTracker.trackPageView(pageViewEvent.getName(), pageViewEvent.getParams());

    }

    @Override
    public void trackPageScreenOpened(AnalyticsEvent2 pageViewEvent) {
        eventTracker.trackOpenPageScreen(pageViewEvent);
        clickstreamTracker.trackPageView(pageViewEvent.getName(), pageViewEvent.getParams());

    }

    @Override
    public void trackPackageScreenOpened(AnalyticsEvent2 pageViewEvent) {
        eventTracker.trackOpenPackageScreen(pageViewEvent);
        clickstreamTracker.trackPageView(pageViewEvent.getName(), pageViewEvent.getParams());
    }

    @Override
    public void trackScreen(ActionEvent actionEvent) {
        eventTracker.trackOpenHybridScreen(actionEvent);
        clickstreamTracker.trackPageView(actionEvent.getLabel(), Collections.emptyMap());
    }

    @Override
    public void trackAnalyticsEvent(OrderDetails eventDetails) {
        eventTracker.trackStandardEvent(eventDetails);
    }

    @Override
    public void trackCheckout(OrderDetails checkoutDetails, CrossSellState crossSellState) {
        eventTracker.trackCrossSell(crossSellState);
        eventTracker.trackStandardEvent(checkoutDetails);
        eventTracker.trackCrossSellStart();
    }

    @Override
    public void trackPaymentEvent(OrderDetails autoFillDetails) {
        eventTracker.trackPayment(autoFillDetails);
    }

    @Override
    public void trackOrder(ScreenEvent screenEvent) {
        eventTracker.trackFeedback(screenEvent);
    }

    @Override
    public void trackEvent(OrderDetails campaignNameTrackString) {
        eventTracker.trackPackageState(campaignNameTrackString);
    }

    @Override
    public void trackProperties(Map<String, Object> checkoutProperties) {
        eventTracker.trackCustomEvent(checkoutProperties);
    }

    @Override
    public void trackOrderPlaced(Transaction transaction, boolean showRatingRequest) {
        eventTracker.trackOrderTracking(showRatingRequest);
        eventTracker.trackTransaction(transaction);
        eventTracker.trackOrderTrackingEvent();
        clickstreamTracker.trackOrdered(transaction.getId(), transaction.getOrderNumber());

    }

    @Override
    public void trackEvent(String placeId, String campaignNameTrackString) {
        eventTracker.trackSearchRequest(placeId);
        clickstreamTracker.trackContentLoaded(placeId, campaignNameTrackString);
    }

    @Override
    public void trackList(ArrayList<ExperimentAssignment> liveExperimentList, String userUdid) {
        eventTracker.trackExperimentsAssigned(liveExperimentList);
        clickstreamTracker.trackExperimentTreatments(userUdid, liveExperimentList);
    }

    @Override
    public void trackExperimentApplied(String experimentNameString, String experimentTreatmentString) {
        eventTracker.trackExperimentApplied(experimentNameString, experimentTreatmentString);
    }

    @Override
    public void trackAction(PageName page, ClickstreamEventData clickstreamEventData) {
        clickstreamTracker.trackSponsoredImpression(page, clickstreamEventData);
    }

    @Override
    public void trackPastOrder(PageName page, GHSIPastOrderDataModel order, ItemType itemType) {
        clickstreamTracker.trackOrderButtonClick(page, order, itemType);
    }

    @Override
    public void trackAction(PageName page, String visibleField, int currentPage, boolean isNetworkError, SparseArray<ClickstreamEventData> datasource) {
        clickstreamTracker.trackSearchImpressions(page.toString(), visibleField, currentPage, isNetworkError, datasource, null);
    }

    @Override
    public void trackAction(PageName page, UUID searchId, SparseArrayCompat<String> sponsoredNetworkErrors) {
        clickstreamTracker.trackUuidImpressions(page.toString(), searchId, sponsoredNetworkErrors);
    }

    @Override
    public void trackReview(PageName page, String visibleField, int currentPage, boolean isNetworkError, String searchId, Map<Integer, ReviewItemModel> datasource) {
        clickstreamTracker.trackReviewImpressions(page.toString(), visibleField, currentPage, isNetworkError, searchId, datasource, null);
    }

    @Override
    public void trackAction(PageName page, String visibleField, int currentPage, boolean isNetworkError, SparseArray<ClickstreamEventData> datasource, int boostedRestaurantCount) {
        clickstreamTracker.trackSearchResults(page.toString(), visibleField, currentPage, isNetworkError, datasource, boostedRestaurantCount);
    }

    @Override
    public void trackEvent(String action, int elapsedTime, SparseArrayCompat<String> sponsoredNetworkErrors) {
        clickstreamTracker.trackCompatImpressions(action, elapsedTime, sponsoredNetworkErrors, null);
    }

    @Override
    public void trackAction(PageName page, String searchId, int elapsedTime, boolean isNetworkError, int totalResultsCount, ClickstreamEventData clickstreamEventData) {
        clickstreamTracker.trackSearchResult(page, searchId, elapsedTime, isNetworkError, totalResultsCount, clickstreamEventData);
    }

    @Override
    public void trackCartAction(CartAction cartAction) {
        clickstreamTracker.trackCartAction(cartAction);
    }

    @Override
    public void trackCheckoutStarted(String networkError, String eventLabel) {
        clickstreamTracker.trackCheckoutStarted(networkError, eventLabel);
    }

    @Override
    public void trackView() {
        eventTracker.trackMenuShare();
    }

    @Override
    public void trackRefresh() {
        eventTracker.trackRatingsShare();
    }

    @Override
    public void trackFavorite(boolean isFavorite, String restaurantId) {
        String eventName = isFavorite ? "add to favorites_cta" : "tap to unfavorite_cta";
        eventTracker.trackFavorites(eventName);
        clickstreamTracker.trackSaveItem(isFavorite, ClickstreamTracker.ItemCategory.RESTAURANT, restaurantId);
    }

    @Override
    public void trackAmexCheckoutLaunched() {
        eventTracker.trackAmexExpressCheckout();
    }

    @Override
    public void trackAmexCheckoutResult(boolean success) {
        // Reuses the standard event path with a fixed category and action; only the label changes
        // with success.
        eventTracker.trackStandardEvent(OrderDetails.builder("user account settings", "payment_save")
            .label(success ? "successful_amexexpresscheckout" : "error_amexexpresscheckout")
            .build());
    }

    @Override
    public void setPreference(boolean checked) {
        eventTracker.trackAmexPointsApplied(checked);
    }

    @Override
    public void setUser(UserInfo userInfo) {
        adjustTracker.syncUser(userInfo);
        experimentTracker.trackUserStatus(userInfo.udid);
    }

    @Override
    public void trackTabSelected(NavigationTab tabId) {
        String interaction;
        switch (tabId) {
            case CART:
                interaction = "go to bag_cta";
                break;
            case SEARCH:
                interaction = "go to search_cta";
                break;
            case MY_ACCOUNT:
                interaction = "go to my account_cta";
                break;
            default:
                throw new IllegalArgumentException();
        }
        trackAnalyticsEvent(OrderDetails.builder("app navigation", interaction).build());
    }

    @Override
    public void trackButtonClick(String label, PageName screenName, String category, ItemType listItemClassStreamType) {
        clickstreamTracker.trackButtonClick(label, screenName, category, listItemClassStreamType);
    }

    @Override
    public void trackEvent(String orderId, String restaurantId, String orderUuid, String buttonText) {
        trackAnalyticsEvent(OrderDetails.builder("exit links", "completed orders").label("call restaurant").value(orderId).build());
        trackCallRestaurant(restaurantId, orderUuid, buttonText);
    }

    @Override
    public void trackCallRestaurant(String restaurantId, String orderUuid, String buttonText) {
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("orderUuid", orderUuid);
        String interactionTarget;
        String clickLocation;
        // With button text, the target is "call restaurant", the location is the restaurant id and
        // the text goes into the params. Without it, the target is "contact", the location is
        // "call restaurant" and the restaurant id moves into the params.
        if (buttonText != null) {
            interactionTarget = "call restaurant";
            clickLocation = restaurantId;
            extraParams.put("buttonText", buttonText);
        } else {
            interactionTarget = "contact";
            clickLocation = "call restaurant";
            extraParams.put("restaurantId", restaurantId);
        }
        // A fresh random UUID is generated for each click, so repeated clicks are sent with
        // separate ids.
        clickstreamTracker.trackImpressionClicked(clickLocation, UUID.randomUUID(), interactionTarget, extraParams);
    }

    @Override
    public void trackCallCare(String orderId, String orderUuid, String buttonText) {
        trackAnalyticsEvent(OrderDetails.builder("exit links", "completed orders").label("call care").value(orderId).build());
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("orderUuid", orderUuid);
        String clickLocation;
        if (buttonText != null) {
            clickLocation = "call";
            extraParams.put("buttonText", buttonText);
        } else {
            clickLocation = "call care";
        }
        clickstreamTracker.trackImpressionClicked(clickLocation, UUID.randomUUID(), "contact", extraParams);
    }

    @Override
    public void trackContactWebview(String orderNumber, String buttonName) {
        Map<String, String> extraParams = new HashMap<>();
        // Unlike the call methods, orderUuid is added only when the order number is not blank, and
        // buttonText only when it is non-null, so clickstream may receive an empty map.
        if (!StringUtils.isBlank(orderNumber)) {
            extraParams.put("orderUuid", orderNumber);
        }
        if (buttonName != null) {
            extraParams.put("buttonText", buttonName);
        }
        clickstreamTracker.trackImpressionClicked("contact webview", UUID.randomUUID(), "contact", extraParams);
    }

    @Override
    public void trackContactClick(String orderId) {
        clickstreamTracker.trackContactClick(orderId);
    }

    @Override
    public void trackSeeMorePromos() {
        trackAnalyticsEvent(OrderDetails.builder("search page carousel", "restaurant promos_cta").label("see more promos").build());
        // The same tap is reported twice: once as a standard event, and once as a clickstream
        // button click on the targeted promotion page.
        clickstreamTracker.trackButtonClickRandom(PageName.RESTAURANT_TARGETED_PROMOTION, "See more", ItemType.SEE_MORE);
    }

    @Override
    public void trackRestaurantPromo(GHSIRestaurantDataModel tonightsDinnerRestaurant) {
        trackAnalyticsEvent(OrderDetails.builder("promo_cta", "view restaurant menu_cta").label("success").build());
        // The restaurant argument must not be null, because its id is read for the clickstream
        // event.
        clickstreamTracker.trackEvent(PageName.RESTAURANT_TARGETED_PROMOTION, tonightsDinnerRestaurant.getRestaurantId());
    }

    @Override
    public void trackState(int page, String itemTitle) {
        clickstreamTracker.trackTargetedPromotion(page, itemTitle);
    }

    @Override
    public void trackRestaurantList(List<GHSIRestaurantDataModel> restaurants) {
        List<String> topRestaurantIds = new ArrayList<>();
        // The counter is tested after each add, so the loop stops as soon as three ids have been
        // collected. For example, five restaurants give the first three ids, two restaurants give
        // both, and an empty list gives none.
        int counter = 0;
        for (GHSIRestaurantDataModel restaurant : restaurants) {
            topRestaurantIds.add(restaurant.getRestaurantId());
            counter++;
            if (counter == 3) {
                break;
            }
        }
        experimentTracker.trackContentList(topRestaurantIds);
    }

    @Override
    public void trackEvent(String clickLocation, String restaurant, String networkErrorCode) {
        // The label is the error code and the restaurant joined by a dot; for example, "E1" and
        // "42" give "E1.42".
        String label = String.format("%s.%s", networkErrorCode, restaurant);
        // The cast on null only decides which trackImpressionClicked overload is called. No extra
        // params are sent.
        clickstreamTracker.trackImpressionClicked(label, (UUID) null, clickLocation, null);
    }

    @Override
    public void trackRateAndReview(OrderDetails rateAndReviewDetails) {
        eventTracker.trackStandardEvent(rateAndReviewDetails);
        // This page view passes null params, whereas trackScreen passes an empty map.
        clickstreamTracker.trackPageView("rate and review", null);
    }

    @Override
    public void trackEvent(OrderDetails scheduledOrderDetails, String orderNumber, String currentScreenName, String previousScreenName) {
        eventTracker.trackStandardEvent(scheduledOrderDetails);
        clickstreamTracker.trackReviewSubmitted(orderNumber, currentScreenName, previousScreenName);
    }

    /**
     * This method is not part of the interface, so callers can reach it only through the concrete
     * type. It sends a fixed success event for reaching checkout.
     */
    public void trackCheckoutStart() {
        OrderDetails checkoutDetails = OrderDetails.builder("order processing", "go to check out").label("success").build();
        eventTracker.trackStandardEvent(checkoutDetails);
    }

    @Override
    public void trackToggle(String value, String clickLocation, boolean source) {
        clickstreamTracker.trackClickForOptionalUser(value, clickLocation, source);
    }

    @Override
    public void trackEvent(String label, String clickLocation, Map<String, String> searchId) {
        clickstreamTracker.trackClickWithVars(label, clickLocation, searchId);
    }

    @Override
    public void trackClickWithUdid(String label, String clickLocation, String searchId) {
        clickstreamTracker.trackClickWithUdid(label, clickLocation, searchId);
    }

    @Override
    public void trackImpressions(String elementFriendlyName, Map<String, String> extraParams, List<Impression> impressions) {
        clickstreamTracker.trackModuleVisibleForUser(elementFriendlyName, extraParams, impressions);
    }

    @Override
    public void trackFilters(String locationDescription, List<FilterClicked.Impression> activeFilters) {
        clickstreamTracker.trackFilterClicked(locationDescription, activeFilters);
    }

    @Override
    public FilterClicked.Impression createImpression(String queryTerm, String type, boolean active) {
        return clickstreamTracker.buildFilterImpression(queryTerm, type, active);
    }

    @Override
    public void trackSingleImpression(String queryTerm, String maxPrice) {
        clickstreamTracker.trackSingleImpression(queryTerm, maxPrice);
    }

    @Override
    public void trackContact(String networkErrorCode, String messages, String userMessage, Map<String, String> fields) {
        // The address-entry event is sent only when there is an error code, and it uses that code
        // as its action. The clickstream click is sent in every case.
        if (networkErrorCode != null) {
            eventTracker.trackStandardEvent(OrderDetails.builder("enter address", networkErrorCode).build());
        }
        clickstreamTracker.trackNamedClick(messages, userMessage, fields);
    }

    @Override
    public void trackDismiss(String animationStatus) {
        clickstreamTracker.trackDeliveryMapAnimating(animationStatus);
    }

    @Override
    public void flush() {
        clickstreamTracker.trackDriverContact();
    }

    @Override
    public void trackImpressions(UUID pageUuid, String elementFriendlyName, Map<String, String> extraParams, List<Impression> impressions) {
        clickstreamTracker.trackModuleVisible(pageUuid, elementFriendlyName, extraParams, impressions);
    }

    @Override
    public void trackRestaurantView(String storeHours, String isOpen, String placeId, String orderNumber, String campaignNameTrackString, GHSIRestaurantDataModel tonightsDinnerRestaurant, String loginResult, int currentByIndex, boolean hasUserAddedPaymentMethod, boolean cancelability, boolean isPickupAndMasAvailable, boolean isCorporateOrder, boolean isOnFray, int advertisementRank) {

        adjustTracker.logOrderPlaced(orderNumber, campaignNameTrackString, storeHours, tonightsDinnerRestaurant, currentByIndex, hasUserAddedPaymentMethod, cancelability, isPickupAndMasAvailable, isCorporateOrder);
        // The null check means experimentTracker gets a null restaurant id when no restaurant is
        // given. adjustTracker still receives the restaurant object unchanged.
        experimentTracker.trackOrder(isOnFray, currentByIndex, isOpen, placeId, loginResult, tonightsDinnerRestaurant != null ? tonightsDinnerRestaurant.getRestaurantId() : null);
        // abTestTracker gets only the index, the place, the order number and the advertisement
        // rank, and none of the restaurant data.
        abTestTracker.logPurchase(currentByIndex, placeId, orderNumber, advertisementRank);
    }
}
