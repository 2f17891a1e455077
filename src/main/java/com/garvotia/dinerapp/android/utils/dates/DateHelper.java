/*
 * Instance wrapper that lets injected callers reach the static DateFormatter helpers, mostly by
 * direct delegation, with null handling for Joda DateTime arguments and the current instant as the
 * grouping reference.
 */
package com.garvotia.dinerapp.android.utils.dates;

import android.text.format.DateUtils;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Instant;

public class DateHelper {
    /**
     * Package-private; DateHelperFactory builds the instances.
     */
    DateHelper(ResourceProvider provider) {
        strings = provider;
    }

    private final ResourceProvider strings;

    public boolean isToday(long time) {
        // Unlike isTomorrow and isYesterday, this uses Android's DateUtils rather than Joda
        // LocalDate.
        return DateUtils.isToday(time);
    }

    public boolean isTomorrow(long time) {
        return DateFormatter.isTomorrow(time);
    }

    public boolean isYesterday(long time) {
        return DateFormatter.isYesterday(time);
    }

    public Date parseIsoDate(String date) {
        return DateFormatter.parseIsoDateOrNull(date);
    }

    public DateFormatter.DateGroup groupDate(Date date) {
        // The reference is taken at call time, so the same date can move from TODAY to YESTERDAY
        // between calls.
        return DateFormatter.groupFor(new Instant(date), Instant.now());
    }

    public String formatShortDate(DateTime date) {
        return date == null ? "" : DateFormatter.format(date.toDate(), "MMM d");
    }

    public String format(long time, String format) {
        return DateFormatter.format(time, format);
    }

    public String formatTimeMillis(long dateTime) {
        return DateFormatter.formatTime(dateTime);
    }

    public String formatTime(DateTime date) {
        return date == null ? "" : DateFormatter.formatTime(date.toDate());
    }

    public long toMillis(DateTime date) {
        // A null date maps to 0, the epoch.
        return date == null ? 0 : date.getMillis();
    }
}
