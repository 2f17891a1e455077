/*
 * Declares the app-wide analytics facade that screens call to report launches, sessions, logins,
 * page views, impressions, clicks, cart and checkout steps, and placed orders. The shown
 * implementation sends each call to one or more of five collaborator trackers, so a caller reports
 * an event once without knowing which backends receive it. Every method except createImpression
 * returns void and only fires events. createImpression builds a value and sends nothing; its
 * result has the element type that trackFilters takes. reset makes one set-up call on each
 * backend.
 */
package com.garvotia.dinerapp.android.utils.analytics;

import android.net.Uri;
import android.support.v4.util.SparseArrayCompat;
import android.util.SparseArray;

import com.garvotia.clickstream.models.consumer.FilterClicked;
import com.garvotia.clickstream.models.consumer.Impression;
import com.garvotia.clickstream.models.diner.CartAction;
import com.garvotia.dinerapp.android.dataServices.requests.auth.SocialProvider;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.ReviewItemModel;
import com.garvotia.dinerapp.android.utils.clickstream.model.ClickstreamEventData;
import com.garvotia.dinerapp.android.utils.analytics.model.ActionEvent;
import com.garvotia.dinerapp.android.utils.analytics.model.ExperimentAssignment;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.ScreenEvent;
import com.garvotia.dinerapp.android.utils.analytics.model.Transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface AnalyticsTracker {
    /**
     * The implementation reports this only to clickstream, as an app launch. It carries whether
     * the launch came from a notification, the launch time and any deep link.
     */
    void trackPushNotification(boolean isNotificationAction, long launchTimeMs, String message, boolean hasDeepLink, Uri deepLink);

    void reset();

    void logout();

    void trackEvent(String placeId, String campaignNameTrackString);

    /**
     * The same experiment list goes to both the event tracker and clickstream, but only
     * clickstream receives the user udid.
     */
    void trackList(ArrayList<ExperimentAssignment> liveExperimentList, String userUdid);

    void trackExperimentApplied(String experimentNameString, String experimentTreatmentString);

    void trackState(int page, String itemTitle);

    /**
     * The trackAction overloads differ only in their parameter types, and each one reaches a
     * different clickstream method. Passing arguments that match another overload therefore
     * silently changes which event is sent.
     */
    void trackAction(PageName page, ClickstreamEventData clickstreamEventData);

    void trackRestaurantPromo(GHSIRestaurantDataModel ghsiRestaurantDataModel);

    /**
     * The implementation forwards this to clickstream as an order button click for the given page
     * and item type.
     */
    void trackPastOrder(PageName page, GHSIPastOrderDataModel order, ItemType itemType);

    void trackAction(PageName page, String visibleField, int currentPage, boolean isNetworkError, SparseArray<ClickstreamEventData> datasource);

    void trackAction(PageName page, String searchId, int elapsedTime, boolean isNetworkError, SparseArray<ClickstreamEventData> datasource, int boostedRestaurantCount);

    void trackReview(PageName base, String visibleField, int currentPage, boolean isNetworkError, String searchId, Map<Integer, ReviewItemModel> datasource);

    void trackAction(PageName page, String searchId, int elapsedTime, boolean isNetworkError, int totalResultsCount, ClickstreamEventData clickstreamEventData);

    void trackAction(PageName page, UUID searchId, SparseArrayCompat<String> sponsoredNetworkErrors);

    void trackEvent(String action, int elapsedTime, SparseArrayCompat<String> sponsoredNetworkErrors);

    void trackCheckoutStarted(String networkError, String eventLabel);

    void trackSignIn();

    /**
     * The implementation maps the provider to one of two tracking strings and always sends the
     * outcome to the event tracker. A clickstream login is recorded only when success is true.
     */
    void trackLogin(SocialProvider loginProvider, String email, boolean success);

    void trackLoginSuccess();

    /**
     * The userInfo argument must not be null, because the implementation reads its udid field
     * directly.
     */
    void setUser(UserInfo userInfo);

    void setPreference(boolean enabled);

    void trackAmexCheckoutResult(boolean success);

    void trackFavorite(boolean isFavorite, String restaurantId);

    void trackAmexCheckoutLaunched();

    /**
     * The implementation accepts only CART, SEARCH and MY_ACCOUNT. Any other tab throws
     * IllegalArgumentException, and a null tab fails at the switch.
     */
    void trackTabSelected(NavigationTab tabId);

    void trackButtonClick(String label, PageName screenName, String category, ItemType itemType);

    void trackContact(String networkErrorCode, String messages, String userMessage, Map<String, String> fields);

    void trackEvent(String orderId, String restaurantId, String orderUuid, String buttonText);

    /**
     * A null buttonText changes the shape of the clickstream click: the target, the click location
     * and the extra parameters all differ from the non-null case.
     */
    void trackCallRestaurant(String restaurantId, String orderUuid, String buttonText);

    void trackCallCare(String orderId, String orderUuid, String buttonText);

    void trackContactWebview(String orderNumber, String buttonName);

    void trackRefresh();

    void trackSeeMorePromos();

    /**
     * Only the ids of the first three restaurants, in iteration order, reach the experimentTracker
     * collaborator. An empty list sends an empty id list.
     */
    void trackRestaurantList(List<GHSIRestaurantDataModel> restaurants);

    void trackView();

    void trackEvent(String clickLocation, String restaurant, String networkErrorCode);

    /**
     * The transaction must not be null, because its id and order number are read for the
     * clickstream order event.
     */
    void trackOrderPlaced(Transaction transaction, boolean showRatingRequest);

    void trackCheckout(OrderDetails checkoutDetails, CrossSellState crossSellState);

    void trackAnalyticsEvent(OrderDetails eventDetails);

    void trackCartAction(CartAction cartAction);

    /**
     * This one call feeds three backends, each with a different subset of the arguments.
     * tonightsDinnerRestaurant may be null, and its id is then sent as null to experimentTracker.
     */
    void trackRestaurantView(String storeHours, String isOpen, String placeId, String orderNumber, String campaignNameTrackString, GHSIRestaurantDataModel tonightsDinnerRestaurant, String loginResult, int currentByIndex, boolean hasUserAddedPaymentMethod, boolean cancelability, boolean isPickupAndMasAvailable, boolean isCorporateOrder, boolean isOnFray, int advertisementRank);

    void trackOrder(ScreenEvent screenEvent);

    void trackContactClick(String message);

    void trackDismiss(String animationStatus);

    void trackToggle(String parameterName, String networkDisplayMessage, boolean isDelivery);

    void trackClickWithUdid(String label, String clickLocation, String searchId);

    void trackRateAndReview(OrderDetails rateAndReviewDetails);

    void trackEvent(OrderDetails checkoutDetails);

    void trackEvent(OrderDetails checkoutDetails, String orderNumber, String currentScreenName, String previousScreenName);

    void trackEvent(String label, String clickLocation, Map<String, String> searchId);

    void trackImpressions(String elementFriendlyName, Map<String, String> extraParams, List<Impression> impressions);

    void trackFilters(String locationDescription, List<FilterClicked.Impression> activeFilters);

    void trackImpressions(UUID pageUuid, String elementFriendlyName, Map<String, String> extraParams, List<Impression> impressions);

    /**
     * Only builds a filter impression through clickstream; nothing is tracked until the result is
     * passed to trackFilters.
     */
    FilterClicked.Impression createImpression(String queryTerm, String type, boolean active);

    void trackSingleImpression(String queryTerm, String maxPrice);

    void trackClick(AnalyticsEvent2 pageViewEvent);

    void trackPaymentScreenOpened(AnalyticsEvent2 pageViewEvent);

    void trackPageScreenOpened(AnalyticsEvent2 pageViewEvent);

    void trackPackageScreenOpened(AnalyticsEvent2 pageViewEvent);

    void trackPaymentEvent(OrderDetails autoFillDetails);

    void trackProperties(Map<String, Object> checkoutProperties);

    void trackScreen(ActionEvent actionEvent);

    void flush();
}
