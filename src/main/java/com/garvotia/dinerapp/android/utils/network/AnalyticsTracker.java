/*
 * Routes the app's analytics calls to handlers looked up in two injected maps. EventAction keys
 * select a DataLayerEventTracker whose track receives a single payload. EventCategory keys select
 * a TrackingDimension whose send receives a value, or whose sendKeys is called with no value. Most
 * public methods only build a payload and pick a key; trackCustomEvent, setDataFlag and
 * trackConnectionData go straight to sessionTracker or dataTracker instead. All screen-view
 * methods share trackOpenScreenWithName, which sends and clears the one OrderDetails held by
 * setPendingEvent after each OPEN_SCREEN dispatch. startTracking and flushPendingEvents both hand
 * their work to config rather than running it directly.
 */
package com.garvotia.dinerapp.android.utils.network;

import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.CrossSellState;
import com.garvotia.dinerapp.android.utils.loyalty.LoyaltyState;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.ActionEvent;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.ExperimentAssignment;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.model.ScreenEvent;
import com.garvotia.dinerapp.android.utils.analytics.model.Transaction;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerRefresher;
import com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction;
import com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.UtmParams;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.CouponParams;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.CouponStatusChecker;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.LoyaltyProperty;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.PromoCodeProperty;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.SessionStateProvider;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TrackingDimension;
import com.garvotia.dinerapp.android.utils.analytics.events.ExperimentAppliedTracker;
import com.garvotia.dinerapp.android.utils.analytics.events.PageViewHit;
import com.garvotia.dinerapp.android.utils.analytics.events.RestaurantEventHit;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.UserStatusDimension;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;

import javax.inject.Provider;

public class AnalyticsTracker {

    /**
     * Loads the tag container in startTracking and receives raw data-layer maps in
     * trackCustomEvent.
     */
    private final ContainerLoader sessionTracker;
    /**
     * Subscribes the startup Completable and runs the refresher use case. This class itself never
     * picks a thread.
     */
    private final SchedulingBase config;
    /**
     * The use case that flushPendingEvents hands to config.
     */
    private final ContainerRefresher scheduler;
    /**
     * Turns a restaurant model into the CouponStatus that trackRestaurant sends.
     */
    private final CouponStatusChecker eventFactory;
    /**
     * Supplies the session open source that trackAppEntry reads.
     */
    private final SessionStateProvider appEntryProvider;
    /**
     * Receives the warm flag from setDataFlag and the connection state from trackConnectionData.
     */
    private final UserStatusDimension dataTracker;
    /**
     * Every EventCategory dispatched below must be a key here, because the lookup result is
     * dereferenced without a check.
     */
    private final Map<EventCategory, Provider<TrackingDimension>> eventHandlers;
    /**
     * Every EventAction used by dispatchTypedEvent must be a key here, for the same reason.
     */
    private final Map<EventAction, Provider<com.garvotia.dinerapp.android.utils.analytics.events.DataLayerEventTracker>> typedEventHandlers;
    /**
     * Holds at most one event. A second setPendingEvent before the next screen view replaces the
     * first without sending it.
     */
    private OrderDetails pendingEvent;

    AnalyticsTracker(ContainerLoader sessionTracker,
                     SchedulingBase config, ContainerRefresher scheduler,
                     CouponStatusChecker eventFactory,
                     SessionStateProvider appEntryProvider,
                     UserStatusDimension dataTracker,
                     Map<EventCategory, Provider<TrackingDimension>> eventHandlers,
                     Map<EventAction, Provider<com.garvotia.dinerapp.android.utils.analytics.events.DataLayerEventTracker>> typedEventHandlers) {
        this.sessionTracker = sessionTracker;
        this.config = config;
        this.scheduler = scheduler;
        this.eventFactory = eventFactory;
        this.appEntryProvider = appEntryProvider;
        this.dataTracker = dataTracker;
        this.eventHandlers = eventHandlers;
        this.typedEventHandlers = typedEventHandlers;
    }

