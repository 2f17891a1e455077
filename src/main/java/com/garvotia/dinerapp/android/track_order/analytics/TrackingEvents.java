/*
 * Collects the analytics calls for the order-tracking and thank-you screens behind one class. It
 * writes to two tracker types that share the simple name AnalyticsTracker. The network one, held
 * as analyticsService, records order-tracking, donation, post-purchase and session-end data. The
 * analytics one, held as tracker, receives built AnalyticsEvent2, OrderDetails and ActionEvent
 * objects. Several methods call both trackers, and the network call always comes first.
 * Restaurant-level methods turn the restaurant and fulfillment type into a parameter map through
 * RestaurantAnalyticsMapper. Call flushEvents to push queued events from the analytics tracker.
 */
package com.garvotia.dinerapp.android.track_order.analytics;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptDataBuilder;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.events.PageViewHit;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.ActionEvent;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import java.util.Locale;
import java.util.Map;

public class TrackingEvents {
    /**
     * Comes from the utils.network package; the field below, with the same simple name, comes from
     * utils.analytics, so the fully qualified type marks which is which.
     */
    private final AnalyticsTracker analyticsService;
    private final com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker tracker;
    private final ReceiptDataBuilder receiptFormatter;
    private final FlowLabelerImpl sessionInfo;
    private final RestaurantAnalyticsMapper paramsBuilder;

    TrackingEvents(AnalyticsTracker analyticsService,
                   com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker tracker,
                   ReceiptDataBuilder receiptFormatter,
                   FlowLabelerImpl sessionInfo,
                   RestaurantAnalyticsMapper paramsBuilder) {
        this.analyticsService = analyticsService;
        this.tracker = tracker;
        this.receiptFormatter = receiptFormatter;
        this.sessionInfo = sessionInfo;
        this.paramsBuilder = paramsBuilder;
    }

    /**
     * Like trackOrderStatus, but it also attaches the mapper's parameter map. The label is the
     * restaurant id taken from the model, so restaurant must not be null.
     */
    public void trackOrderStatusView(GHSIRestaurantDataModel restaurant, FulfillmentType orderType, String orderStatus, boolean isNewDonationsUi) {
        analyticsService.trackOrderTracking(isNewDonationsUi);
        Map<String, String> params = paramsBuilder.toParams(restaurant, orderType);
        tracker.trackClick(
                AnalyticsEvent2
                        .builder(FeatureArea.CONVENIENCE_FEATURES, FlowStep.ORDER_STATUS_TRACKING, "order tracking status")
                        .label(restaurant.getRestaurantId())
                        .orderStatus(orderStatus)
                        .params(params)
                        .build());
    }

    /**
     * Thank-you event. It goes through trackPaymentScreenOpened rather than trackClick and adds a brand id, the
     * cart's payment log string and the flow labeler, on top of the fields of the status event.
     */
    public void trackThankYou(GHSIRestaurantDataModel restaurant, FulfillmentType orderType, String affiliateId, GHSICartDataModel cart, String orderStatus, boolean isNewDonationsUi) {
        analyticsService.trackOrderTracking(isNewDonationsUi);

        // The map is built before the builder chain, so the mapper sees the same restaurant and
        // order type that the label uses.
        Map<String, String> params = paramsBuilder.toParams(restaurant, orderType);
        tracker.trackPaymentScreenOpened(
                AnalyticsEvent2.builder(FeatureArea.CORE_ORDERING_EXP, FlowStep.THANK_YOU, "thank you")
                        .label(restaurant.getRestaurantId())
                        .brandId(PageViewHit.brandIdOrDefault(affiliateId))
                        .value(receiptFormatter.getPaymentLogString(cart))
                        .flowLabeler(sessionInfo)
                        .params(params)
                        .orderStatus(orderStatus)
                        .build());
    }

    /**
     * Same category, step and action as trackOrderStatusView, but with no parameter map, for
     * callers that have only the restaurant id.
     */
    public void trackOrderStatus(String restaurantId, String orderStatus, boolean isNewDonationsUi) {
        analyticsService.trackOrderTracking(isNewDonationsUi);
        tracker.trackClick(AnalyticsEvent2.builder(
                FeatureArea.CONVENIENCE_FEATURES,
                FlowStep.ORDER_STATUS_TRACKING,
                "order tracking status")
                .label(restaurantId)
                .orderStatus(orderStatus)
                .build());
    }

    public void trackOrderError(String orderStatus) {
        Locale locale = Locale.getDefault();
        // Both strings get a suffix. For orderStatus "delivered", the action is "order tracking
        // status_error" and the status is "delivered_error". No label is set.
        tracker.trackClick(AnalyticsEvent2.builder(
                FeatureArea.CONVENIENCE_FEATURES,
                FlowStep.ORDER_STATUS_TRACKING,
                String.format(locale, "%s_error", "order tracking status"))
                .orderStatus(String.format(locale, "%s_error", orderStatus))
                .build());
    }

    /**
     * Passes the order status through unchanged as the only argument.
     */
    public void trackDismiss(String orderStatus) {
        tracker.trackDismiss(orderStatus);
    }

    public void setAnalyticsEnabled(boolean isChecked) {
        // Forwards the checked state to the network tracker's donation-status call; this class
        // keeps no copy of it.
        analyticsService.trackDonationStatus(isChecked);
    }

    public void trackLabeledEvent(String name, String label) {
        // Sends an event with caller-supplied name and label and no other fields.
        tracker.trackAnalyticsEvent(OrderDetails.builder(name, label).build());
    }

    public void trackDonateLearnMore() {
        // Uses fixed strings only, so every call records the same event.
        tracker.trackAnalyticsEvent(OrderDetails.builder("donate", "learn more cta")
            .label("order tracking status").build());
    }

    public void trackViewReceipt(final String restaurantId) {
        tracker.trackAnalyticsEvent(OrderDetails.builder("post purchase", "view receipt_cta")
            .label("order status tracking").value(restaurantId).build());
    }

    public void trackGetDirections(final String restaurantId) {
        // Unlike trackViewReceipt, this event sets no label; only the restaurant id goes in as the
        // value.
        tracker.trackAnalyticsEvent(OrderDetails.builder("post purchase", "get directions_cta")
            .value(restaurantId).build());
    }

    public void trackCallRestaurant(String restaurantId, String phoneNumber, String subTitle, boolean isNewDonationsUi) {
        // The network tracker gets both the built event and the phone number. Then the analytics
        // tracker gets the phone number and subtitle as a separate event.
        analyticsService.trackPostPurchase(
                OrderDetails.builder("post purchase", "restaurant menu phone number_cta")
                        .value(restaurantId).build(),
                phoneNumber, isNewDonationsUi);
        tracker.trackEvent(phoneNumber, subTitle, (String) null);
    }

    public void endSession() {
        // Sends three session-end calls, in this order: order tracking, donation status, order.
        analyticsService.trackOrderTrackingEvent();
        analyticsService.trackDonationStatusEvent();
        analyticsService.trackOrder();
    }

    public void trackContactDriver(String orderId) {
        // Records the tap as an event keyed by order id, then logs a screen view for the
        // driver-contact screen.
        tracker.trackAnalyticsEvent(OrderDetails.builder(
                "customer care",
                "contact driver")
                .label("contact driver_cta")
                .value(orderId)
                .build());

        tracker.trackScreen(ActionEvent.create("customer care", "contact driver", "driver contact"));
    }

    public void flushEvents() {
        tracker.flush();
    }
}
