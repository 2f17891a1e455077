package com.garvotia.dinerapp.android.utils;

import java.util.TimeZone;

/**
 * The device's current time and time zone, for analytics properties.
 */
public class Clock {

    /** The current time in epoch milliseconds. */
    public long getTimestamp() {
        return System.currentTimeMillis();
    }

    /** The device's time zone, written in the given format. */
    public String getTimezone(CurrencyUtils.TimezoneFormat format) {
        TimeZone zone = TimeZone.getDefault();
        if (format == CurrencyUtils.TimezoneFormat.JAVASCRIPT_MINUTES) {
            // JavaScript counts minutes behind UTC, so zones east of UTC are negative.
            return String.valueOf(-zone.getOffset(getTimestamp()) / 60000);
        }
        return zone.getID();
    }
}