    public void startTracking() {
        // Completable.fromAction defers the container load until config subscribes. The adapter
        // observer receives completion or an error.
        config.subscribeCompletable(Completable.fromAction(sessionTracker::loadContainer),
                new CompletableObserverAdapter());
    }

    public void flushPendingEvents() {
        config.subscribeCompletableUseCase(scheduler);
    }

    public void setPendingEvent(OrderDetails event) {
        this.pendingEvent = event;
    }

    public void trackStandardEvent(OrderDetails details) {
        // STANDARD is the shared path for every OrderDetails built by the helper methods below,
        // such as trackMenuShare.
        dispatchTypedEvent(EventAction.STANDARD, details);
    }

    public void trackOpenHybridScreen(ActionEvent event) {
    	dispatchTypedEvent(EventAction.OPEN_HYBRID_SCREEN, event);
	}

    public void trackFeedback(ScreenEvent params) {
        dispatchTypedEvent(EventAction.FEEDBACK, params);
    }

    public void trackPackageState(OrderDetails event) {
        dispatchTypedEvent(EventAction.PACKAGE_STATE, event);
    }

    public void trackPayment(OrderDetails event) {
        dispatchTypedEvent(EventAction.PAYMENT, event);
    }

    public void trackPostPurchase(OrderDetails event, String orderId, boolean eventsEnabled) {
        // The order id and the events flag are bundled with the details into one input, because
        // track takes a single argument.
        final RestaurantEventHit.RestaurantEventInput input =
                RestaurantEventHit.RestaurantEventInput.create(event, orderId, eventsEnabled);
        dispatchTypedEvent(EventAction.POST_PURCHASE, input);
    }

    public void trackExperimentsAssigned(List<ExperimentAssignment> params) {
        dispatchTypedEvent(EventAction.EXPERIMENTS_ASSIGNED, params);
    }

    public void trackExperimentApplied(String name, String variant) {
        final ExperimentAppliedTracker.ExperimentParam input =
                ExperimentAppliedTracker.ExperimentParam.create(name, variant);
        dispatchTypedEvent(EventAction.EXPERIMENT_APPLIED, input);
    }

    public void trackSessionStarted() {
        // SESSION_STARTED has no data of its own, so a fresh Object fills the payload argument.
        dispatchTypedEvent(EventAction.SESSION_STARTED, new Object());
    }

    public void trackLoginSuccess() {
        // Login and account creation share the category "user authentication" and the label
        // "successful"; only the action differs.
        trackStandardEvent(OrderDetails.builder("user authentication", "login")
                .label("successful")
                .build());
    }

    public void trackAccountCreated() {
        trackStandardEvent(OrderDetails.builder("user authentication", "create account")
                .label("successful")
                .build());
    }

    public void trackAmexExpressCheckout() {
        trackOpenScreen(AnalyticsEvent2.create(FeatureArea.CORE_ORDERING_EXP, FlowStep.ORDER_PROCESSING, "enter info_payment details_amexexpresscheckout"));
    }

    public void trackAmexPointsApplied(boolean isSuccessful) {
        // The boolean picks the label: true sends "success" and false sends "error".
        trackStandardEvent(OrderDetails
                .builder("payment flows", "amexpoints_apply")
                .label(isSuccessful ? "success" : "error")
                .build());
    }

    public void trackSearchRequest(String destination) {
        dispatchTypedEvent(EventAction.SEARCH_REQUEST, destination);
    }

    public void trackOpenScreen(AnalyticsEvent2 event) {
        // Plain screens use an empty name slot. The payment, page and package variants pass
        // "PaymentMethod", "pageNumber" or "packageState" instead.
        trackOpenScreenWithName(event, "");
    }

    public void trackOpenPaymentScreen(AnalyticsEvent2 event) {
        trackOpenScreenWithName(event, "PaymentMethod");
    }

    public void trackOpenPageScreen(AnalyticsEvent2 event) {
        trackOpenScreenWithName(event, "pageNumber");
    }

    public void trackOpenPackageScreen(AnalyticsEvent2 event) {
        trackOpenScreenWithName(event, "packageState");
    }

