/*
 * Turns restaurant, cart and order-status estimates into display strings for checkout. Minute
 * ranges come from a GHSIRange that the restaurant model picks by fulfillment type; they are
 * widened by extra prep time when the cart is late or when a tier prep time applies. ASAP text
 * counts minutes from the injected Clock to the cart's expected time. Order-status text joins a
 * start string to an end time, which is the delivery date shifted by the width of the estimate
 * window. When any of these pieces is missing, the result is an empty string or a fallback.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import android.text.format.DateUtils;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.GHSRange;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRange;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;
import com.garvotia.dinerapp.android.utils.order.OrderTimeText;

import java.util.Locale;

import org.joda.time.LocalDateTime;
import org.joda.time.Period;

/**
 * Formats estimated time for a given order
 */

public class EstimatedTimeFormatter {

    /**
     * Consulted only to ask whether a cart is late for its time slot. A late cart switches
     * getRange to the estimates that include additional prep time.
     */
    private final CartService orderCart;
    private final ResourceProvider resourceProvider;
    /**
     * Passed to CurrencyUtils.minutesUntil as the reference time for the ASAP countdown.
     */
    private final Clock timeSource;

    /**
     * The constructor is package-private, so instances come from EstimatedTimeFormatterFactory in
     * this same package.
     */
    EstimatedTimeFormatter(CartService orderCart, ResourceProvider resourceProvider, Clock timeSource) {
        this.orderCart = orderCart;
        this.resourceProvider = resourceProvider;
        this.timeSource = timeSource;
    }

    public String formatRange(GHSICartDataModel cart, GHSIRestaurantDataModel restaurant) {
        GHSIRange timeRange = getRange(cart, restaurant);
        // Locale.US keeps the digits ASCII whatever the device locale; a range with low 30 and
        // high 45 renders as "30-45".
        return String.format(Locale.US, "%d-%d", timeRange.getLowIntValue(), timeRange.getHighIntValue());
    }

    public String formatRange(long restaurantId, FulfillmentType fulfillmentType, GHSIRestaurantDataModel restaurant) {
        // Unlike the cart overload, the restaurant's tier prep time is always added here. For
        // example, a 20-30 pickup estimate with 10 extra minutes formats as "30-40".
        GHSIRange timeRange = getRangeWithPrepTime(restaurantId, fulfillmentType, restaurant);
        return String.format(Locale.US, "%d-%d", timeRange.getLowIntValue(), timeRange.getHighIntValue());
    }

    public String formatEstimatedTime(GHSICartDataModel cart) {
        long timeAsapMillis = cart.getExpectedTimeInMillis();
        int minutesUntilDelivery = CurrencyUtils.minutesUntil(timeSource, timeAsapMillis);
        // Both a non-ASAP order and a minute count of zero or less give an empty string. For 25
        // minutes, the resource string receives 25 and 35, which is a ten-minute window.
        if (cart.isAsapOrder() && minutesUntilDelivery > 0) {
            return resourceProvider.getFormattedString(R.string.receipt_estimated_time,
                    minutesUntilDelivery, minutesUntilDelivery + 10);
        } else {
            return "";
        }
    }

    public String formatHeaderMinutes(GHSIRestaurantDataModel restaurant,
                                      FulfillmentType orderType,
                                      boolean preorder) {
        // A preorder gets no minute header at all, whatever its fulfillment type.
        if (preorder) {
            return "";
        }

        // Only DELIVERY selects the delivery estimate; PICKUP and any other value, including null,
        // use the pickup-ready estimate. This is the opposite default from getRange, where only
        // PICKUP selects pickup.
        boolean delivery = (orderType == FulfillmentType.DELIVERY);
        GHSIRange timeRange = delivery ? restaurant.getEstimatedDeliveryTime() :
                restaurant.getEstimatedPickupReadyTime();
        // Unlike formatRange, this String.format uses the default locale. The pattern comes from
        // the restaurant_header_minutes resource.
        return String.format(resourceProvider.getString(R.string.restaurant_header_minutes),
                OrderTimeText.formatRange(timeRange, true));
    }

