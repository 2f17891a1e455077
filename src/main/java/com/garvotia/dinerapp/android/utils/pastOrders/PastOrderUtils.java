/*
 * Static helpers for past-order and reorder screens. They build display text for unavailable
 * items, addresses and order times, and decide from a restaurant's availability summary whether a
 * past order can be reordered. The methods share no state; each reads only its arguments, the
 * Resources it is given and the current clock. Reorder decisions read flags from
 * GHSIPastOrderDataModel and GHSIRestaurantAvailabilitySummary. Text is built with StringUtils,
 * CurrencyUtils and DateFormatter.
 */
package com.garvotia.dinerapp.android.utils.pastOrders;

import android.content.res.Resources;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.DeliveryStatus;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PastOrderUtils {

    /**
     * Returns null for null resources or a null or empty list. The phrase names at most three
     * items and counts the rest: [A] gives "A", [A,B] gives "A and B", [A,B,C] gives "A, B, and
     * C", and [A,B,C,D,E] gives "A, B, C and 2 others". One item uses the singular string resource
     * and more than one the plural resource, each with the phrase as its only format argument.
     */
    public static String formatInvalidItems(Resources resources, List<ReorderValidations.InvalidLineItem> invalidLineItems) {
        if (resources == null || invalidLineItems == null || invalidLineItems.isEmpty()) {
            return null;
        }

        StringBuilder nameBuilder = new StringBuilder();
        int items = invalidLineItems.size();

        nameBuilder.append(invalidLineItems.get(0).itemName);
        if (items > 1) {
            if (items == 2) {
                nameBuilder.append(" and ");
                nameBuilder.append(invalidLineItems.get(1).itemName);
            } else {
                nameBuilder.append(", ");
                nameBuilder.append(invalidLineItems.get(1).itemName);
                if (items == 3) {
                    nameBuilder.append(", and ");
                    nameBuilder.append(invalidLineItems.get(2).itemName);
                } else {
                    // With four items, others is 1 and the singular word "other" is used.
                    int others = items - 3;
                    nameBuilder.append(", ");
                    nameBuilder.append(invalidLineItems.get(2).itemName);
                    nameBuilder.append(" and ");
                    nameBuilder.append(others);
                    nameBuilder.append(others == 1 ? " other" : " others");
                }
            }

            return String.format(resources.getString(R.string.restaurant_menu_cart_status_text_plural),
                    nameBuilder.toString());
        }
        return String.format(resources.getString(R.string.restaurant_menu_cart_status_text), nameBuilder.toString());
    }

    /**
     * Returns null when the address or its first line is null; only address2 is checked for null
     * before appending. Example: "1 Main St", "Apt 2", "Springfield", "IL", "62701" becomes "1
     * Main St Apt 2, Springfield, IL 62701".
     */
    public static String formatFullAddress(GHSIAddressDataModel address) {
        if (address == null || address.getAddress1() == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder(address.getAddress1());
        if (address.getAddress2() != null) {
            sb.append(" ").append(address.getAddress2());
        }
        sb.append(", ").append(address.getCity())
                .append(", ").append(address.getState())
                .append(" ").append(address.getZip());

        return sb.toString();
    }

    /**
     * Lines are tested with isNotBlank rather than for null. A blank first line gives an empty
     * string even when the second line is set. A blank second line is left off along with its
     * comma.
     */
    public static String formatStreetAddress(GHSIAddressDataModel address) {
        String addressStr = address.getAddress1();
        String secondLine = address.getAddress2();
        if (StringUtils.isNotBlank(addressStr)) {
            if (StringUtils.isNotBlank(secondLine)) {
                addressStr += ", " + secondLine;
            }
        } else {
            addressStr = "";
        }
        return addressStr;
    }

    public static boolean isPremiumOpen(GHSIRestaurantAvailabilitySummary summary) {
        return summary != null && summary.isPremium() && summary.isOpen();
    }

    /**
     * True for a premium restaurant that is closed, or open but inundated; a null or non-premium
     * summary gives false. An open, inundated premium restaurant makes this and isPremiumOpen both
     * true.
     */
    public static boolean isPremiumUnavailable(GHSIRestaurantAvailabilitySummary summary) {
        return summary != null && summary.isPremium() && (!summary.isOpen() || summary.isInundated());
    }

    /**
     * Returns null for a blank date string. Otherwise the date goes to CurrencyUtils.parseDate
     * with the given pattern and the flag true. The result is shown with the today, tomorrow or
     * default format string. With a null restaurantName the format gets only time (then date);
     * otherwise restaurantName comes first, and each format string must expect that argument
     * order.
     */
    public static String formatOrderDate(String dateString, String restaurantName,
                                         String todayFormatter, String tomorrowFormatter, String defaultFormatter) {

        String formatted = null;

        if (StringUtils.isNotBlank(dateString)) {
            long dateInMillis = CurrencyUtils.parseDate(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
            String time = DateFormatter.formatTime(dateInMillis);

            Calendar today = Calendar.getInstance();
            Calendar tomorrow = Calendar.getInstance();
            // Calendar.add rolls over the year, so on 31 December tomorrow is 1 January of the
            // next year, which the YEAR comparison below then matches.
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);

            Calendar otherDay = Calendar.getInstance();
            otherDay.setTimeInMillis(dateInMillis);

            // Days are matched on their year and day-of-year values, and today is tested before tomorrow.
            if (today.get(Calendar.YEAR) == otherDay.get(Calendar.YEAR)
                    && today.get(Calendar.DAY_OF_YEAR) == otherDay.get(Calendar.DAY_OF_YEAR)) {
                if (restaurantName == null) {
                    formatted = String.format(Locale.US, todayFormatter, time);
                } else {
                    formatted = String.format(Locale.US, todayFormatter, restaurantName, time);
                }
            } else if (tomorrow.get(Calendar.YEAR) == otherDay.get(Calendar.YEAR)
                    && tomorrow.get(Calendar.DAY_OF_YEAR) == otherDay.get(Calendar.DAY_OF_YEAR)) {
                if (restaurantName == null) {
                    formatted = String.format(Locale.US, tomorrowFormatter, time);
                } else {
                    formatted = String.format(Locale.US, tomorrowFormatter, restaurantName, time);
                }
            } else {
                // Every day other than today and tomorrow lands here, past days included, and
                // gains a month-day label such as "Mar 5" after the time.
                String date = DateFormatter.format(dateInMillis, "MMM d");
                if (restaurantName == null) {
                    formatted = String.format(Locale.US, defaultFormatter, time, date);
                } else {
                    formatted = String.format(Locale.US, defaultFormatter, restaurantName, time, date);
                }
            }
        }

        return formatted;
    }

    /**
     * Returns a ReorderAvailability with a null time when the order can be placed now. It returns
     * one holding the next order time when it can't, but a preorder window applies and a time
     * exists. Otherwise it returns null, including when canReorder is false or the restaurant is
     * not premium. Delivery orders check the delivery cutoff and every other type the pickup
     * cutoff. Both arguments are dereferenced, so they must be non-null.
     */
    public static ReorderAvailability getReorderAvailability(GHSIPastOrderDataModel pastOrder,
                                                             GHSIRestaurantAvailabilitySummary summary) {
        if (pastOrder.canReorder() && summary.isPremium()) {
            boolean canOrder;
            boolean canDeliver;

            if (pastOrder.getOrderType() == FulfillmentType.DELIVERY) {
                canOrder = !summary.isCutoffForDelivery();
            } else {
                canOrder = !summary.isCutoffForPickup();
            }

            // Pickup orders never depend on delivery availability; any other order type does.
            canDeliver = pastOrder.getOrderType() == FulfillmentType.PICKUP
                    || summary.isAvailableForDelivery();

            if (!canOrder || !canDeliver) {
                // Example: a delivery order past its cutoff and inside the preorder window yields
                // the next order time; if that time is null, the method falls through to null.
                if (summary.withinValidPreorderWindow(pastOrder.getOrderType())) {
                    String nextOrderTime = summary.getNextOrderTime(pastOrder.getOrderType());
                    if (nextOrderTime != null) {
                        return new ReorderAvailability(nextOrderTime);
                    }
                }
            } else {
                return new ReorderAvailability(null);
            }
        }

        return null;
    }

    /**
     * Blocked when the order state string equals CANCELED's toString, or when canReorder is false.
     */
    public static boolean isReorderBlocked(GHSIPastOrderDataModel pastOrder) {
        return (DeliveryStatus.CANCELED.toString().equals(pastOrder.getOrderState()) ||
                !pastOrder.canReorder());
    }

    /**
     * Returns a string resource id: the unavailable message when canReorder is false, else the
     * canceled message, which matches the other reason isReorderBlocked can return true.
     */
    public static int getReorderBlockedMessage(GHSIPastOrderDataModel pastOrder) {
        return !pastOrder.canReorder() ? R.string.past_order_cannot_reorder_unavailable : R.string.canceled;
    }
}
