/*
 * Exposes static RestaurantFormatter helpers for online-order status, time-range formatting,
 * delivery-time labels and preorder labels as instance methods, so they can be injected and
 * swapped out. The Context given at construction is passed only to the two label helpers; the
 * other two calls forward their arguments unchanged.
 */
package com.garvotia.dinerapp.android.utils.hours;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;

import java.util.ArrayList;
import java.util.List;

public class HoursStringFormatter {

    private final Context context;

    HoursStringFormatter(Context context) {
        this.context = context;
    }

    public String getHoursForOrderType(GHSIRestaurantDataModel restaurant, FulfillmentType orderType) {
        return RestaurantFormatter.getOnlineOrderStatus(restaurant, orderType);
    }

    public ArrayList<String> splitHourlyRanges(List<String> timeRanges, String format, String token, boolean whitespaceCollapsed) {
        // RestaurantHoursFormatter calls this with the pattern "h:mma", an en dash token and
        // false.
        return RestaurantFormatter.formatTimeRangesWith(timeRanges, format, token, whitespaceCollapsed);
    }

    public String formatElapsed(long minutes) {
        return RestaurantFormatter.getDeliveryTimeLabel(context, minutes);
    }

    public String formatOrderType(FulfillmentType type) {
        return RestaurantFormatter.getPreorderLabel(context, type);
    }
}