    /**
     * @param orderStatusDataModel containing estimation information
     * @param defaultStartTime fallback time used when no estimate is available
     * @return estimated range for pickup/delivery
     */
    public String formatEstimate(GHSIOrderStatusDataModel orderStatusDataModel, long defaultStartTime) {
        String startTime = formatDeliveryTime(orderStatusDataModel);
        String endTime = formatDeliveryDateRange(orderStatusDataModel);
        // Both parts must be non-blank. A missing estimate delivery time or delivery date sends
        // the whole result to the fallback built from defaultStartTime.
        if (StringUtils.isNotBlank(startTime) && StringUtils.isNotBlank(endTime)) {
            return String.format(Locale.getDefault(), "%s-%s",
                    startTime, endTime);
        } else {
            // The span passed here is DateUtils.MINUTE_IN_MILLIS * 10, which is 600,000 ms or ten
            // minutes.
            return CurrencyUtils.formatTimeFromNow(defaultStartTime, DateUtils.MINUTE_IN_MILLIS * 10L);
        }
    }

    private GHSIRange getRange(GHSICartDataModel cart, GHSIRestaurantDataModel restaurant) {
        // For a late cart the restaurant model supplies the variants that include additional prep
        // time; otherwise it supplies the plain estimates.
        boolean isLateOrder = orderCart.isLateForTimeSlot(cart);
        FulfillmentType orderType = cart.getOrderType();
        // Only PICKUP maps to pickup estimates; DELIVERY and any other type use the delivery ones.
        if (isLateOrder) {
            return orderType == FulfillmentType.PICKUP ? restaurant.getEstimatedPickupReadyTimeWithAdditionalPrepTime()
                    : restaurant.getEstimatedDeliveryTimeWithAdditionalPrepTime();
        } else {
            return orderType == FulfillmentType.PICKUP ? restaurant.getEstimatedPickupReadyTime()
                    : restaurant.getEstimatedDeliveryTime();
        }
    }

    private GHSIRange getRangeWithPrepTime(long restaurantId,
                                           FulfillmentType fulfillmentType,
                                           GHSIRestaurantDataModel restaurant) {
        GHSIRange timeRange;
        if (fulfillmentType == FulfillmentType.PICKUP) {
            timeRange = restaurant.getEstimatedPickupReadyTime();
        } else {
            timeRange = restaurant.getEstimatedDeliveryTime();
        }
        // The tier prep time is added to both ends, so the width of the range is unchanged. Unlike
        // getRange, this applies whether or not the cart is late.
        int prepTime = restaurant.getTierAdditionalPrepTime(restaurantId);
        return new GHSRange(timeRange.getLowIntValue() + prepTime, timeRange.getHighIntValue() + prepTime);
    }

    private String formatDeliveryTime(GHSIOrderStatusDataModel orderStatusDataModel) {
        // A null value becomes "", so the blank check in formatEstimate treats a missing time as
        // absent.
        return StringUtils.nullToEmpty(orderStatusDataModel.getEstimateDeliveryTime());
    }

    private String formatDeliveryDateRange(GHSIOrderStatusDataModel orderStatusDataModel) {
        LocalDateTime startEstimateAdd =
                orderStatusDataModel.getEstimateDeliveryDate();
        // Without a delivery date there is no end time. The empty result sends formatEstimate to
        // its fallback.
        if (startEstimateAdd == null) {
            return "";
        }

        LocalDateTime startEstimate = orderStatusDataModel.getEstimateStartDate();
        LocalDateTime endEstimate = orderStatusDataModel.getEstimateEndDate();
        Period periodToAdd;
        // If either bound of the estimate window is missing, a zero Period is used and the end
        // time equals the delivery date itself.
        if (startEstimate == null || endEstimate == null) {
            periodToAdd = new Period();
        } else {
            periodToAdd = new Period(startEstimate, endEstimate);
        }
        // The end time is the delivery date shifted by the width of the window. A window from
        // 12:00 to 12:20 with an 18:30 delivery date gives 18:50.
        LocalDateTime endEstimateAdd = startEstimateAdd.plus(periodToAdd);
        return DateFormatter.formatTime(endEstimateAdd.toDate());
    }
}
