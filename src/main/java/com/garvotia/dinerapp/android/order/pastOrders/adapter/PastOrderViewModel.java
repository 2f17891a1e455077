/*
 * Turns one PastOrderItem into display-ready fields for a past-order card: texts, View visibility
 * constants, click listeners and flags that a layout reads directly. The constructor fills the
 * address, time and food-item fields, then picks one of four review states. Each review branch
 * ends with bindActions, which sets the reorder, track, rate and schedule controls. Click
 * listeners either forward to the OrderActionsListener or start ReviewActivity and log an
 * analytics event. All values are computed once in the constructor and never recomputed.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import android.content.Context;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.utils.listeners.OrderActionsListener;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;

public class PastOrderViewModel {

    private final AnalyticsTracker analytics;
    public String restaurantName;
    public String fulfillmentLabel;
    public String deliveryAddress;
    public String timePlaced;
    public String foodItems;
    public String reviewStateText;
    public String nextAvailableText;
    /**
     * Any int visibility field that a branch does not assign keeps Java's default 0, which is the
     * value of View.VISIBLE.
     */
    public int timePlacedVisibility;
    public int foodItemsVisibility;
    public int deliveryAddressVisibility;
    public int reviewVisibility;
    public int reviewStateVisibility;
    public int reviewPromptVisibility;
    public int ratingVisibility;
    public int reorderVisibility;
    public int rateVisibility;
    public int scheduleVisibility;
    public int scheduleTextVisibility;
    public int nextAvailableVisibility;
    public int trackVisibility;
    public View.OnClickListener reviewClickListener;
    public View.OnClickListener reorderClickListener;
    public View.OnClickListener scheduleClickListener;

    public boolean canReorder;
    public boolean canRate;
    public boolean canScheduleNext;
    public float rating;

    public PastOrderViewModel(Context context, PastOrderItem item,
                              PastOrderAdapter.DisplayMode displayMode,
                              OrderActionsListener listener,
                              boolean showReOrdering,
                              boolean alwaysShowFoodItems,
                              AnalyticsTracker analytics) {
        this.analytics = analytics;
        GHSIPastOrderDataModel order = item.order;
        final FulfillmentType orderType = order.getOrderType();
        // Delivery cards get the delivery-info label with ": " appended; every other fulfillment
        // type gets the pickup label.
        String deliveryInfoLabel = context.getString(R.string.past_orders_delivery_info) + ": ";
        String pickupLabel = context.getString(R.string.past_orders_pickup);
        restaurantName = order.getRestaurantName();
        fulfillmentLabel = orderType == FulfillmentType.DELIVERY ? deliveryInfoLabel : pickupLabel;

        if (orderType == FulfillmentType.DELIVERY) {
            deliveryAddress = PastOrderUtils.formatFullAddress(order.getDeliveryAddress());
            deliveryAddressVisibility = View.VISIBLE;
        } else {
            deliveryAddress = null;
            deliveryAddressVisibility = View.GONE;
        }

        final String restaurantId = order.getRestaurantId();
        // A non-blank restaurant id counts as placed; otherwise the time is hidden with INVISIBLE,
        // which keeps its space in the row.
        final boolean placed = StringUtils.isNotBlank(restaurantId);
        if (placed) {
            timePlaced = order.getTimePlacedString();
            timePlacedVisibility = View.VISIBLE;
        } else {
            timePlaced = null;
            timePlacedVisibility = View.INVISIBLE;
        }

        String foodItemsString = order.getFoodItemsCommaSeparated();
        // Food items show only when the caller asks for them and the comma-separated list is not
        // blank.
        if (alwaysShowFoodItems && !StringUtils.isBlank(foodItemsString)) {
            foodItemsVisibility = View.VISIBLE;
            foodItems = foodItemsString;
        } else {
            foodItemsVisibility = View.GONE;
            foodItems = null;
        }

        // The review state is chosen in this order: a nonzero rating wins, then a SKIPPED state,
        // then an open order whose review state is present and not UNAVAILABLE gets a rate entry
        // point. Anything else hides both rating and review views. Only the third branch passes
        // showRate true to bindActions.
        if (item.rating != null && item.rating != 0) {
            ratingVisibility = View.VISIBLE;
            reviewVisibility = View.GONE;
            rating = item.rating;
            reviewStateText = null;
            reviewStateVisibility = View.GONE;
            reviewPromptVisibility = View.VISIBLE;
            bindActions(context, item, listener, showReOrdering, false);
        } else if (GHSIOrderReviewDataModel.GHSOrderReviewState.SKIPPED == item.reviewState) {
            ratingVisibility = View.VISIBLE;
            reviewVisibility = View.GONE;
            rating = 0;
            reviewPromptVisibility = View.GONE;
            // The rating view shows 0 stars next to the text for the skipped state.
            reviewStateText = GHSIOrderReviewDataModel.GHSOrderReviewState.getString(item.reviewState);
            reviewStateVisibility = View.VISIBLE;
            bindActions(context, item, listener, showReOrdering, false);
        } else if (item.reviewState != null
                && item.reviewState != GHSIOrderReviewDataModel.GHSOrderReviewState.UNAVAILABLE
                && item.open) {
            reviewVisibility = View.VISIBLE;
            ratingVisibility = View.GONE;
            rating = 0;
            // The click opens ReviewActivity for this order as a user-initiated review from order
            // history, then logs which screen the rate tap came from.
            reviewClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    context.startActivity(ReviewActivity.createIntent(
                            context,
                            restaurantId,
                            item.order,
                            GHSCreateOrderReviewDataModel.GHSInteractionType.USER_INITIATED_MODAL,
                            GHSCreateOrderReviewDataModel.GHSLocationType.ORDER_HISTORY
                    ));
                    trackRateAction(displayMode);
                }
            };
            bindActions(context, item, listener, showReOrdering, true);
        } else {
            ratingVisibility = View.GONE;
            reviewVisibility = View.GONE;
            bindActions(context, item, listener, showReOrdering, false);
        }
    }

    private void trackRateAction(PastOrderAdapter.DisplayMode displayMode) {
        // RATE_MORE mode logs the rate-more modal event; every other mode logs the order-history
        // prompt event with its label.
        if (displayMode == PastOrderAdapter.DisplayMode.RATE_MORE) {
            analytics.trackAnalyticsEvent(
                    OrderDetails.builder("submit ratings and reviews", "rate more restaurants modal-rate_cta").build()
            );
        } else {
            analytics.trackAnalyticsEvent(
                    OrderDetails.builder("submit ratings and reviews", "submit ratings prompt-rate_cta")
                            .label("order history_link")
                            .build()
            );
        }
    }

    /**
     * Derives the action controls from three item flags and the caller's showReOrdering switch.
     * Example: showReOrdering true, reorderable false, hasNextAvailable true, open true and a
     * non-blank nextAvailableTime give reorder GONE, track VISIBLE, schedule text VISIBLE,
     * next-available VISIBLE and schedule button VISIBLE. In that case only the schedule listener
     * and nextAvailableText are set.
     */
    private void bindActions(Context context,
                             final PastOrderItem item,
                             final OrderActionsListener listener,
                             boolean showReOrdering,
                             boolean showRate) {
        rateVisibility = showRate ? View.VISIBLE : View.GONE;
        canReorder = showReOrdering && item.reorderable;
        canRate = item.open;
        canScheduleNext = showReOrdering && item.hasNextAvailable;

        reorderVisibility = canReorder && canRate ? View.VISIBLE : View.GONE;
        trackVisibility = showReOrdering && !item.reorderable ? View.VISIBLE : View.GONE;
        scheduleTextVisibility = canScheduleNext && StringUtils.isNotBlank(item.nextAvailableTime) ? View.VISIBLE : View.GONE;
        nextAvailableVisibility = trackVisibility == View.VISIBLE && scheduleTextVisibility == View.VISIBLE ? View.VISIBLE : View.GONE;
        // The schedule button appears only while reorder is hidden, so the two never show
        // together.
        scheduleVisibility = canScheduleNext && canRate && reorderVisibility == View.GONE ? View.VISIBLE : View.GONE;

        // Reorder takes priority: the schedule listener and next-available text are built only
        // when reordering is not offered.
        if (canReorder && canRate) {
            reorderClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener turns the tap into a no-op, as in scheduleNextOrder.
                    if (listener != null) {
                        listener.onTrack(item.order, PastOrdersSection.PAST_ORDER);
                    }
                }
            };
        } else if (canScheduleNext && canRate) {
            scheduleClickListener = view -> scheduleNextOrder(listener, item, view);

            // Pickup orders get the pickup wording; any other type, including null, gets the
            // delivery wording.
            String label = item.order.getOrderType() == FulfillmentType.PICKUP
                    ? context.getString(R.string.past_order_next_available_pickup)
                    : context.getString(R.string.past_order_next_available_delivery);
            String today = context.getString(R.string.past_order_next_available_time_today);
            String tomorrow = context.getString(R.string.past_order_next_available_time_tomorrow);
            String date = context.getString(R.string.past_order_next_available_time);

            // The two day-word strings and a general date string are passed together, so the
            // formatter can choose among them for nextAvailableTime.
            nextAvailableText = PastOrderUtils.formatOrderDate(item.nextAvailableTime, label, today, tomorrow, date);
        }
    }

    /**
     * Passes the order, restaurant availability and next available time on to onPreorder, tagged
     * with the PAST_ORDER section.
     */
    private static void scheduleNextOrder(OrderActionsListener listener, PastOrderItem item, View v) {
        if (listener != null) {
            listener.onPreorder(item.order,
                    item.restaurantAvailability,
                    item.nextAvailableTime,
                    PastOrdersSection.PAST_ORDER);
        }
    }
}