    private void trackOpenScreenWithName(AnalyticsEvent2 event, String nameSlot) {
        final PageViewHit.PageViewInput input = PageViewHit.PageViewInput.create(event, nameSlot);
        dispatchTypedEvent(EventAction.OPEN_SCREEN, input);
        // Because this runs after the OPEN_SCREEN dispatch, a stored event always goes out after a
        // screen view and never before it.
        sendPendingEvent();
    }

    // Sends the event stored by setPendingEvent once, after the next screen view.
    private void sendPendingEvent() {
        if (pendingEvent != null) {
            trackStandardEvent(pendingEvent);
            // Clearing after the send makes the event one-shot: later screen views send nothing
            // until setPendingEvent is called again.
            pendingEvent = null;
        }
    }

    public void trackMenuShare() {
        final OrderDetails menuShare = OrderDetails.builder("menu page", "menu share").build();
        trackStandardEvent(menuShare);
    }

    public void trackRatingsShare() {
        // The ratings share reuses the action "menu share" under a different category, so the two
        // are told apart only by category.
        final OrderDetails ratingShare = OrderDetails.builder("submit ratings and reviews", "menu share").build();
        trackStandardEvent(ratingShare);
    }

    public void trackFavorites(String locationId) {
        // The location id becomes the action. For example, "12" gives category "favorites", action
        // "12" and label "menu page".
        trackStandardEvent(OrderDetails.builder("favorites", locationId).label("menu page").build());
    }

    public void trackCustomEvent(Map<String, Object> datalayer) {
        // Skips both handler maps and hands the map as given to sessionTracker's data layer.
        sessionTracker.pushDataLayer(datalayer);
    }

    public void trackAppEntry() {
        final SessionPreferences.OpenSource state = appEntryProvider.getSessionState();
        // The state is read at call time, so the value sent is whatever the provider holds now.
        dispatchEvent(EventCategory.APP_ENTRY, state);
    }

    public void trackCrossSell(CrossSellState state) {
        dispatchEvent(EventCategory.CROSS_SELL, state);
    }

    public void trackCrossSellStart() {
        // Uses the same CROSS_SELL handler as trackCrossSell, but calls sendKeys with no state.
        dispatchEmpty(EventCategory.CROSS_SELL);
    }

    public void trackTransaction(Transaction event) {
        // Makes two dispatches to two different handlers: the typed TRANSACTION tracker gets the
        // event first, then the TRANSACTION category handler sends its keys.
        dispatchTypedEvent(EventAction.TRANSACTION, event);
        dispatchEmpty(EventCategory.TRANSACTION);
    }

    public void trackRestaurant(GHSIRestaurantDataModel restaurantDataModel) {
        // This method and trackCoupons both end in the COUPONS handler. Here the status is derived
        // from the restaurant; there it is built from two booleans.
        final CouponParams.CouponStatus status = eventFactory.checkCoupons(restaurantDataModel);
        dispatchCouponStatus(status);
    }

    public void trackCoupons(boolean hasCoupons, boolean areOverwritten) {
        final CouponParams.CouponStatus status = CouponParams.CouponStatus.of(hasCoupons, areOverwritten);
        dispatchCouponStatus(status);
    }

    public void trackFirmAssociation(String firmAssociationId) {
        dispatchEvent(EventCategory.FIRM_ASSOCIATION, firmAssociationId);
    }

    public void trackOrderTracking(boolean isTrackingEnabled) {
        dispatchEvent(EventCategory.ORDER_TRACKING, isTrackingEnabled);
    }

    public void trackMenuItemBadge(String menuItemBadge) {
        dispatchEvent(EventCategory.MENU_ITEM_BADGE, menuItemBadge);
    }

    public void setDataFlag(boolean isWarm) {
        // Only forwards to dataTracker. trackGeneral also calls this, always with false.
        dataTracker.setSent(isWarm);
    }

    public void trackConnectionData(V2ConnectionDataModelWrapperDTO connectionDataModel, boolean isTagged) {
        dataTracker.sendConnectionState(connectionDataModel, isTagged);
    }

    public void trackDonationStatus(boolean isClicked) {
        dispatchEvent(EventCategory.DONATION_STATUS, isClicked);
    }

