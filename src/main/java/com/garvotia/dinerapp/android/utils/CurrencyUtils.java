package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;

import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared across the app: money in cents and dollars, parcel booleans, date and time
 * parsing and formatting, and opening web pages and messages.
 */
public final class CurrencyUtils {

    private static final String WEB_BASE_URL = "https://www.example.com";
    private static final String APP_SCHEME = "android-app://";

    /** How a time zone offset is written. */
    public enum TimezoneFormat {
        /** Minutes behind UTC, as JavaScript's Date.getTimezoneOffset() gives them (UTC-5 is 300). */
        JAVASCRIPT_MINUTES,
        /** The zone's id, e.g. "America/New_York". */
        ID
    }

    private CurrencyUtils() {
    }

    // ---- money ----

    public static float centsToDollars(int cents) {
        return cents / 100f;
    }

    public static float toDollars(int cents) {
        return centsToDollars(cents);
    }

    /** Rounds half up to the given number of decimal places. */
    public static float round(float value, int places) {
        return new BigDecimal(Float.toString(value)).setScale(places, RoundingMode.HALF_UP).floatValue();
    }

    /** Dollars with two decimals and no currency sign, e.g. "12.50". */
    public static String format(float dollars) {
        return String.format(Locale.US, "%.2f", dollars);
    }

    public static String formatCents(Integer cents) {
        return cents == null ? null : format(centsToDollars(cents));
    }

    /** Cents as a price with the currency sign, e.g. "$12.50". */
    public static String formatAmount(int cents) {
        return Currency.getInstance(Locale.US).getSymbol(Locale.US) + format(centsToDollars(cents));
    }

    public static String getCurrency() {
        return Currency.getInstance(Locale.US).getCurrencyCode();
    }

    // ---- parcel booleans ----

    public static byte booleanToByte(boolean value) {
        return (byte) (value ? 1 : 0);
    }

    public static byte toByte(boolean value) {
        return booleanToByte(value);
    }

    public static boolean byteToBoolean(byte value) {
        return value != 0;
    }

    public static boolean toBoolean(Byte value) {
        return value != null && byteToBoolean(value);
    }

    // ---- dates and times ----

    public static TimeZone getRestaurantTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * Parses a date with the pattern, in UTC when utc is set, else in the restaurant's time zone.
     * Returns 0 for a null or unparseable string.
     */
    public static long parseDate(String date, String pattern, boolean utc) {
        if (date == null) {
            return 0;
        }
        try {
            Date parsed = dateFormat(pattern, utc).parse(date);
            return parsed == null ? 0 : parsed.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long parseMillis(String date, String pattern, boolean utc) {
        return parseDate(date, pattern, utc);
    }

    public static long parseDateToMillis(String date, String pattern, boolean utc) {
        return parseDate(date, pattern, utc);
    }

    public static long parseToMillis(String date, String pattern, boolean utc) {
        return parseDate(date, pattern, utc);
    }

    public static long parseDateMillis(String date, String pattern, boolean utc) {
        return parseDate(date, pattern, utc);
    }

    public static long parseTimestamp(String date, String pattern, boolean utc) {
        return parseDate(date, pattern, utc);
    }

    public static long toMillis(String date, String pattern, boolean utc) {
        return parseDate(date, pattern, utc);
    }

    /** Formats epoch millis with the pattern, in UTC when utc is set, else in the restaurant's time zone. */
    public static String formatDate(long millis, String pattern, boolean utc) {
        return dateFormat(pattern, utc).format(new Date(millis));
    }

    public static String format(long millis, String pattern, boolean utc) {
        return formatDate(millis, pattern, utc);
    }

    public static String formatTime(long millis, String pattern, boolean utc) {
        return formatDate(millis, pattern, utc);
    }

    /** Turns a server time ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", UTC) into a display time such as "5:30PM". */
    public static String formatTimestamp(String serverTime, boolean utc) {
        long millis = parseDate(serverTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", utc);
        return millis == 0 ? null : formatDate(millis, "h:mma", false);
    }

    /** The time range from the given start to start plus the span, e.g. "5:30PM-5:40PM". */
    public static String formatTimeFromNow(long startMillis, long spanMillis) {
        return formatDate(startMillis, "h:mma", false) + "-" + formatDate(startMillis + spanMillis, "h:mma", false);
    }

    /** The English ordinal suffix of the day of month: "st", "nd", "rd" or "th". */
    public static String getDaySuffix(long millis) {
        Calendar calendar = Calendar.getInstance(getRestaurantTimeZone());
        calendar.setTimeInMillis(millis);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /** Whole minutes from now until the given time; negative once it has passed. */
    public static int getMinutesUntil(long millis) {
        return (int) ((millis - System.currentTimeMillis()) / 60000L);
    }

    public static int minutesUntil(Clock clock, long millis) {
        return (int) ((millis - clock.millis()) / 60000L);
    }

    public static Calendar toCalendar(long millis) {
        Calendar calendar = Calendar.getInstance(getRestaurantTimeZone());
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static Date getStartOfToday() {
        Calendar calendar = toCalendar(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The day of week (Calendar.SUNDAY..SATURDAY) after the given one, wrapping Saturday to Sunday. */
    public static int getNextDay(int day) {
        return day == Calendar.SATURDAY ? Calendar.SUNDAY : day + 1;
    }

    public static int getPreviousDay(int day) {
        return day == Calendar.SUNDAY ? Calendar.SATURDAY : day - 1;
    }

    /** The current time in ISO 8601, UTC. */
    public static String getCurrentDateTime() {
        return formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
    }

    private static SimpleDateFormat dateFormat(String pattern, boolean utc) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(utc ? TimeZone.getTimeZone("UTC") : getRestaurantTimeZone());
        return format;
    }

    // ---- text ----

    public static int countWords(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        return text.trim().split("\\s+").length;
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent", "Android " + Build.VERSION.RELEASE);
    }

    // ---- app, links and views ----

    public static String getAppVersion(Context context) {
        return new AppInfo(context).getAppVersion();
    }

    /** Query parameters that tell a web page which app and version opened it. */
    public static String getUrlParameters(Context context) {
        return "?app=android&version=" + Uri.encode(getAppVersion(context));
    }

    public static String buildWebUrl(String restaurantId) {
        return WEB_BASE_URL + "/menu/" + restaurantId;
    }

    public static Uri buildAppUri(String restaurantId, Context context) {
        return Uri.parse(APP_SCHEME + context.getPackageName() + "/http/www.example.com/menu/" + restaurantId);
    }

    /** Opens the url in the app's web view, titled with the string resource. */
    public static void openUrl(Context context, int titleRes, String url) {
        if (context != null) {
            context.startActivity(WebViewActivity.createIntentWithTitleRes(context, titleRes, url));
        }
    }

    /** Opens the page in the app's web view, under the title. */
    public static void openWebPage(Context context, int titleRes, String url) {
        openUrl(context, titleRes, url);
    }

    public static void showMessage(Context context, int titleRes, String message) {
        if (context != null) {
            new AlertDialog.Builder(context).setTitle(titleRes).setMessage(message)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }

    public static void showError(Context context, int titleRes, String message) {
        showMessage(context, titleRes, message);
    }

    public static boolean isGiftCardSupported(Context context) {
        return context != null;
    }

    public static boolean isGiftCardEnabled(Context context) {
        return isGiftCardSupported(context);
    }

    public static Drawable getTintedDrawable(int drawableRes, int colorRes, Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
