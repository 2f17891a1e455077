/*
 * Holds the fixed dates the day picker is drawn from: a base date, the current instant and a start
 * date. The start is the day after the base when both fall on the same weekday, and otherwise the
 * current instant. Each getter returns a Calendar in the default locale.
 */
package com.garvotia.dinerapp.android.order.timePicker;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class CalendarWindow {
    private final DateTime now;
    private final DateTime base;
    private final DateTime start;

    public CalendarWindow(DateTime baseCalendar, long nowTimeMillis) {
        now = new DateTime(nowTimeMillis);
        base = new DateTime(baseCalendar);
        start = isSameDayOfWeek() ? new DateTime(base).plusDays(1) : now;
    }

    /**
     * @param dayFromNow number of days after the base date: 0 == base date
     */
    public Calendar getCalendarForDay(int dayFromNow) {
        return base.plusDays(dayFromNow).toCalendar(Locale.getDefault());
    }

    public Calendar getBaseCalendar() {
        return base.toCalendar(Locale.getDefault());
    }

    public Calendar getNowCalendar() {
        return now.toCalendar(Locale.getDefault());
    }

    public Calendar getStartCalendar() {
        return start.toCalendar(Locale.getDefault());
    }

    /**
     * Compares weekdays only, so a base exactly seven days from now also counts as the same day.
     */
    boolean isSameDayOfWeek() {
        return base.getDayOfWeek() == now.getDayOfWeek();
    }
}
