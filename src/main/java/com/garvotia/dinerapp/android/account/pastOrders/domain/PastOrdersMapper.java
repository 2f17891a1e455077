/*
 * Turns restaurant order groups into PastOrderRestaurantModel cards. mapPastOrders keeps at most
 * the first five groups and builds each card from the group's restaurant, its availability summary
 * and the order in its first entry. For each card it builds a status line and an item list, then
 * picks one of REORDER, PREORDER or UNAVAILABLE, and that choice decides whether the closed and
 * next-time texts are filled. Labels, dates and image sizes come from the injected resources, date
 * helper and screen metrics.
 */
package com.garvotia.dinerapp.android.account.pastOrders.domain;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrderRestaurantModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.RestaurantOrderGroup;
import com.garvotia.dinerapp.android.order.pastOrders.base.model.OrderAction;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;

import io.reactivex.functions.Function;

import java.util.LinkedList;
import java.util.List;

public class PastOrdersMapper implements Function {

    private final ResourceProvider resources;
    private final DateHelper dateHelper;
    private final ApplicationFlags screenMetrics;

    @Override
    public Object apply(Object o) throws Exception {
        return mapPastOrders((List<RestaurantOrderGroup>) o);
    }

    PastOrdersMapper(ResourceProvider resources, DateHelper dateHelper, ApplicationFlags screenMetrics) {
        this.resources = resources;
        this.dateHelper = dateHelper;
        this.screenMetrics = screenMetrics;
    }

    // Maps at most MAX_PDP_VP_SIZE restaurant groups.
    public List<PastOrderRestaurantModel> mapPastOrders(List<RestaurantOrderGroup> orderGroups) {
        // For example, 8 groups give vpSize 5 and only the first five are mapped, 3 groups give 3,
        // and an empty list gives an empty result.
        int vpSize = Math.min(orderGroups.size(), MAX_PDP_VP_SIZE);
        List<PastOrderRestaurantModel> files = new LinkedList<>();
        for (RestaurantOrderGroup orderGroup : orderGroups.subList(0, vpSize)) {
            files.add(mapPastOrder(orderGroup));
        }
        return files;
    }

    private PastOrderRestaurantModel mapPastOrder(RestaurantOrderGroup entry) {
        GHSIRestaurantDataModel restaurant = entry.getRestaurant();
            GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary availability = entry.getAvailabilitySummary();
        // Null ids and names become empty strings because the model constructor throws
        // NullPointerException on null for these fields.
        String restaurantId = StringUtils.nullToEmpty(restaurant.getRestaurantId());
        String restaurantName = StringUtils.nullToEmpty(restaurant.getRestaurantName());
        // The value from getTimestamp is stored as orderCount, and the count flag passed below is
        // true only when it exceeds 1.
        long orderCount = entry.getTimestamp();
        // Only the entry at index 0 supplies the order shown on the card.
        GHSIPastOrderDataModel order = entry.getEntries().get(CAROUSEL_LATEST_ORDER_INDEX).getOrder();
        FulfillmentType fulfillmentType = order.getOrderType();
        String orderId = StringUtils.nullToEmpty(order.getOrderId());
        String orderStatus = buildStatusText(order);
        String itemNames = buildItemNames(order);
        OrderAction availabilityAction = resolveOrderAction(restaurant, order, availability, fulfillmentType);
        // Closed text and next time are filled only for PREORDER and are otherwise empty strings,
        // never null, as the model requires.
        String restaurantClosedDetails = availabilityAction == OrderAction.PREORDER ? buildClosedText(restaurant, fulfillmentType) : "";
        String restaurantNextTime = availabilityAction == OrderAction.PREORDER ? StringUtils.nullToEmpty(availability.getNextOrderTime(fulfillmentType)) : "";
        String imageUrl = buildImageUrl(availability);
        // canceledVisible is true when the status text is not blank, so it is false for CANCELED
        // orders, whose status is empty. The three action flags exclude each other because exactly
        // one OrderAction is chosen, and the availability summary doubles as the future-order
        // availability.
        return PastOrderRestaurantModel.create(
                restaurantId,
                restaurantName,
                orderCount,
                orderCount > 1,
                orderId,
                orderStatus,
                StringUtils.isNotBlank(orderStatus),
                itemNames,
                restaurantClosedDetails,
                restaurantNextTime,
                availabilityAction == OrderAction.REORDER,
                availabilityAction == OrderAction.PREORDER,
                availabilityAction == OrderAction.UNAVAILABLE,
                imageUrl,
                order,
                availability);
    }

