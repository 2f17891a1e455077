/*
 * Turns one PastOrderItem into a RecentOrderPresentation by deriving display values from the order
 * and its restaurant's availability. map first resolves the action kind, then uses that kind to
 * pick both the button label and the detail text. Rating, review and stars visibilities follow
 * from the rating value and the review state. Localized strings and dimensions all come from the
 * injected ResourceProvider, which is the only state the mapper holds, so one instance can map any
 * number of items.
 */
package com.garvotia.dinerapp.android.account.recentOrders.presentation;

import android.view.View;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrderPresentation.CtaType;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.DeliveryStatus;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderItem;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;

public class RecentOrderPresentationMapper {

    private final ResourceProvider resources;

    /**
     * Package-private; RecentOrderPresentationMapperFactory creates the instances.
     */
    RecentOrderPresentationMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * Starts from forOrder's defaults with seeAll false and overrides every field except the
     * action visibility, which stays GONE. orderItem.nextAvailableTime must be non-null, because
     * the builder's setter throws a NullPointerException on null.
     */
    public RecentOrderPresentation map(PastOrderItem orderItem) {

        GHSIPastOrderDataModel order = orderItem.order;
        RecentOrderPresentation.CtaType ctaType = resolveCtaType(orderItem);
        String ctaText = resolveCtaText(ctaType);
        // The detail text also drives the rating section: when it is empty, visibilityForText
        // hides that section below.
        String noticeText = resolveDetailText(orderItem, ctaType);
        int ratingVisibility = visibilityForRating(order.getRatingValue());
        int reviewVisibility = visibilityForReview(orderItem);

        return RecentOrderPresentation.forOrder(order, false)
                .setOrder(order)
                .setRestaurantName(order.getRestaurantName())
                .setImageUrl(resolveRestaurantImageUrl(order))
                .setNoticeText(noticeText)
                .setCtaType(ctaType)
                .setCtaText(ctaText)
                .setDeliveryAddressText(resolveAddressText(order))
                .setNextAvailableTime(orderItem.nextAvailableTime)
                .setAvailability(orderItem.restaurantAvailability)
                .setRating(order.getRatingValue())
                .setRatingSectionVisibility(visibilityForText(noticeText))
                .setRatingVisibility(ratingVisibility)
                .setReviewVisibility(reviewVisibility)
                .setRatingStarsVisibility(combineVisibility(ratingVisibility, reviewVisibility))
                .setFoodItemsText(order.getFoodItemsCommaSeparated())
                .setLayoutContentDescription(resources.getString(R.string.desc_account_recent_order_container))
                .setText("")
                .build();
    }

    /**
     * Checks run in priority order and the first match wins. Example: hasNextAvailable true,
     * available false, open true, reorderable true gives REORDER; the same item with reorderable
     * false gives CLOSED_CAN_PREORDER; with hasNextAvailable also false it gives CLOSED. The
     * cutoff check at the top can return REORDER_UNAVAILABLE before any of these.
     */
    private RecentOrderPresentation.CtaType resolveCtaType(PastOrderItem orderItem) {
        if (isReorderUnavailable(orderItem)) {
            return CtaType.REORDER_UNAVAILABLE;
        } else if (orderItem.hasNextAvailable && orderItem.available) {
            return CtaType.PREORDER;
        } else if (orderItem.open && orderItem.reorderable) {
            return CtaType.REORDER;
        } else if (orderItem.hasNextAvailable && !orderItem.reorderable) {
            return CtaType.CLOSED_CAN_PREORDER;
        }
        return CtaType.CLOSED;
    }

    /**
     * True only when the item has no next available time and the restaurant has passed the cutoff
     * for the order's own fulfillment type, so a delivery order ignores the pickup cutoff and a
     * pickup order ignores the delivery cutoff. Null availability counts as no cutoff.
     */
    private boolean isReorderUnavailable(PastOrderItem orderItem) {
        FulfillmentType orderType = orderItem.order.getOrderType();
        GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary availability =
                orderItem.restaurantAvailability;

        boolean deliveryCutoff = availability != null && availability.isCutoffForDelivery();
        boolean pickupCutoff = availability != null && availability.isCutoffForPickup();

        return !orderItem.hasNextAvailable
                && (FulfillmentType.DELIVERY.equals(orderType) && deliveryCutoff
                        || FulfillmentType.PICKUP.equals(orderType) && pickupCutoff);
    }

    /**
     * Kinds share labels in pairs: both reorder kinds show the reorder text, both preorder kinds
     * the preorder text, and everything else the closed text.
     */
    private String resolveCtaText(RecentOrderPresentation.CtaType ctaType) {
        switch (ctaType) {
            case REORDER:
            case REORDER_UNAVAILABLE:
                return resources.getString(R.string.account_reorder);
            case CLOSED_CAN_PREORDER:
            case PREORDER:
                return resources.getString(R.string.account_preorder);
            case CLOSED:
            default:
                return resources.getString(R.string.past_order_restaurant_closed);
        }
    }

    /**
     * Only the two preorder kinds produce a notice, each with the formatted next available time
     * inserted; REORDER, REORDER_UNAVAILABLE and CLOSED all give an empty string.
     */
    private String resolveNoticeText(PastOrderItem orderItem, CtaType ctaType) {
        String nextAvailableTime;
        switch (ctaType) {
            case CLOSED_CAN_PREORDER:
                nextAvailableTime = formatNextAvailableTime(orderItem);
                return resources.getFormattedString(R.string.past_order_close_notice,
                        StringUtils.nullToEmpty(nextAvailableTime));
            case PREORDER:
                nextAvailableTime = formatNextAvailableTime(orderItem);
                return resources.getFormattedString(R.string.past_order_busy_notice,
                        StringUtils.nullToEmpty(nextAvailableTime));
            case REORDER:
            default:
                return "";
        }
    }

