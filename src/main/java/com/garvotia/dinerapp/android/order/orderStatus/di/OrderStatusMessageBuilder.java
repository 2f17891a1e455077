/*
 * Builds the header and body text shown for each order-tracking event, keyed by the event's type
 * string, and answers whether an event type can be tracked. buildMessages walks the model's events
 * and calls buildMessage for each one. buildMessage first checks the estimate times, then picks a
 * per-status helper that reads strings through ResourceProvider and fills in the time range. Each
 * event with missing times is reported to CrashLogger and gets no message.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatus;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.order.OrderStatusMessage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderStatusMessageBuilder {

    /**
     * The four statuses that isTrackable accepts; the switch in buildMessage also builds messages
     * only for these four.
     */
    private final Set<OrderStatus> trackableStatuses = new HashSet<>(Arrays.asList(
            OrderStatus.CONFIRMED, OrderStatus.UNCONFIRMED, OrderStatus.READY_FOR_PICKUP, OrderStatus.OUT_FOR_DELIVERY
    ));
    private final ResourceProvider resourceProvider;
    private final CrashLogger crashLogger;

    OrderStatusMessageBuilder(ResourceProvider resourceProvider, CrashLogger crashLogger) {
        this.resourceProvider = resourceProvider;
        this.crashLogger = crashLogger;
    }

    /**
     * A null event type becomes "" before the lookup, so OrderStatus.fromString is never given
     * null here.
     */
    public boolean isTrackable(GHSIOrderEvent orderStatus) {
        final String eventType = StringUtils.nullToEmpty(orderStatus.getOrderEventType());
        return trackableStatuses.contains(OrderStatus.fromString(eventType));
    }

    /**
     * Returns an empty map, never null, when the model has no event list. Keys are the raw event
     * type strings. If two events share a type, the later one replaces the earlier entry. For
     * example, events CONFIRMED and UNCONFIRMED with times "12:30" and "12:45" give two entries: a
     * confirmed header with the time range, and the unconfirmed header and body.
     */
    Map<String, OrderStatusMessage> buildMessages(GHSIOrderStatusDataModel item, FulfillmentType fulfillmentType) {
        final String estimateStartTime = item.getEstimateStartTime();
        final String estimateEndTime = item.getEstimateEndTime();
        final boolean isDeliveryOrder = fulfillmentType == FulfillmentType.DELIVERY;
        final Map<String, OrderStatusMessage> messages = new HashMap<>();
        if (item.getOrderEvents() != null) {
            for (GHSIOrderEvent event : item.getOrderEvents()) {
                final String eventType = StringUtils.nullToEmpty(event.getOrderEventType());
                final OrderStatusMessage message = buildMessage(estimateStartTime, estimateEndTime, eventType, isDeliveryOrder);
                if (message != null) {
                    // Events for which buildMessage returns null get no entry at all, so callers
                    // must handle a missing key.
                    messages.put(eventType, message);
                }
            }
        }
        return messages;
    }

    // Returns null when the estimate times are missing or the event type has no message.
    private OrderStatusMessage buildMessage(String startTime, String endTime, String eventType, boolean isDelivery) {
        // This check runs once per event, so a model with blank times and three events logs three
        // exceptions and returns an empty map.
        if (!hasEstimateTimes(startTime, endTime)) {
            return null;
        }
        switch (OrderStatus.fromString(eventType)) {
            case CONFIRMED: return confirmedMessage(startTime, endTime, isDelivery);
            case UNCONFIRMED: return unconfirmedMessage();
            case READY_FOR_PICKUP: return readyForPickupMessage(startTime, endTime);
            case OUT_FOR_DELIVERY: return outForDeliveryMessage(startTime, endTime);
            default: return null;
        }
    }

    /**
     * The body reuses the confirmed-delivery template with start and end filled in. Only the
     * header differs from a confirmed delivery message.
     */
    private OrderStatusMessage outForDeliveryMessage(String startTime, String endTime) {
        String message = String.format(resourceProvider.getString(R.string.order_tracking_confirmed_delivery_message),
                startTime, endTime);
        return OrderStatusMessage.create(
                resourceProvider.getString(R.string.order_tracking_out_for_delivery_header),
                message);
    }

    private OrderStatusMessage readyForPickupMessage(String startTime, String endTime) {
        String message = String.format(resourceProvider.getString(R.string.order_tracking_confirmed_pickup_message),
                startTime, endTime);
        return OrderStatusMessage.create(
                resourceProvider.getString(R.string.order_tracking_confirmed_header), message);
    }

    private OrderStatusMessage confirmedMessage(String startTime, String endTime, boolean isDelivery) {
        // Holds a string resource id, not text; the pickup or delivery template is chosen by
        // fulfillment type.
        int message = isDelivery ? R.string.order_tracking_confirmed_delivery_message
                : R.string.order_tracking_confirmed_pickup_message;

        return OrderStatusMessage.create(resourceProvider.getString(R.string.order_tracking_confirmed_header),
                String.format(resourceProvider.getString(message), startTime, endTime));
    }

    private OrderStatusMessage unconfirmedMessage() {
        return OrderStatusMessage.create(resourceProvider.getString(R.string.order_tracking_unconfirmed_header),
                resourceProvider.getString(R.string.order_tracking_unconfirmed_message));
    }

    /**
     * A time counts as missing when StringUtils.isBlank says so. The problem is logged as a
     * non-fatal exception rather than thrown, so building goes on for the other events.
     */
    private boolean hasEstimateTimes(String startTime, String endTime) {
        boolean hasEstimateTimes = !(StringUtils.isBlank(startTime) || StringUtils.isBlank(endTime));
        if (!hasEstimateTimes) {
            crashLogger.logException(new IllegalArgumentException("Start or end time is missing"));
        }
        return hasEstimateTimes;
    }

}
