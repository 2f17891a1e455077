/*
 * Builds the order-time text: a colored date and time for future orders, or the ASAP label
 * followed by a colored minutes range. formatRange and formatRangeBounds turn a low/high pair into
 * range text and can be used on their own.
 */
package com.garvotia.dinerapp.android.utils.order;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRange;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;

public class OrderTimeText {

    public static Spannable buildOrderTimeText(Context context, OrderTiming timing, long date,
            GHSIRange deliveryRange, int color) {
        SpannableStringBuilder orderTimeText = new SpannableStringBuilder();
        // Only FUTURE timing with a positive date uses the date form; FUTURE with date 0 falls
        // through to the ASAP text.
        if (timing == OrderTiming.FUTURE && date > 0) {
            String timeString = context.getString(R.string.day_comma_time,
                    DateFormatter.format(date, "MMM d"),
                    DateFormatter.formatTime(date));
            orderTimeText.append(StringUtils.colorSubstring(timeString, timeString, color));
        } else {
            String prefix = "";
            orderTimeText.append(context.getString(R.string.action_bar_asap));
            String rangeString = formatRange(deliveryRange, false);
            // If formatRangeBounds gives null, only the empty prefix follows the ASAP label;
            // otherwise a range such as "30 - 45" is wrapped as " (" plus the minutes string plus
            // ")".
            if (!StringUtils.isBlank(rangeString)) {
                rangeString = context.getString(R.string.restaurant_header_minutes, rangeString);
                rangeString = prefix + " (" + rangeString + ")";
            } else {
                rangeString = prefix;
            }
            orderTimeText.append(StringUtils.colorSubstring(rangeString, rangeString, color));
        }

        return orderTimeText;
    }

    public static String formatRange(GHSIRange times, boolean useMDash) {
        return formatRangeBounds(times.getLowIntValue(), times.getHighIntValue(), useMDash);
    }

    public static String formatRangeBounds(int low, int high, boolean useMDash) {
        // Non-positive bounds count as absent. (30,45) gives "30 - 45", or "30–45" with useMDash;
        // (40,40) and (40,20) give "40"; (0,50) gives "50"; (0,0) gives null.
        if (low > 0 && high > low) {
            // separate the two numbers with an en dash or a hyphen
            return String.valueOf(low) + (useMDash ? "\u2013" : " - ") + String.valueOf(high);
        } else if (low > 0 && high <= low) {
            // use just the low number
            return String.valueOf(low);
        } else if (high > 0) {
            return String.valueOf(high);
        } else {
            return null;
        }
    }
}