    private String buildStatusText(GHSIPastOrderDataModel order) {
        if ("CANCELED".equals(order.getOrderState())) {
            return "";
        } else {
            // A missing delivery address is read as a pickup; the chosen label is joined to the
            // date text by one space.
            String deliveryText = order.getDeliveryAddress() == null ? resources.getString(R.string.past_orders_picked_up) : resources.getString(R.string.past_orders_delivered);
            return deliveryText + " " + buildDateText(order);
        }
    }

    private String buildDateText(GHSIPastOrderDataModel order) {
        long placedTimeMillis = order.getTimePlacedMillis();
        String timestampTitle;
            // Today and yesterday get their own labels; older orders show the placement time in
            // the pattern EEE, MMM d inside the past_orders_on string.
            if (dateHelper.isToday(placedTimeMillis)) {
                timestampTitle = resources.getString(R.string.today);
            } else if (dateHelper.isYesterday(placedTimeMillis)) {
                timestampTitle = resources.getString(R.string.date_grouping_yesterday);
            } else {
                timestampTitle = resources.getFormattedString(R.string.past_orders_on, new Object[]{CurrencyUtils.format(placedTimeMillis, "EEE, MMM d", false)});
            }
        return timestampTitle;
    }

    private String buildItemNames(GHSIPastOrderDataModel order) {
        List<GHSICartDataModel.GHSIOrderItem> orderItems = order.getOrderItems();
        StringBuilder result = new StringBuilder();
        // Items are joined with a comma and a space. For example, quantities 2, 1 and null with
        // names Taco, Soda and Rice give "2 Taco, Soda, Rice", because a null quantity counts as 0
        // and only quantities above 1 are printed.
        for (GHSICartDataModel.GHSIOrderItem item : orderItems) {
            if (result.length() != 0) result.append(", ");
            int itemQuantity = ObjectUtils.firstNonNull(item.getItemQuantity(), 0);
            if (itemQuantity > 1) {
                result.append(item.getItemQuantity());
                result.append(" ");
            }
            result.append(item.getItemName());
        }
        return result.toString();
    }

    private OrderAction resolveOrderAction(GHSIRestaurantDataModel restaurant, GHSIPastOrderDataModel order, GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary restaurantAvailability, FulfillmentType fulfillmentType) {
        boolean canReorder = restaurant.isOpen(fulfillmentType) && order.canReorder();
        boolean canPreorder = order.canReorder() &&
                StringUtils.isNotBlank(restaurant.getNextOrderTime(fulfillmentType)) &&
                restaurantAvailability.withinValidPreorderWindow(fulfillmentType);

        // REORDER is tested first, so an open restaurant is never offered PREORDER, and an order
        // whose canReorder is false always ends as UNAVAILABLE. Example: a closed restaurant, a
        // reorderable order, a non-blank next time and a valid window give PREORDER.
        if (canReorder) {
            return OrderAction.REORDER;
        } else if (canPreorder) {
            return OrderAction.PREORDER;
        } else {
            return OrderAction.UNAVAILABLE;
        }
    }

    private String buildClosedText(GHSIRestaurantDataModel restaurant, FulfillmentType fulfillmentType) {
        String restaurantClosedText = resources.getString(R.string.closed) + ". ";
        // Passes the lower-cased fulfillment type name with the today, tomorrow and later
        // templates; a null result leaves only the closed label followed by ". ".
        String nextAvailableText = PastOrderUtils.formatOrderDate(restaurant.getNextOrderTime(fulfillmentType), fulfillmentType.toString().toLowerCase(),
                resources.getString(R.string.past_order_next_available_time_today),
                resources.getString(R.string.past_order_next_available_time_tomorrow),
                resources.getString(R.string.past_order_next_available_time_later));
        return restaurantClosedText + StringUtils.nullToEmpty(nextAvailableText);
    }

    private String buildImageUrl(GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary restaurantAvailability) {
        GHSIMediaImageDataModel imageDataModel = restaurantAvailability.getRestaurantSearchImage();
        // With no search image the URL is null, which the model accepts for imageUrl.
        if (imageDataModel == null) return null;
        // Width is the screen width divided by the density, rounded; for example, 1080 with
        // density 3 gives 360. Height is the large menu image dimension, rounded.
        int width = Math.round(screenMetrics.getScreenWidth() / screenMetrics.getScreenDensity());
        int height = Math.round(resources.getDimension(R.dimen.menu_item_image_large_pixel_height));
        return imageDataModel.getMediaImageUrl(width, height, GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL);
    }

    /**
     * Caps how many cards mapPastOrders returns; it is package-private, so code in the same
     * package can read it.
     */
    static final int MAX_PDP_VP_SIZE = 5;

    private static final int CAROUSEL_LATEST_ORDER_INDEX = 0;
}
