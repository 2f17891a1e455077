/*
 * Static helpers that turn restaurant data into display text and answer yes/no questions about it:
 * address strings, opening-hour ranges, open-now checks, menu badges, delivery labels, image URLs
 * and package-state checks. Opening hours pass through a chain: formatTimeRanges turns raw
 * "HH:mm-HH:mm" entries into display strings, findOpenWindow parses those strings back into times
 * to find the window holding a given moment, and isOpenAt calls findOpenWindow up to three times
 * to handle ranges that cross midnight and a look-ahead offset. The class keeps no mutable state,
 * but several methods read string and dimension resources through the BaseApplication singleton,
 * so the application must be set up before they run.
 */
package com.garvotia.dinerapp.android.utils.cart;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DateTime;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponListDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRecommendationsModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class RestaurantFormatter {

    /**
     * Tag passed to every error log in this class.
     */
    private static final String logTag = "p";

    /**
     * Insert \n after 1st and 2nd lines, create final string
     */
    public static String formatAddress(final GHSIAddressDataModel restaurantAddress) {

        // A null address yields the empty string rather than null.
        String addressStr = "";

        if (restaurantAddress != null) {

            StringBuilder addressSb = new StringBuilder();

            // Each part is followed by its separator only when some later part is non-empty, so
            // the result never ends with a newline or separator; e.g. address1 "1 Main St", city
            // "Springfield", zip "12345" gives "1 Main St\nSpringfield 12345".
            if (!TextUtils.isEmpty(restaurantAddress.getAddress1())) {
                addressSb.append(restaurantAddress.getAddress1());
                if (!TextUtils.isEmpty(restaurantAddress.getAddress2()) || !TextUtils.isEmpty(restaurantAddress.getCity())
                        || !TextUtils.isEmpty(restaurantAddress.getState()) || !TextUtils.isEmpty(restaurantAddress.getZip())) {
                    addressSb.append("\n");
                }
            }

            if (!TextUtils.isEmpty(restaurantAddress.getAddress2())) {
                addressSb.append(restaurantAddress.getAddress2());
                if (!TextUtils.isEmpty(restaurantAddress.getCity()) || !TextUtils.isEmpty(restaurantAddress.getState())
                        || !TextUtils.isEmpty(restaurantAddress.getZip())) {
                    addressSb.append("\n");
                }
            }

            if (!TextUtils.isEmpty(restaurantAddress.getCity())) {
                addressSb.append(restaurantAddress.getCity());
                // City is followed by ", " before a state, or by a single space when the state is
                // empty but a zip follows.
                if (!TextUtils.isEmpty(restaurantAddress.getState())) {
                    addressSb.append(", ");
                }
                else if (!TextUtils.isEmpty(restaurantAddress.getZip())) {
                    addressSb.append(" ");
                }
            }

            if (!TextUtils.isEmpty(restaurantAddress.getState())) {
                addressSb.append(restaurantAddress.getState());
                if (!TextUtils.isEmpty(restaurantAddress.getZip())) {
                    addressSb.append(" ");
                }
            }

            if (!TextUtils.isEmpty(restaurantAddress.getZip())) {
                addressSb.append(restaurantAddress.getZip());
            }

            addressStr = addressSb.toString();

        }

        return addressStr;

    }

    /**
     * Returns the index of the first entry matching all seven compared fields, or defaultVal when
     * none match; addresses is read directly, so it must be non-null.
     */
    public static int indexOfAddress(final GHSIAddressDataModel addressMatch, final List<GHSIAddressDataModel> addresses, final int defaultVal) {
        int idx = defaultVal;
        for (int x=0; x<addresses.size(); x++) {
            if (isSameAddress(addressMatch, addresses.get(x))) {
                idx = x;
                break;
            }
        }
        return idx;
    }

    private static boolean isSameAddress(final GHSIAddressDataModel a, final GHSIAddressDataModel b) {

        boolean isSame = false;
        boolean isaddress1 = false;
        boolean isaddress2 = false;
        boolean iscity = false;
        boolean isstate = false;
        boolean iszip = false;
        boolean iscrossstreet = false;
        boolean isphone = false;

        // If either address is null the result is false, even when both are null.
        if (a != null && b != null) {
            isaddress1 = equalsNullSafe(a.getAddress1(), b.getAddress1());
            isaddress2 = equalsNullSafe(a.getAddress2(), b.getAddress2());
            iscity = equalsNullSafe(a.getCity(), b.getCity());
            isstate = equalsNullSafe(a.getState(), b.getState());
            iszip = equalsNullSafe(a.getZip(), b.getZip());
            iscrossstreet = equalsNullSafe(a.getCrossStreet(), b.getCrossStreet());
            isphone = equalsNullSafe(a.getPhone(), b.getPhone());

            isSame = isaddress1 && isaddress2 && iscity && isstate && iszip && iscrossstreet && isphone;
        }

        return isSame;

    }

    /**
     * Two nulls count as equal; a null and a non-null value never do.
     */
    private static boolean equalsNullSafe(final String str, final Object obj) {
        boolean isEqual = false;
        if (str != null && obj != null) {
            isEqual = (str.equals(obj));
        }
        else if (str == null && obj == null) {
            isEqual = true;
        }
        return isEqual;
    }

    public static ArrayList<String> formatTimeRanges(final List<String> timeRanges) {
        // Uses the 12-hour "h:mma" pattern, a " - " separator and no time zone name;
        // findOpenWindow relies on this exact output shape when it splits and reparses the
        // strings.
        return formatTimeRangesWith(timeRanges, "h:mma", " - ", false);
    }

    public static ArrayList<String> formatTimeRangesWith(final List<String> timeRanges, final String usFormatPattern, final String betweenString, final boolean includesTimeZone) {

        final Resources resources = BaseApplication.getInstance().getApplicationContext().getResources();
        final ArrayList<String> messageParts = new ArrayList<>();
        // The raw range is parsed in UTC, so each parsed Date holds only milliseconds since
        // midnight; e.g. "22:00" parses to 79200000.
        final SimpleDateFormat sdf = DateFormatter.createUsFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The display formatter uses the restaurant time zone, so the offsets are shown as times
        // of day in that zone once added to the start of today.
        final SimpleDateFormat msdf = DateFormatter.createUsFormat(usFormatPattern);
        final TimeZone restaurantTimeZone = CurrencyUtils.getRestaurantTimeZone();
        msdf.setTimeZone(restaurantTimeZone);

        if (timeRanges != null) {

            for (String timeRange : timeRanges) {
                Date times0Date = null;
                Date times1Date = null;

                try {
                    // Text without a "-" (such as the closed string) skips parsing and leaves both
                    // dates null.
                    final int seperatorIdx = timeRange.indexOf("-");
                    if (seperatorIdx >= 0 && timeRange.length() > seperatorIdx) {
                        final String calTime0Str = timeRange.substring(0, seperatorIdx);
                        final String calTime1Str = timeRange.substring(seperatorIdx + 1, timeRange.length());
                        times0Date = sdf.parse(calTime0Str);
                        times1Date = sdf.parse(calTime1Str);

                        // An end at or before the start means the range runs past midnight; e.g.
                        // "22:00-02:00" gives 79200000 and 7200000, so the end becomes 7200000 +
                        // 86400000 = 93600000.
                        if (times0Date.getTime() >= times1Date.getTime()) {
                            times1Date = new Date(times1Date.getTime() + 86400000L);
                        }
                    }

                } catch (ParseException pe) {
                    LogUtils.error(logTag, pe.getMessage());
                } catch (ArrayIndexOutOfBoundsException aioobe) {
                    LogUtils.error(logTag, aioobe.getMessage());
                }

                // The closed check runs after parsing, so a closed entry is copied through
                // unchanged; any other entry that could not be parsed becomes the unknown text,
                // keeping one output entry per input entry.
                final String closedStr = resources.getString(R.string.closed);
                if (timeRange.equalsIgnoreCase(closedStr)) {
                    messageParts.add(closedStr);
                }
                else if (times0Date != null && times1Date != null) {
                    final Date now = CurrencyUtils.getStartOfToday();
                    final Date time0 = new Date(now.getTime() + times0Date.getTime());
                    final Date time1 = new Date(now.getTime() + times1Date.getTime());
                    final String time0Str = msdf.format(time0);
                    final String time1Str = msdf.format(time1);
                    // Daylight time is judged at the start of today, so the short zone name
                    // matches today's offset.
                    boolean isDaylight = restaurantTimeZone.inDaylightTime(now);

                    String timeStr = time0Str + betweenString + time1Str;
                    if (includesTimeZone) {
                        timeStr = timeStr + " " + CurrencyUtils.getRestaurantTimeZone().getDisplayName(isDaylight, TimeZone.SHORT);
                    }

                    messageParts.add(timeStr);
                }
                else {
                    messageParts.add(resources.getString(R.string.restaurant_about_unknown));
                }
            }
            return messageParts;
        }
        // A null list gives a new empty list, not null.
        return new ArrayList<>();
    }

    /**
     * Result of findOpenWindow; isOpen stays false and the other fields stay unset when no window
     * contains the time.
     */
    public static class OpenWindow {
        public boolean isOpen;
        public Date startTime;
        /**
         * startText and endText hold the trimmed display strings the times were parsed from.
         */
        public String startText;
        public Date endTime;
        public String endText;
        /**
         * True when the matching window is the last entry of that day's list; closed and
         * unparsable entries still count toward that position.
         */
        public boolean isLastWindow;
    }

    /**
     * currentTime must be on the same basis as the parsed window times: a time of day on 1 January
     * 1970 as parsed in the restaurant time zone, with one extra day added for ranges past
     * midnight.
     */
    public static OpenWindow findOpenWindow(final int day, final long currentTime, final List<V2DateTime> hours) {

        final OpenWindow ret = new OpenWindow();

        if (hours != null && hours.size() > 0) {

            final SimpleDateFormat msdf = DateFormatter.createUsFormat("h:mma");
            msdf.setTimeZone(CurrencyUtils.getRestaurantTimeZone());
            for (GHSIRestaurantDataModel.GHSIDateTime dateTimeRange : hours) {

                if (dateTimeRange != null && dateTimeRange.getDayOfWeek() == day) {

                    // Ranges are first turned into display strings and then parsed back with the
                    // same "h:mma" pattern, so only the time of day survives and every window
                    // lands on the same base date.
                    final ArrayList<String> times = RestaurantFormatter.formatTimeRanges(dateTimeRange.getTimeRanges());
                    final int numSections = times.size();
                    if (numSections > 0) {

                        for (int x = 0; x < numSections; x++) {
                            final String calTimesStr = times.get(x);
                            if (calTimesStr == null || calTimesStr.equalsIgnoreCase(BaseApplication.getInstance().getString(R.string.closed))) {
                                continue;
                            }

                            // The first "-" splits the " - " separator; the surrounding spaces are
                            // removed by the trim below.
                            final int seperatorIdx = calTimesStr.indexOf("-");
                            String calTime0Str = null;
                            try {
                                if (seperatorIdx != -1) {
                                    calTime0Str = calTimesStr.substring(0, seperatorIdx);
                                }
                            } catch (java.lang.IndexOutOfBoundsException ioobe) {
                                LogUtils.error(logTag, ioobe.getMessage());
                            }

                            String calTime1Str = null;
                            try {
                                if (seperatorIdx != -1) {
                                    calTime1Str = calTimesStr.substring(seperatorIdx + 1);
                                }
                            } catch (java.lang.IndexOutOfBoundsException ioobe) {
                                LogUtils.error(logTag, ioobe.getMessage());
                            }

                            if (calTime0Str != null && calTime1Str != null) {

                                calTime0Str = calTime0Str.trim();
                                calTime1Str = calTime1Str.trim();

                                Date time0Date = null;
                                Date time1Date = null;
                                try {
                                    time0Date = msdf.parse(calTime0Str);
                                } catch (ParseException pe) {
                                    LogUtils.error(logTag, pe.getMessage());
                                }

                                try {
                                    time1Date = msdf.parse(calTime1Str);
                                } catch (ParseException pe) {
                                    LogUtils.error(logTag, pe.getMessage());
                                }

                                // an end time at or before the start time is taken to run past midnight
                                if (time0Date != null && time1Date != null &&
                                        time0Date.getTime() >= time1Date.getTime()) {
                                    time1Date.setTime(time1Date.getTime() + 86400000L);
                                }

                                // Both ends are inclusive, and the first window of the first
                                // matching day entry wins; e.g. a window "10:00PM - 2:00AM" has
                                // its end moved one day later, so a currentTime at 1:00AM plus one
                                // day falls inside it.
                                if (time0Date != null && time1Date != null &&
                                        currentTime >= time0Date.getTime() &&
                                        currentTime <= time1Date.getTime()) {
                                    ret.isOpen = true;
                                    ret.startTime = time0Date;
                                    ret.startText = calTime0Str;
                                    ret.endTime = time1Date;
                                    ret.endText = calTime1Str;
                                    ret.isLastWindow = x == numSections-1;
                                    return ret;
                                }

                            }
                        } // for
                    } // if
                } // if
            }
        }

        return ret;
    }

    /**
     * currentTime and day use the same basis as findOpenWindow; timezoneOffsetInMinutes is a
     * look-ahead used only when the matching window is the day's last one.
     */
    public static boolean isOpenAt(final List<V2DateTime> hours,
                             final int timezoneOffsetInMinutes, final int day, final long currentTime) {

        final long tzOffsetInMillis = timezoneOffsetInMinutes*60*1000;

        boolean isOpen = false;
        boolean isLastWindow = false;

        OpenWindow window;
        long checkTime = currentTime;
        int checkDay = day;

        window = findOpenWindow(checkDay, checkTime, hours);

        // A range from the previous day that crosses midnight has its end stored one day later, so
        // the same time plus one day is checked against that day's windows.
        if (!window.isOpen) {
            checkDay = CurrencyUtils.getPreviousDay(checkDay);
            checkTime = currentTime + 86400000L;
            window = findOpenWindow(checkDay, checkTime, hours);
        }

        isOpen = window.isOpen;
        isLastWindow = window.isLastWindow;

        // When the window is not the day's last, or the time plus the offset is still within it,
        // the open result stands unchanged.
        if (isOpen && isLastWindow) {
            // are we past the final window for the day?
            if (window.endTime == null ||
                    checkTime + tzOffsetInMillis > window.endTime.getTime()) {

                // does another window start within the offset?
                // The day after the window's day is measured from its own midnight, one day after
                // the basis checkTime is on, so one day is taken off.
                final long windowTime = checkTime;
                checkDay = CurrencyUtils.getNextDay(checkDay);
                // Worked case: with a 60-minute offset, checkTime 11:00PM and a last window ending
                // 11:30PM, 11:00PM + 1h passes the end, so the next day is checked at 11:00PM + 1h
                // − 24h = 12:00AM.
                checkTime = windowTime + tzOffsetInMillis - 86400000L;
                final OpenWindow nextWindow = findOpenWindow(checkDay, checkTime, hours);

                // findOpenWindow only fills startTime when its window holds checkTime, so a
                // non-null start means the next day covers the look-ahead time; that start must
                // also fall no earlier than windowTime minus one day, i.e. not before the original
                // time on the next day's basis.
                isOpen = nextWindow.startTime != null &&
                        checkTime >= nextWindow.startTime.getTime() &&
                        windowTime - 86400000L <= nextWindow.startTime.getTime();
            }
        }

        return isOpen;

    }

    /**
     * Badges are "popular" and "recommended" in that order, joined as e.g. "popular, recommended";
     * with none, or a null menuItem, the text is "not badged".
     */
    public static String buildBadgeLabel(GHSIFoodMenuDataModel.GHSIMenuItem menuItem, List<GHSIRecommendationsModel.GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation> recs) {
        List<String> badgeList = new ArrayList<>();
        if (menuItem != null) {
            if (menuItem.isPopular()) badgeList.add("popular");
            if (recs != null) {
                for (GHSIRecommendationsModel.GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation rec : recs) {
                    // Ids here are compared exactly, unlike isRecommended, which trims both sides.
                    if (menuItem.getMenuItemId().equals(rec.getMenuItemId())) {
                        badgeList.add("recommended");
                        break;
                    }
                }
            }
        }
        return badgeList.size() == 0 ? "not badged" : TextUtils.join(", ", badgeList);
    }

    public static boolean isRecommended(String menuItemId, List<GHSIRecommendationsModel.GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation> recs) {

        if (recs == null || menuItemId == null) {
            return false;
        }
        for (final GHSIRecommendationsModel.GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation item : recs) {
            // Both ids are trimmed and a null recommendation id becomes "", so a blank menuItemId
            // matches a recommendation with no id.
            if (menuItemId.trim().equals(StringUtils.nullToEmpty(item.getMenuItemId()).trim())) {
                return true;
            }
        }
        return false;
    }

    public static String getOnlineOrderStatus(GHSIRestaurantDataModel restaurantModel, FulfillmentType orderMode) {
        // Package state 3 returns the basic message without checking opening hours; any other
        // state depends on isOpenNow for the given order mode.
        if (restaurantModel.getPackageState() == 3) {
            return "basic restaurant does not accept online orders";
        } else {
            if (restaurantModel.isOpenNow(orderMode)) {
                return "premium restaurant currently open for online orders";
            } else {
                return "premium restaurant currently closed for online orders";
            }
        }
    }

    public static int getRestaurantImageHeight() {
        // getDimension returns pixels; the rounded value is capped at 300, e.g. 320.4 becomes 300.
        int logoHeight = Math.round(BaseApplication.getInstance().getResources().getDimension(R.dimen.restaurant_header_view_logo_height));
        return logoHeight > 300 ? 300 : logoHeight;
    }

    public static int getRestaurantImageWidth() {
        int logoWidth = Math.round(BaseApplication.getInstance().getResources().getDimension(R.dimen.restaurant_header_view_logo_width));
        return logoWidth > 300 ? 300 : logoWidth;
    }

    /**
     * Each dollar sign is followed by the invisible U+FEFF character; zero or a negative count
     * gives "".
     */
    public static String buildDollarPadding(int numDollars) {
        StringBuilder dollarPadding = new StringBuilder();
        for (int x = 0; x < numDollars; x++) {
            dollarPadding.append("$\ufeff");
        }
        return dollarPadding.toString();
    }

    public static String joinCouponDescriptions(List<GHSICouponListDataModel.GHSICouponDataModel> coupons) {
        StringBuilder couponDescriptionBuilder = new StringBuilder();
        for (final GHSICouponListDataModel.GHSICouponDataModel coupon : coupons) {
            // A ", " follows every description, and the last two characters are cut off afterward,
            // so no separator trails the result.
            couponDescriptionBuilder.append(coupon.getDescription());
            couponDescriptionBuilder.append(", ");
        }
        String couponDescriptionList = couponDescriptionBuilder.toString();
        // Newlines are removed after joining, e.g. "10% off" and "Free\nsoda" give "10% off,
        // Freesoda".
        return couponDescriptionList.substring(0, couponDescriptionList.length() - 2).replaceAll("\n", "");
    }

    public static String formatWithPattern(final ResourceProvider resourceProvider, final long millis, final String separator) {
        // The separator argument is passed to formatTime in the pattern position, with the day
        // suffix appended; the time part always uses "h:mma". Both go into the day_at_time
        // resource.
        return resourceProvider.getFormattedString(R.string.day_at_time, CurrencyUtils.formatTime(millis, separator, false) + CurrencyUtils.getDaySuffix(millis),
                CurrencyUtils.formatTime(millis, "h:mma", false));
    }

    public static String getPreorderLabel(final Context context, final FulfillmentType fulfillmentType) {
        // The fulfillment type's toString is lower-cased before being inserted into the preorder
        // string.
        return context.getString(R.string.restaurant_header_future_order_preorder_for, fulfillmentType.toString().toLowerCase());
    }

    public static String getDeliveryTimeLabel(Context context, long serverDeliveryTimeMillis) {

        final long diffFromNow = serverDeliveryTimeMillis - System.currentTimeMillis();
        String deliveryTime;

        deliveryTime = CurrencyUtils.formatTime(serverDeliveryTimeMillis, "h:mma", false);

        // Times less than one day away show only the clock time; from one day onward they get
        // "tomorrow" or the weekday name ("EEEE"), and the time is lower-cased only in the weekday
        // branch.
        if (diffFromNow >= 86400000L) {
            if (DateFormatter.isTomorrow(serverDeliveryTimeMillis)) {
                deliveryTime = context.getString(R.string.day_at_time, context.getString(R.string.restaurant_header_tomorrow), deliveryTime);
            } else {
                deliveryTime = context.getString(R.string.day_at_time, CurrencyUtils.formatTime(serverDeliveryTimeMillis, "EEEE", false), deliveryTime.toLowerCase());
            }
        }

        return deliveryTime;
    }

    public static boolean isNotOrderable(final GHSIRestaurantDataModel restaurant) {

        // The listed package states are compared by value; none of them appears in the set used by
        // hasRestrictedPackage.
        final int[] disalloweds = {0, 7, 8, 15, 16, 17, 18, 19, 20};

        // A blacked-out restaurant is not orderable whatever its package state.
        if (restaurant.isBlackedOut()) {
            return true;
        }

        for (int disallowed : disalloweds) {
            if (disallowed == restaurant.getPackageState()) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasRestrictedPackage(final GHSIRestaurantDataModel restaurant) {
        final int[] disalloweds = {5,6,10,11,13};
        for (int disallowed : disalloweds) {
            if (disallowed == restaurant.getPackageState()) {
                return true;
            }
        }
        return false;
    }

    public static String getMediaImageUrl(final GHSCloudinaryMediaImage image, final int width, final int height) {
        // A null image or one tagged "placeholder" gives no URL; a "search" tag selects FILL
        // cropping and any other tag, or none, selects FIT.
        if (image != null && (image.tag == null || !image.tag.equals("placeholder"))) {
            return image.getMediaImageUrl(width, height, (image.tag != null && image.tag.equals("search") ? GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL : GHSIMediaImageDataModel.GHSMediaImageCropMode.FIT));
        } else {
            return null;
        }
    }

    public static String getSuggestedMediaImageUrl(final Map<String, GHSCloudinaryMediaImage> imagesMap, final GHSCloudinaryMediaImage logo, final int width, final int height) {
        // The suggested-search image is preferred over the logo; if that image is a placeholder
        // the result is null and the logo is not tried.
        if (imagesMap != null && imagesMap.get("SUGGESTED_SEARCH_IMAGE") != null) {
            return getMediaImageUrl(imagesMap.get("SUGGESTED_SEARCH_IMAGE"), width, height);
        } else {
            return getMediaImageUrl(logo, width, height);
        }
    }

    /**
     * Zero counts as not positive, so true only when each value is at least 1.
     */
    public static boolean areBothPositive(final int a, final int b) {
        return a > 0 && b > 0;
    }

}
