package com.garvotia.dinerapp.android.utils.order;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import org.joda.time.LocalDate;

public class FutureOrderConfirmationFormatter {

    private final ResourceProvider resources;
    private final Clock clock;

    FutureOrderConfirmationFormatter(ResourceProvider resources, Clock clock) {
        this.resources = resources;
        this.clock = clock;
    }

    public String formatConfirmation(long futureTime) {
        long now = clock.millis();
        // Time has passed, so just say something generic
        if (futureTime < now) {
            return resources.getString(R.string.future_order_confirmed_shortly);
        }

        // Build up the date portion of the confirmation message
        String formattedTime = CurrencyUtils.formatDate(futureTime, "h:mma", false);
        String timeAndDay;

        // If the day of the order is the same as now
        if (new LocalDate(now).compareTo(new LocalDate(futureTime)) == 0) {
            timeAndDay = resources.getFormattedString(R.string.future_order_confirm_time_today, formattedTime);
        } else if (new LocalDate(now).plusDays(1).compareTo(new LocalDate(futureTime)) == 0) {
            timeAndDay = resources.getFormattedString(R.string.future_order_confirm_time_tomorrow, formattedTime);
        } else {
            // Two or more days ahead, the date is shown as "MMM d" followed by the day suffix.
            String date = CurrencyUtils.formatDate(futureTime, "MMM d", false) + CurrencyUtils.getDaySuffix(futureTime);
            timeAndDay = resources.getFormattedString(R.string.future_order_confirm_time_two_days_plus, date, formattedTime);
        }

        // Time hasn't passed, use the entire message
        return resources.getFormattedString(R.string.future_order_restaurant_will_confirm, timeAndDay);
    }
}
