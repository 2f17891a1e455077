package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Instance form of the date, money and intent helpers in CurrencyUtils, for classes that get it
 * injected. Times are rounded to the quarter hours the time pickers offer.
 */
public class DateParser {

    private static final long QUARTER_HOUR_MILLIS = 15 * 60 * 1000L;

    private final Clock clock;

    DateParser(Clock clock) {
        this.clock = clock;
    }

    /** Epoch millis of the date read with the pattern, or 0 when it does not parse. */
    public long parse(String date, String pattern, boolean utc) {
        return CurrencyUtils.parseDate(date, pattern, utc);
    }

    public long parseTime(String date, String pattern, boolean utc) {
        return parse(date, pattern, utc);
    }

    public String format(long millis, String pattern, boolean utc) {
        return CurrencyUtils.formatDate(millis, pattern, utc);
    }

    public String formatTime(long millis, String pattern, boolean utc) {
        return format(millis, pattern, utc);
    }

    /**
     * Rounds to a quarter hour: up to the next one when roundUp is set, else down. A time already
     * on a quarter hour is kept.
     */
    public long round(long millis, boolean roundUp) {
        long down = millis - Math.floorMod(millis, QUARTER_HOUR_MILLIS);
        return roundUp && down != millis ? down + QUARTER_HOUR_MILLIS : down;
    }

    public long roundTime(long millis, boolean roundUp) {
        return round(millis, roundUp);
    }

    public long adjustTime(long millis, boolean roundUp) {
        return round(millis, roundUp);
    }

    /** Positive once the time has passed, 0 at the time itself, negative before it. */
    public int compareWithNow(long millis) {
        return Long.compare(clock.getTimestamp(), millis);
    }

    public float centsToDollars(int cents) {
        return CurrencyUtils.centsToDollars(cents);
    }

    /** Whether some installed activity can handle the intent. */
    public boolean canResolve(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public boolean canHandleIntent(Context context, Intent intent) {
        return canResolve(context, intent);
    }
}
