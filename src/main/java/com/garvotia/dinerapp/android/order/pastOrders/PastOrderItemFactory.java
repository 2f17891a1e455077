/*
 * Turns grouped past-order data into display items for the past-orders list. Each item pairs a
 * restaurant header, the details of the group's first order and an optional view-all action. Every
 * click handler is a Runnable that captures its data, so nothing runs until the UI invokes it; the
 * runnables then call back into the listener interfaces declared at the end. The only state is the
 * ResourceProvider used for labels and prices, so one factory can be reused across loads.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.DeliveryStatus;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderAvailability;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.Instant;

public class PastOrderItemFactory {

    private final ResourceProvider resourceProvider;

    /**
     * Package-private constructor, so instances are created by code in this package such as
     * PastOrderItemFactoryProvider.
     */
    PastOrderItemFactory(final ResourceProvider resourceProvider) {

        this.resourceProvider = resourceProvider;
    }

    /**
     * Builds one item per group in iteration order, so the result size always equals
     * orders.size(). The same listener receives every header, detail, action and view-all click
     * for all items.
     */
    public List<PastOrderItem> createItems(Collection<RestaurantOrderGroup> orders, PastOrderActionListener listener) {

        final List<PastOrderItem> result = new ArrayList<>(orders.size());

        for (final RestaurantOrderGroup order : orders) {

            // Only the first entry is shown in detail. The group must hold at least one entry or
            // get(0) throws, and later entries are reachable only through the view-all action.
            RestaurantOrderGroup.PastOrderEntry pastOrder = order.getEntries().get(0);

            PastOrderItem.TimedAction viewAllAction = createViewAllItem(order, listener);
            // The label is an empty string rather than null when there is no view-all action,
            // which happens when the group has one entry; otherwise it is formatted from the value
            // the action reports.
            String viewAllLabel = viewAllAction != null
                    ? resourceProvider.getFormattedString(R.string.restaurant_past_orders_view_all, viewAllAction.getDelayMillis())
                    : "";

            result.add(
                    PastOrderItem.create(
                            buildGroupedRestaurantHeader(
                                    order.getRestaurant(),
                                    pastOrder.getOrder().getOrderId(),
                                    pastOrder.getOrder().getOrderType(),
                                    order,
                                    listener),
                            createPastOrderItem(pastOrder, order.getAvailabilitySummary(), listener),
                            viewAllAction,
                            viewAllLabel));
        }

        return result;
    }

    private PastOrderItem.PastOrderRestaurant buildGroupedRestaurantHeader(
            GHSIRestaurantDataModel restaurant,
            String orderId,
            FulfillmentType fulfillmentType,
            RestaurantOrderGroup order, PastOrderActionListener listener) {

        // The click is routed through onRestaurantItemClicked, which reads the group's entry count
        // when the click happens rather than when the header is built.
        return buildRestaurantHeader(
                restaurant,
                () -> onRestaurantItemClicked(order, listener, restaurant, orderId, fulfillmentType));
    }

    private static void onRestaurantItemClicked(RestaurantOrderGroup order,
                                                PastOrderActionListener listener,
                                                GHSIRestaurantDataModel restaurant,
                                                String orderId, FulfillmentType fulfillmentType) {
        // A single-order group opens that order directly. With two or more entries the restaurant
        // screen opens with the header's order id and type, which come from entry 0; for example,
        // a three-order group passes the first order's id.
        if (order.getEntries().size() == 1) {
            RestaurantOrderGroup.PastOrderEntry pastOrder = order.getEntries().get(0);
            listener.onOrderClicked(pastOrder.getOrder().getOrderId(), pastOrder.getOrder().getRestaurantId());
        } else {
            listener.onClickRestaurant(
                    restaurant.getRestaurantId(),
                    orderId,
                    fulfillmentType);
        }
    }

    /**
     * Public variant for headers built outside a group: clicks always go to onClickRestaurant,
     * with no single-order shortcut.
     */
    public PastOrderItem.PastOrderRestaurant buildRestaurantHeaderItem(GHSIRestaurantDataModel restaurant,
            String orderId, FulfillmentType fulfillmentType, RestaurantClickListener listener) {

        return buildRestaurantHeader(
                restaurant,
                () -> notifyRestaurantClicked(listener, restaurant, orderId, fulfillmentType));
    }

    private static void notifyRestaurantClicked(RestaurantClickListener listener, GHSIRestaurantDataModel restaurant,
                                                String orderId, FulfillmentType fulfillmentType) {
        listener.onClickRestaurant(
                restaurant.getRestaurantId(),
                orderId,
                fulfillmentType);
    }

    /**
     * Shared by both header builders, which differ only in the click runnable. The restaurant
     * address must be non-null because getAddress1 is called on it directly, and the phone number
     * passes through PhoneFormatter before display.
     */
    private PastOrderItem.PastOrderRestaurant buildRestaurantHeader(
            GHSIRestaurantDataModel restaurant, Runnable onClick) {

        return PastOrderItem.PastOrderRestaurant.create(
                restaurant.getRestaurantId(),
                restaurant.getRestaurantName(),
                restaurant.getRestaurantAddress().getAddress1(),
                PhoneFormatter.format(restaurant.getRestaurantPhoneNumber()),
                restaurant.getStarRating(),
                restaurant.getRatingCount(),
                restaurant.getBackgroundMediaImage(),
                onClick);
    }

    public PastOrderItem.PastOrderDetails createPastOrderItem(RestaurantOrderGroup.PastOrderEntry pastOrder,
                    GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary availabilitySummary,
                    final OrderActionListener listener) {

        GHSIPastOrderDataModel pastOrderInfo = pastOrder.getOrder();
        // A null delivery address marks a pickup order: it selects the pickup label and leaves the
        // address line null. Otherwise the delivery label and the first address line are used.
        GHSIAddressDataModel deliveryAddress = pastOrderInfo.getDeliveryAddress();

        // The grand total is stored in cents, and movePointLeft(2) gives the decimal amount
        // without floating-point rounding; for example, 1250 becomes 12.50. The date group is
        // computed against the current instant, so the same order can land in a different group on
        // a later build.
        return PastOrderItem.PastOrderDetails.create(
                pastOrderInfo.getOrderId(),

                resourceProvider.getString((deliveryAddress == null ?
                        R.string.past_orders_pickup : R.string.past_orders_delivery)),

                ((deliveryAddress == null) ? null : deliveryAddress.getAddress1()),

                pastOrderInfo.getFoodItemsCommaSeparated(),

                resourceProvider.getFormattedString(R.string.price_format,
                    BigDecimal.valueOf(pastOrderInfo.getGrandTotalCents()).movePointLeft(2)),

                DateFormatter.groupFor(new Instant(pastOrderInfo.getTimePlacedMillis()), Instant.now()),

                (DeliveryStatus.fromString(pastOrderInfo.getOrderState()) == DeliveryStatus.CANCELED),

                createOrderAction(pastOrderInfo, availabilitySummary, listener),

                () -> notifyOrderClicked(listener, pastOrder));
    }

    private static void notifyOrderClicked(OrderActionListener listener, RestaurantOrderGroup.PastOrderEntry pastOrder) {
        listener.onOrderClicked(pastOrder.getOrder().getOrderId(), pastOrder.getOrder().getRestaurantId());
    }

    private PastOrderItem.PastOrderDetails.ActionLabel createOrderAction(final GHSIPastOrderDataModel pastOrder,
                                                           GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary availabilitySummary,
                                                           final OrderActionListener listener) {

        // With no reorder availability the row gets no action (a null label). Otherwise a null
        // nextOrderTime gives the Reorder label, and a non-null one gives Preorder, which passes
        // that time on to the listener.
        ReorderAvailability reorderAvailability = PastOrderUtils.getReorderAvailability(pastOrder, availabilitySummary);
        if (reorderAvailability == null) { return null; }

        if (reorderAvailability.nextOrderTime == null) {
            return PastOrderItem.PastOrderDetails.ActionLabel.create(resourceProvider.getString(R.string.past_order_reorder),
                    () -> notifyReorder(listener, pastOrder));
        } else {
            return PastOrderItem.PastOrderDetails.ActionLabel.create(resourceProvider.getString(R.string.past_order_preorder),
                    () -> notifyPreorder(listener, pastOrder, availabilitySummary, reorderAvailability));
        }

    }

    private static void notifyReorder(OrderActionListener listener, GHSIPastOrderDataModel pastOrder) {
        listener.onReorderClicked(pastOrder);
    }

    private static void notifyPreorder(OrderActionListener listener, GHSIPastOrderDataModel pastOrder,
                                       GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary availabilitySummary,
                                       ReorderAvailability reorderAvailability) {
        listener.onPreorderClicked(pastOrder, availabilitySummary, reorderAvailability.nextOrderTime);
    }

    /**
     * Returns null for groups with zero or one entry, so only groups of two or more get a view-all
     * action. For example, a group of 4 entries creates an action built with the count 4.
     */
    private PastOrderItem.TimedAction createViewAllItem(RestaurantOrderGroup order, PastOrderActionListener listener) {

        if (order.getEntries().size() <= 1) return null;

        return PastOrderItem.TimedAction.create(
                order.getEntries().size(),
                () -> notifyViewAllRestaurantOrders(listener, order));
    }

    private static void notifyViewAllRestaurantOrders(PastOrderActionListener listener, RestaurantOrderGroup order) {
        listener.onViewAllClicked(order.getRestaurant().getRestaurantId());
    }

    /**
     * Callbacks for a single order row. PastOrderActionListener adds the restaurant and view-all
     * clicks; createItems needs that combined type, while the public builders accept the narrower
     * ones.
     */
    public interface OrderActionListener {

        void onReorderClicked(GHSIPastOrderDataModel data);
        void onPreorderClicked(GHSIPastOrderDataModel data, FutureOrderAvailability availabilitySummary, String nextAvailableTime);
        void onOrderClicked(String orderId, String restaurantId);
    }

    public interface RestaurantClickListener {
        void onClickRestaurant(String restaurantId, String orderId, FulfillmentType fulfillmentType);
    }

    public interface PastOrderActionListener extends OrderActionListener, RestaurantClickListener {

        void onViewAllClicked(String restaurantId);
    }
}