    public void trackRtpPromo(IRestaurantPromoCodeDataModel promoCodeDataModel, RtpOfferState state) {
        // The promo model and offer state are combined into one PromoCodeState under RTP.
        // trackRtpEvent later reaches the same handler through sendKeys.
        final PromoCodeProperty.PromoCodeState result =
                PromoCodeProperty.PromoCodeState.create(promoCodeDataModel, state);
        dispatchEvent(EventCategory.RTP, result);
    }

    public void trackLoyalty(LoyaltyState state) {
        // For example, trackLoyalty(s) sends the same params as trackLoyaltyWithPoints(s, 0, 0).
        trackLoyaltyWithPoints(state, 0, 0);
    }

    public void trackLoyaltyWithPoints(LoyaltyState state, int rewards, int points) {
        final LoyaltyProperty.LoyaltyParams loyaltyState =
                LoyaltyProperty.LoyaltyParams.create(state, rewards, points);
        dispatchEvent(EventCategory.LOYALTY, loyaltyState);
    }

    public void trackFutureOrder(boolean isEnabled) {
        dispatchEvent(EventCategory.FUTURE_ORDER, isEnabled);
    }

    public void trackRestaurantAvailability(String details) {
        dispatchEvent(EventCategory.RESTAURANT_AVAILABILITY, details);
    }

    public void trackCatering(boolean isAvailable) {
        dispatchEvent(EventCategory.CATERING, isAvailable);
    }

    public void trackAttribution(String medium, String source, String campaign, String term, String content) {
        final UtmParams.Attribution attribution =
                UtmParams.Attribution.of(medium, source, campaign, term, content);
        dispatchEvent(EventCategory.ATTRIBUTION, attribution);
    }

    public void trackLineOfCredit(boolean isEnabled) {
        dispatchEvent(EventCategory.LINE_OF_CREDIT, isEnabled);
    }

    public void trackGeneral() {
        // The data flag is reset to false before the GENERAL keys go out.
        this.setDataFlag(false);
        dispatchEmpty(EventCategory.GENERAL);
    }

    public void trackOrder() {
        // Four category handlers fire in a fixed order: ORDER, then COUPONS, RTP and
        // ORDER_TRACKING, each through sendKeys.
        dispatchEmpty(EventCategory.ORDER);
        trackCouponsEvent();
        trackRtpEvent();
        trackOrderTrackingEvent();
    }

    public void trackDonationStatusEvent() {
        dispatchEmpty(EventCategory.DONATION_STATUS);
    }

    public void trackRtpEvent() {
        dispatchEmpty(EventCategory.RTP);
    }

    public void trackLoyaltyEvent() {
        dispatchEmpty(EventCategory.LOYALTY);
    }

    public void trackFeedbackEvent() {
        dispatchEmpty(EventCategory.FEEDBACK);
    }

    public void trackCouponsEvent() {
        dispatchEmpty(EventCategory.COUPONS);
    }

    public void trackOrderTrackingEvent() {
        dispatchEmpty(EventCategory.ORDER_TRACKING);
    }

    public void trackMenuItemBadgeEvent() {
        dispatchEmpty(EventCategory.MENU_ITEM_BADGE);
    }

    public void trackAvailabilityEvent() {
        dispatchEmpty(EventCategory.RESTAURANT_AVAILABILITY);
    }

    public void trackCateringEvent() {
        dispatchEmpty(EventCategory.CATERING);
    }

    private void dispatchCouponStatus(CouponParams.CouponStatus status) {
        dispatchEvent(EventCategory.COUPONS, status);
    }

    private <T> void dispatchEvent(EventCategory category, T data) {
        // The generic T adds no checking: any object reaches send, and the caller must match it to
        // what that category's handler expects.
        eventHandlers.get(category).get().send(data);
    }

    private <T> void dispatchTypedEvent(EventAction action, T data) {
        // The handler is requested from its provider on every call. No tracker is asked for until
        // its action is first used.
        typedEventHandlers.get(action).get().track(data);
    }

    private void dispatchEmpty(EventCategory category) {
        eventHandlers.get(category).get().sendKeys();
    }
}
