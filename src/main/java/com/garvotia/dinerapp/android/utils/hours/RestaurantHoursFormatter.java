/*
 * Turns a restaurant's per-day delivery and pickup hours into display rows. For the whole week it
 * makes one row per run of consecutive days with identical hours; for a given date it makes a
 * single row labelled as today. Both public methods first map each day number to a range string
 * via formatRanges, which hands the raw time ranges to the injected HoursStringFormatter.
 * buildHours then decides what text goes in each row's primary and secondary slots, based on which
 * modes have hours, which the restaurant offers and the selected fulfillment type.
 */
package com.garvotia.dinerapp.android.utils.hours;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.hours.model.RestaurantHours;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class RestaurantHoursFormatter {

    private final Context context;
    private HoursStringFormatter stringFormatter;

    RestaurantHoursFormatter(HoursStringFormatter hoursStringFormatter, Context context) {
        this.stringFormatter = hoursStringFormatter;
        this.context = context;
    }

    /**
     * Builds the delivery and pickup hours of the whole week, ordered by the given orderType
     * <p/>
     * for days that have the same
     * hours, they will be grouped together such as "Mon–Wed" or just "Mon" if there
     * is no adjacent days that have the same hours
     * @return a list of {@link RestaurantHours} objects, one per group of days
     */
    public List<RestaurantHours> formatWeekHours(RestaurantDetailsDomainModel restaurantDetails, FulfillmentType orderType) {
        final List<RestaurantHours> allHours = new ArrayList<>();

        final List<RestaurantDetailsDomainModel.DateTimeDomainModel> deliveryHours = restaurantDetails.getDeliveryHoursOfOperation();
        final List<RestaurantDetailsDomainModel.DateTimeDomainModel> pickupHours = restaurantDetails.getPickupHoursOfOperation();
        // Keyed by the model's day number; if a list holds the same day twice, the later entry
        // wins.
        final Map<Integer, String> deliveryHoursPerDayDict = new HashMap<>();
        final Map<Integer, String> pickupHoursPerDayDict = new HashMap<>();

        for (RestaurantDetailsDomainModel.DateTimeDomainModel dayHours: deliveryHours) {
            deliveryHoursPerDayDict.put(dayHours.getDayOfWeek(), formatRanges(dayHours));
        }

        for (RestaurantDetailsDomainModel.DateTimeDomainModel dayHours: pickupHours) {
            pickupHoursPerDayDict.put(dayHours.getDayOfWeek(), formatRanges(dayHours));
        }

        String prevDays = "";
        String prevDeliveryRanges = "";
        String prevPickupRanges = "";
        int dayOfWeek = -1;

        // Days run 1 to 7 as in Joda's ISO week, Monday first, matching formatDayName; groups
        // never wrap from Sunday back to Monday.
        for (int i = 1; i <= 7; i++) {

            // A day absent from the data becomes "", which buildHours treats the same as closed.
            final String currentDeliveryRanges = deliveryHoursPerDayDict.get(i) == null ? "" : deliveryHoursPerDayDict.get(i);
            final String currentPickupRanges = pickupHoursPerDayDict.get(i) == null ? "" : pickupHoursPerDayDict.get(i);

            // Only consecutive days merge, and only when both delivery and pickup text match.
            // Example: Mon, Tue and Wed equal, Thu different gives "Mon–Tue" at i=2 and "Mon–Wed"
            // at i=3; at i=4 that row is flushed and "Thu" starts a new group.
            if (dayOfWeek != -1 && currentDeliveryRanges.equals(prevDeliveryRanges) && currentPickupRanges.equals(prevPickupRanges)) {
                // hours are the same as previous; just extend the days string
                prevDays = formatDayName(dayOfWeek, "EEE") + "\u2013" + formatDayName(i, "EEE");
            } else {
                // hours are different; time to enter a summary line for the previous days
                // skip the first time through
                if (dayOfWeek != -1) {
                    // Flushes the finished group from the values saved when it started, before
                    // they are overwritten below.
                    allHours.add(buildHours(prevDays, prevDeliveryRanges, prevPickupRanges, orderType, restaurantDetails.offersDelivery(), restaurantDetails.offersPickup()));
                }
                prevDays = formatDayName(i, "EEE");
                dayOfWeek = i;
                prevDeliveryRanges = currentDeliveryRanges;
                prevPickupRanges = currentPickupRanges;
            }

        }

        // at the end, enter final line for the last group of days
        allHours.add(buildHours(prevDays, prevDeliveryRanges, prevPickupRanges, orderType, restaurantDetails.offersDelivery(), restaurantDetails.offersPickup()));

        return allHours;

    }

    /**
     * Builds the same per-day maps as formatWeekHours but reads only the entry for dateTime's day,
     * labelled with the localized today string instead of a day name.
     */
    public RestaurantHours formatTodayHours(RestaurantDetailsDomainModel restaurantDetails, FulfillmentType orderType, DateTime dateTime) {
        final List<RestaurantDetailsDomainModel.DateTimeDomainModel> deliveryHours = restaurantDetails.getDeliveryHoursOfOperation();
        final List<RestaurantDetailsDomainModel.DateTimeDomainModel> pickupHours = restaurantDetails.getPickupHoursOfOperation();
        final Map<Integer, String> deliveryHoursPerDayDict = new HashMap<>();
        final Map<Integer, String> pickupHoursPerDayDict = new HashMap<>();

        for (RestaurantDetailsDomainModel.DateTimeDomainModel dayHours : deliveryHours) {
            deliveryHoursPerDayDict.put(dayHours.getDayOfWeek(), formatRanges(dayHours));
        }

        for (RestaurantDetailsDomainModel.DateTimeDomainModel dayHours : pickupHours) {
            pickupHoursPerDayDict.put(dayHours.getDayOfWeek(), formatRanges(dayHours));
        }

        String prevDays;
        String prevDeliveryRanges;
        String prevPickupRanges;

        // Joda returns 1 (Monday) to 7 (Sunday); the model's day numbers must use the same scheme
        // for the lookup to find an entry.
        int currentDayOfWeek = dateTime.getDayOfWeek();

        prevDeliveryRanges = deliveryHoursPerDayDict.get(currentDayOfWeek) == null ? "" : deliveryHoursPerDayDict.get(currentDayOfWeek);
        prevPickupRanges = pickupHoursPerDayDict.get(currentDayOfWeek) == null ? "" : pickupHoursPerDayDict.get(currentDayOfWeek);
        prevDays = context.getString(R.string.restaurant_about_today);

        return buildHours(prevDays, prevDeliveryRanges, prevPickupRanges, orderType, restaurantDetails.offersDelivery(), restaurantDetails.offersPickup());
    }

    /**
     * The secondary text in the result is never null, because RestaurantHoursValue rejects null;
     * empty slots get "".
     */
    private RestaurantHours buildHours(String prevDays, String prevDeliveryRanges, String prevPickupRanges, FulfillmentType orderType, boolean deliveryOffered, boolean pickupOffered){

        final String closed = context.getString(R.string.closed);

        // When both modes are missing or closed, the result is one closed row, whatever the
        // restaurant offers.
        if ((prevDeliveryRanges.isEmpty() || prevDeliveryRanges.equals(closed)) && (prevPickupRanges.isEmpty() || prevPickupRanges.equals(closed))) {
            return RestaurantHours.create(prevDays, closed, "");
        } else {
            // Non-empty text gets its mode label, and empty text becomes null to mark the mode as
            // absent. A closed day still gets a label: delivery closed with pickup open keeps the
            // closed delivery text as a labelled line.
            prevDeliveryRanges = prevDeliveryRanges.isEmpty() ? null : context.getString(R.string.cart_delivery) + ": " + prevDeliveryRanges;
            prevPickupRanges = prevPickupRanges.isEmpty() ? null : context.getString(R.string.cart_pickup) + ": " + prevPickupRanges;

            // A mode is shown only if it has text and the restaurant offers it; any order type
            // other than PICKUP puts delivery first.
            if (prevDeliveryRanges != null && deliveryOffered) {

                if (prevPickupRanges != null && pickupOffered) {

                    // if pickup order type, display hours with pickup first
                    if (orderType == FulfillmentType.PICKUP) {
                        return RestaurantHours.create(prevDays, prevPickupRanges, prevDeliveryRanges);
                    } else if (orderType == FulfillmentType.DELIVERY) {
                        // if delivery order type, display hours with delivery first
                        return RestaurantHours.create(prevDays, prevDeliveryRanges, prevPickupRanges);
                    } else {
                        return RestaurantHours.create(prevDays, prevDeliveryRanges, prevPickupRanges);
                    }

                } else {
                    return RestaurantHours.create(prevDays, prevDeliveryRanges, "");
                }

            } else {
                // Reached when delivery is missing or not offered. Pickup text is used without
                // checking pickupOffered, and the closed string replaces it when pickup is missing
                // too.
                return RestaurantHours.create(prevDays, prevPickupRanges == null ? closed : prevPickupRanges, "");
            }
        }
    }

    private String formatRanges(RestaurantDetailsDomainModel.DateTimeDomainModel timeRanges) {

        final String closed = context.getString(R.string.closed);
        final StringBuilder rangesBuilder = new StringBuilder();
        boolean isClosed = false;
        // Hands the "h:mma" pattern and an en dash separator to the formatter. The loop below
        // handles specially any entries equal to the closed or unknown strings.
        ArrayList<String> formattedRanges = stringFormatter.splitHourlyRanges(timeRanges.getTimeRanges(), "h:mma", "\u2013", false);

        for (String range : formattedRanges) {

            // Closed entries match case-insensitively and only set a flag. Entries equal to the
            // unknown string are dropped. All other entries are stripped of whitespace and joined
            // with newlines.
            if (range.equalsIgnoreCase(context.getString(R.string.closed))) {
                isClosed = true;
            } else if (!range.equals(context.getString((R.string.restaurant_about_unknown)))) {

                if (rangesBuilder.length() > 0) {
                    rangesBuilder.append("\n");
                }
                rangesBuilder.append(StringUtils.removeWhitespace(range));

            }

        }

        // Closed is returned only when no real range survived, so a day that lists both a range
        // and closed shows the range.
        if (isClosed && rangesBuilder.length() == 0) {
            return closed;
        }

        // The closed string above is returned before lower-casing, which keeps the exact
        // equals(closed) check in buildHours working. Ranges are lower-cased with US rules, so the
        // result does not depend on the device locale.
        return rangesBuilder.toString().toLowerCase(Locale.US);

    }

    private String formatDayName(int dayOfWeek, String format) {
        // Starts from today's date and moves within the current week, so only the weekday matters;
        // "EEE" prints the short day name in the default locale.
        LocalDate localDate = new LocalDate().withDayOfWeek(dayOfWeek);
        return DateTimeFormat.forPattern(format).print(localDate);
    }
}