    /**
     * Passes the raw time, the delivery or pickup label, and the today, tomorrow and generic
     * templates to PastOrderUtils.formatOrderDate; a null result becomes an empty string.
     */
    private String formatNextAvailableTime(PastOrderItem orderItem) {
        String orderTypeString = getOrderTypeLabel(orderItem.order.getOrderType());
        return StringUtils.nullToEmpty(PastOrderUtils.formatOrderDate(orderItem.nextAvailableTime, orderTypeString,
                resources.getString(R.string.past_order_next_available_time_today),
                resources.getString(R.string.past_order_next_available_time_tomorrow),
                resources.getString(R.string.past_order_next_available_time)));
    }

    /**
     * Any type other than DELIVERY, null included, gets the pickup label.
     */
    private String getOrderTypeLabel(FulfillmentType orderType) {
        if (FulfillmentType.DELIVERY.equals(orderType)) {
            return resources.getString(R.string.past_orders_delivery);
        }
        return resources.getString(R.string.past_orders_pickup);
    }

    private int visibilityForText(String text) {

        // An empty notice text hides the section.
        if (!StringUtils2.isNotEmpty(text)) {
            return View.GONE;
        }

        return View.VISIBLE;
    }

    private int visibilityForRating(final Integer rating) {

        // A null rating is treated as 0, so null, 0 and negative ratings all give GONE, while a
        // rating of 3 gives VISIBLE.
        Integer safeRating = ObjectUtils.firstNonNull(rating, 0);

        if (safeRating <= 0) {
            return View.GONE;
        }

        return View.VISIBLE;
    }

    private int visibilityForReview(PastOrderItem orderItem) {

        GHSIOrderReviewDataModel.GHSOrderReviewState reviewState = orderItem.reviewState;
        // AVAILABLE, EXPIRED and QUIT show the review area; every other state, and null, hide it.
        if (reviewState == GHSIOrderReviewDataModel.GHSOrderReviewState.AVAILABLE
                || reviewState == GHSIOrderReviewDataModel.GHSOrderReviewState.EXPIRED
                || reviewState == GHSIOrderReviewDataModel.GHSOrderReviewState.QUIT) {
            return View.VISIBLE;
        }

        return View.GONE;
    }

    /**
     * Precedence: first the not-available message for REORDER_UNAVAILABLE, then the canceled label
     * when the order state string equals DeliveryStatus.CANCELED's toString, then the preorder
     * notice.
     */
    private String resolveDetailText(PastOrderItem orderItem, CtaType ctaType) {
        if (CtaType.REORDER_UNAVAILABLE.equals(ctaType)) {
            String orderTypeString = getOrderTypeLabel(orderItem.order.getOrderType());
            return resources.getFormattedString(R.string.past_orders_reorder_is_not_available, orderTypeString);
        } else if (DeliveryStatus.CANCELED.toString().equals(orderItem.order.getOrderState())) {
            return resources.getString(R.string.canceled);
        } else {
            return resolveNoticeText(orderItem, ctaType);
        }
    }

    private String resolveAddressText(GHSIPastOrderDataModel order) {

        // Every non-delivery type, null included, returns the pick-up label without reading the
        // address.
        if (order.getOrderType() != FulfillmentType.DELIVERY) {
            return resources.getString(R.string.account_pick_up);
        } else {

            // addressString starts empty, so a blank first address line still yields the delivery
            // label followed by an empty detail.
            String deliveryString, addressString = "";

            GHSIAddressDataModel deliveryAddress = order.getDeliveryAddress();

            if (deliveryAddress != null) {

                String address1 = deliveryAddress.getAddress1();
                if (StringUtils.isNotBlank(address1)) {

                    addressString += address1;
                    String address2 = deliveryAddress.getAddress2();
                    // The second line is appended only after a non-blank first line. Example: "12
                    // Main St" and "Apt 4" become "12 Main St, Apt 4", while a blank first line
                    // drops "Apt 4" as well.
                    if (StringUtils.isNotBlank(address2)) {

                        addressString += ", " + address2;

                    }

                }

            } else {
                // A delivery order with no address object gets no address text at all, not even
                // the delivery label.
                return "";
            }

            // The account_order_detail string serves as a String.format pattern with the joined
            // address as its argument, and the result is appended to the delivery label.
            deliveryString = resources.getString(R.string.account_delivery)
                    + String.format(resources.getString(R.string.account_order_detail), addressString);

            return deliveryString;

        }
    }

    private String resolveRestaurantImageUrl(GHSIPastOrderDataModel order) {
        GHSCloudinaryMediaImage mediaImage = order.getRestaurantMediaImage();
        if (mediaImage != null) {
            // The dimension is rounded to whole pixels and used for both width and height, so the
            // request is for a square image cropped with FILL; an order without a media image
            // yields a null URL.
            int size = Math.round(resources.getDimension(R.dimen.my_account_order_restaurant_image_size));
            return mediaImage.getMediaImageUrl(size, size, GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL);
        }
        return null;
    }

    // Visible when at least one of the two visibilities is visible
    private int combineVisibility(int x, int y) {
        // Any value other than View.VISIBLE, including View.INVISIBLE, counts as hidden here.
        return (x != View.VISIBLE && y != View.VISIBLE) ? View.GONE : View.VISIBLE;
    }
}
