/*
 * Turns one PastOrderItem into public display fields for a data-bound past-order row. The
 * constructor fills them once: title and name, reorder-blocked status, delivery text, food items,
 * rating, action state, image URL, and last the restaurant click action. The click methods only
 * run Runnables chosen during construction, so onPrimaryClick does nothing unless applyActionState
 * picked reorder or preorder. The fields are assigned directly and notifyChange is never called,
 * so a binding reads the values as they were when it was set.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.utils.listeners.OrderActionsListener;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;

public class PastOrderViewModel2 extends android.databinding.BaseObservable implements PastOrderRow2 {
    public String title = "";
    public String restaurantName = "";

    /**
     * Placeholder that the constructor always overwrites with the value from PastOrderUtils.
     */
    public int statusTextRes = R.string.canceled;
    public boolean statusVisible = false;

    public String availabilityText = "";
    public boolean showAvailability = false;

    public String deliveryInfoText = "";

    public String foodItems = "";
    /**
     * setFoodItems always overwrites this, so the default is never read after construction.
     */
    public boolean hasFoodItems = true;

    public boolean showRating = true;
    public float rating = 0f;
    public boolean ratingEnabled = true;

    /**
     * Kept as the label when no action applies; showAction stays false then, so it is not shown.
     */
    public int actionLabelRes = R.string.past_order_preorder;
    public boolean showAction = false;

    public String restaurantImageUrl = "";

    public boolean isSelected = false;

    /**
     * Starts as a no-op and is replaced only by the reorder or preorder branch of
     * applyActionState.
     */
    private Runnable orderClickAction = PastOrderViewModel2::noOp;
    /**
     * Final, and assigned as the constructor's last step, so it is set exactly once.
     */
    private final Runnable restaurantClickAction;
    private final String orderId;

    public PastOrderViewModel2(final PastOrderItem pastOrderItem,
                               final String pastOrdersHeader,
                               final ResourceProvider resourceProvider,
                               final OrderActionsListener orderActionsListener) {
      orderId = pastOrderItem.getOrderId();
      final GHSIPastOrderDataModel order = pastOrderItem.order;

      title = pastOrdersHeader;
      restaurantName = order.getRestaurantName();

      // The message and its visibility are worked out separately, so the text resource is set even
      // when statusVisible is false.
      statusTextRes = PastOrderUtils.getReorderBlockedMessage(pastOrderItem.order);
      statusVisible = PastOrderUtils.isReorderBlocked(pastOrderItem.order);
      deliveryInfoText = getDeliveryInfo(resourceProvider, order);
      setFoodItems(order);
      applyRating(pastOrderItem);
      // Must run before any click: it chooses orderClickAction, which onPrimaryClick runs.
      applyActionState(resourceProvider, pastOrderItem, orderActionsListener);
      // Rounded to whole pixels and used for both width and height, so the image is requested
      // square and cropped with FILL.
      final int desiredDimen = Math.round(resourceProvider.getDimension(R.dimen.my_account_order_restaurant_image_size));
      final GHSCloudinaryMediaImage restaurantCloudinaryImage = pastOrderItem.order.getRestaurantMediaImage();
      // With no media image, restaurantImageUrl keeps its empty-string default.
      if (restaurantCloudinaryImage != null) {
          restaurantImageUrl = restaurantCloudinaryImage.getMediaImageUrl(desiredDimen, desiredDimen, GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL);
      }

      // The lambda captures the listener and the item, so a later secondary click sends this
      // order's id and restaurant id to onAction.
      restaurantClickAction = () -> openRestaurant(orderActionsListener, pastOrderItem);
    }

    private static void openRestaurant(final OrderActionsListener orderActionsListener,
                                       final PastOrderItem pastOrderItem) {
      orderActionsListener.onAction(pastOrderItem.order.getOrderId(), pastOrderItem.order.getRestaurantId());
    }

    /**
     * Example: an empty list of items sets hasFoodItems to false and foodItems to null; "Soup,
     * Rice" gives true and keeps the text as it is.
     */
    private void setFoodItems(final GHSIPastOrderDataModel order) {
        final String orderItems = order.getFoodItemsCommaSeparated();
        if (StringUtils.isBlank(orderItems)) {
            hasFoodItems = false;
            foodItems = null;
        } else {
            hasFoodItems = true;
            foodItems = orderItems;
        }
    }

    public void onPrimaryClick() {
        orderClickAction.run();
    }

    public void onSecondaryClick() {
      restaurantClickAction.run();
    }

    /**
     * Only DELIVERY gets the formatted address text; every other fulfillment type, not just
     * pickup, gets the pickup string.
     */
    private String getDeliveryInfo(final ResourceProvider resourceProvider,
                                    final GHSIPastOrderDataModel order) {
        if (order.getOrderType() == FulfillmentType.DELIVERY) {
            final String streetAddress = PastOrderUtils.formatStreetAddress(order.getDeliveryAddress());
            return resourceProvider.getFormattedString(R.string.past_orders_delivery_info_and_date, streetAddress);
        } else {
            return resourceProvider.getString(R.string.past_orders_pickup);
        }
    }

    /**
     * Priority order: a saved non-zero rating wins even over SKIPPED. Example: rating 4 with state
     * SKIPPED shows 4 stars, enabled. A rating of 0 counts as unrated.
     */
    private void applyRating(final PastOrderItem item) {
      if (item.rating != null && item.rating != 0) {
        showRating = true;
        rating = item.rating;
        ratingEnabled = true;
      } else if (GHSIOrderReviewDataModel.GHSOrderReviewState.SKIPPED == item.reviewState) {
        showRating = false;
        rating = 0f;
        ratingEnabled = false;
      } else if (item.reviewState != null && item.reviewState != GHSIOrderReviewDataModel.GHSOrderReviewState.UNAVAILABLE && item.open) {
        showRating = true;
        rating = 0;
      } else {
        // rating and ratingEnabled keep their defaults of 0 and true here.
        showRating = false;
      }
    }

    private void applyActionState(final ResourceProvider resourceProvider,
                                         final PastOrderItem pastOrderItem,
                                         final OrderActionsListener orderActionsListener) {
      // Reordering beats scheduling: a reorderable open order never shows next-available text.
      final boolean canReorder = pastOrderItem.reorderable && pastOrderItem.open;
      final boolean canSchedule = pastOrderItem.open && pastOrderItem.hasNextAvailable;

      if (canReorder) {
        actionLabelRes = R.string.past_order_reorder;
        showAction = true;
        orderClickAction = () -> reorder(orderActionsListener, pastOrderItem);
      } else if (canSchedule) {
        final String nextAvailableHeader;
        // Any type other than PICKUP gets the delivery header.
        if (pastOrderItem.order.getOrderType() == FulfillmentType.PICKUP) {
          nextAvailableHeader = resourceProvider.getString(R.string.past_order_next_available_pickup);
        } else {
          nextAvailableHeader = resourceProvider.getString(R.string.past_order_next_available_delivery);
        }
        // The time, the header and three wording templates go to PastOrderUtils, which picks the
        // today, tomorrow or general form.
        availabilityText = PastOrderUtils.formatOrderDate(pastOrderItem.nextAvailableTime,
            nextAvailableHeader,
                resourceProvider.getString(R.string.past_order_next_available_time_today),
                resourceProvider.getString(R.string.past_order_next_available_time_tomorrow),
                resourceProvider.getString(R.string.past_order_next_available_time));
        showAvailability = true;

        actionLabelRes = R.string.past_order_preorder;
        showAction = true;
        orderClickAction = () -> preorder(orderActionsListener, pastOrderItem);
      } else if (!pastOrderItem.reorderable) {
        availabilityText = resourceProvider.getString(R.string.past_order_closed);
        showAvailability = true;
      }
    }

    private static void reorder(final OrderActionsListener orderActionsListener,
                                final PastOrderItem pastOrderItem) {
      // Both action helpers tag the call with PAST_ORDER_LIST as the source section.
      orderActionsListener.onReorder(pastOrderItem.order, PastOrdersSection.PAST_ORDER_LIST);
    }

    private static void preorder(final OrderActionsListener orderActionsListener,
                                 final PastOrderItem pastOrderItem) {
      // Passes the availability summary and next time stored on the item, so the preorder uses the
      // same slot the row displayed.
      orderActionsListener.onPreorder(pastOrderItem.order, pastOrderItem.restaurantAvailability, pastOrderItem.nextAvailableTime, PastOrdersSection.PAST_ORDER_LIST);
    }

    private static void noOp() {
        //no-op
    }
}
