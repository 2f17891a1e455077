package com.garvotia.dinerapp.android.utils.time;

import java.util.Calendar;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

/**
 * Checks whether the given hour of the calendar's day falls into a daylight saving time gap
 * of the calendar's time zone.
 */
public class TimeZoneGapChecker {
    TimeZoneGapChecker() {
    }

    /**
     * Keeps the calendar's date, minutes and seconds and replaces only the hour. Returns true when
     * that wall-clock time is skipped by a forward DST jump in the zone.
     */
    public boolean isHourInDstGap(Calendar calendar, int hour) {
        DateTimeZone timeZone = DateTimeZone.forID(calendar.getTimeZone().getID());
        LocalDateTime localDateTime = LocalDateTime.fromCalendarFields(calendar).withHourOfDay(hour);
        return timeZone.isLocalDateTimeGap(localDateTime);
    }

}
