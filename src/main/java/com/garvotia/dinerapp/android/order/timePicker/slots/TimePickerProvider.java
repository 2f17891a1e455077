/*
 * Builds the hour choices for the time picker, one entry per day, with each day split into morning
 * and afternoon lists. buildTimePicker takes server hourly slots for pickup or delivery, chosen
 * from the request's location mode. It files them by local day and drops slots before the earliest
 * send time or outside today and the next four days. buildAsapPicker generates every quarter hour
 * for five days from a CalendarWindow snapshot. It keeps a full list and a list of times not yet
 * past. Both paths go through addSlot, which drops morning hours in a daylight-saving gap only in
 * the generated path.
 */
package com.garvotia.dinerapp.android.order.timePicker.slots;

import com.garvotia.restaurant.model.AvailabilityRequest;
import com.garvotia.restaurant.model.DeliveryTimeSlot;
import com.garvotia.restaurant.model.DeliveryTimes2;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.timePicker.CalendarWindow;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.FuzzyMarginCalculator;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.time.TimeZoneGapChecker;
import com.garvotia.dinerapp.android.views.TimePickerView;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class TimePickerProvider {

    /**
     * Every hour 0–23, walked in order so the am and pm lists come out sorted.
     */
    private static final int[] hoursOfDay = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23};
    /**
     * Minute offsets walked within each hour; buildAsapPicker offers times only at these
     * quarter-hour marks.
     */
    private static final int[] quarterHours = new int[]{0, 15, 30, 45};

    private final Clock clock;
    /**
     * Rounds the earliest allowed time computed in earliestAllowedMillis.
     */
    private final DateParser timeRounder;
    /**
     * Supplies the lead time, in hours, added to the current time to get the earliest allowed
     * order time.
     */
    private final FuzzyMarginCalculator deliveryDelay;
    /**
     * Says whether an hour on a given day falls in a daylight-saving gap; consulted only when
     * addSlot receives a day.
     */
    private final TimeZoneGapChecker calendarChecker;

    /* package */TimePickerProvider(
            Clock clock,
            DateParser timeRounder,
            TimeZoneGapChecker calendarChecker,
            FuzzyMarginCalculator deliveryDelay) {

        this.clock = clock;
        this.timeRounder = timeRounder;
        this.calendarChecker = calendarChecker;
        this.deliveryDelay = deliveryDelay;
    }

    /**
     * The all and available lists are the same list object, so availability here is decided
     * entirely by which slots survive filtering.
     */
    public DayTimeOptions buildTimePicker(DeliveryTimes2 slots) {
        List<TimePickerView.TimeSlot> list = new LinkedList<>();

        // Slot times are shown in the clock's zone, not the device default.
        final DateTimeZone timeZone = clock.now().getZone();

        // Slots strictly before this instant are skipped; a slot equal to it is kept.
        DateTime calendar = resolveStartTime(slots);

        // Pre-building the buckets limits output to these days and gives each day an entry even
        // when it has no slots.
        Map<String, List<TimePickerView.ValidHour>> dateValidHours = emptySlotsByDay();

        TreeMap<String, List<DeliveryTimeSlot>> slotsFor = selectSlotsFor(slots);
        if (slotsFor != null) {
            for (Map.Entry<String, List<DeliveryTimeSlot>> e : slotsFor.entrySet()) {
                // Keys are parsed as ISO dates, so they must be in yyyy-MM-dd form.
                LocalDate datetime = LocalDate.parse(e.getKey());

                for (DeliveryTimeSlot slot : e.getValue()) {
                    // slot hours are given in UTC
                    final LocalTime time = LocalTime.fromMillisOfDay(slot.timeSlot() * 3600000);
                    // The UTC hour is placed on the key's date and then moved to the local zone,
                    // so its local date can differ. Hour 2, read in a zone five hours behind UTC,
                    // becomes 21:00 on the previous day and is filed under that day.
                    DateTime slotDate = datetime.toDateTime(time, DateTimeZone.UTC).withZone(timeZone);

                    if (slotDate.isBefore(calendar)) {
                        continue;
                    }

                    TimePickerView.ValidHour vhour = new TimePickerView.ValidHour(slotDate.getHourOfDay(), slot.capacities());
                    // Buckets by the local date after zone conversion, not by the original key.
                    String instant = slotDate.toLocalDate().toString();
                    // Slots landing outside the pre-built days are discarded rather than creating
                    // new days.
                    if (!dateValidHours.containsKey(instant)) {
                        continue;
                    }
                    dateValidHours.get(instant).add(vhour);
                }
            }
        }

        // The map is a TreeMap keyed by ISO date strings, which sort chronologically, so days are
        // emitted earliest first.
        for (List<TimePickerView.ValidHour> validHours : dateValidHours.values()) {
            List<TimePickerView.ValidHour> am = new LinkedList<>();
            List<TimePickerView.ValidHour> pm = new LinkedList<>();

            for (TimePickerView.ValidHour hour : validHours) {
                // No day is passed, so the DST gap check is skipped and server slots are taken as
                // given.
                addSlot(hour, am, pm, null);
            }
            list.add(new TimePickerView.TimeSlot(am, pm));
        }

        return DayTimeOptions.builder()
                .setAllSlots(list)
                .setAvailableSlots(list)
                .build();
    }

    /**
     * Returns the request's earliest order send time when both the request and that time exist,
     * otherwise the clock's current time.
     */
    private DateTime resolveStartTime(DeliveryTimes2 slots) {
        AvailabilityRequest request = slots.request();
        if (request != null) {
            DateTime time = request.earliestOrderSendTime();
            if (time != null) {
                return time;
            }
        }

        return clock.now();
    }

    /**
     * The map ends with five keys, today through today plus four in the clock's zone, each holding
     * an empty list.
     */
    private Map<String, List<TimePickerView.ValidHour>> emptySlotsByDay() {
        LocalDate calendar = clock.now().toLocalDate();

        Map<String, List<TimePickerView.ValidHour>> dateValidHours = new TreeMap<>();
        dateValidHours.put(calendar.toString(), new LinkedList<TimePickerView.ValidHour>());

        for (int i = 0; i < 5; i++) {
            dateValidHours.put(calendar.plusDays(i).toString(), new LinkedList<TimePickerView.ValidHour>());
        }
        return dateValidHours;
    }

    /**
     * Only PICKUP reads pickup times; every other resolved type, including the DELIVERY fallback,
     * reads delivery times. The result may be null, which the caller treats as no slots.
     */
    private TreeMap<String, List<DeliveryTimeSlot>> selectSlotsFor(DeliveryTimes2 slots) {
        FulfillmentType fulfillmentType = resolveOrderType(slots);
        if (fulfillmentType == FulfillmentType.PICKUP) {
            return slots.pickupTimes();
        }
        return slots.deliveryTimes();
    }

    /**
     * Upper-cases the mode with Locale.US so casing does not depend on the device locale, then
     * matches it to an enum constant. A missing request, a missing mode or an unknown name all
     * fall back to DELIVERY.
     */
    private FulfillmentType resolveOrderType(DeliveryTimes2 slots) {
        AvailabilityRequest request = slots.request();
        if (request != null) {
            String locationModeValue = request.locationMode();
            if (locationModeValue != null) {
                String value = locationModeValue.toUpperCase(Locale.US);
                try {
                    return FulfillmentType.valueOf(value);
                } catch (Exception e) {
                    // Ignore failure to parse location string.
                }
            }
        }

        return FulfillmentType.DELIVERY;
    }

    /**
     * valids holds only times at or after now, with morning hours in a DST gap removed. invalids
     * holds every quarter hour up to the window end regardless of now and becomes the all-slots
     * list.
     */
    public DayTimeOptions buildAsapPicker() {
        CalendarWindow window = currentSnapshot();
        long now = window.getNowCalendar().getTimeInMillis();
        long sixDaysOut = window.getCalendarForDay(5).getTimeInMillis(); // six days inclusive of the base day --> base + 5

        // The clones keep the window's own calendars unchanged while each day is mutated below.
        Calendar[] days = new Calendar[]{
            (Calendar) window.getBaseCalendar().clone(),
            (Calendar) window.getStartCalendar().clone(),
            (Calendar) window.getCalendarForDay(2).clone(),
            (Calendar) window.getCalendarForDay(3).clone(),
            (Calendar) window.getCalendarForDay(4).clone(),
        };

        List<TimePickerView.TimeSlot> valids = new LinkedList<>();
        List<TimePickerView.TimeSlot> invalids = new LinkedList<>();

        for (Calendar day : days) {
            // Resetting to midnight makes each hour and minute set below an exact time on that
            // day.
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);

            List<TimePickerView.ValidHour> am = new LinkedList<>();
            List<TimePickerView.ValidHour> pm = new LinkedList<>();

            List<TimePickerView.ValidHour> invAm = new LinkedList<>();
            List<TimePickerView.ValidHour> invPm = new LinkedList<>();

            for (int hour : hoursOfDay) {
                day.set(Calendar.HOUR_OF_DAY, hour);

                List<Integer> validMinutes = new LinkedList<>();
                List<Integer> invalidMinutes = new LinkedList<>();

                for (int minute : quarterHours) {
                    day.set(Calendar.MINUTE, minute);
                    long hourTime = day.getTimeInMillis();

                    // save time if it is not past the end of the ordering window.
                    if (hourTime <= sixDaysOut) {
                        // save time if it is after now for that day.
                        if (now <= hourTime) {
                            validMinutes.add(minute);
                        }
                        // Added whether or not the time is past. With now at 14:07, 14:00 goes
                        // only here, while 14:15, 14:30 and 14:45 go to both lists.
                        invalidMinutes.add(minute);
                    }
                }

                if (!validMinutes.isEmpty()) {
                    TimePickerView.ValidHour vhour = new TimePickerView.ValidHour(hour, validMinutes);
                    // day now carries this hour, so addSlot can check it for a DST gap.
                    addSlot(vhour, am, pm, day);
                }

                if (!invalidMinutes.isEmpty()) {
                    TimePickerView.ValidHour vhour = new TimePickerView.ValidHour(hour, invalidMinutes);
                    // No day is passed, so the all-slots list keeps DST-gap hours.
                    addSlot(vhour, invAm, invPm, null);
                }
            }

            // Days with no remaining times still add a TimeSlot with empty lists, keeping one
            // entry per day in both lists.
            valids.add(new TimePickerView.TimeSlot(am, pm));
            invalids.add(new TimePickerView.TimeSlot(invAm, invPm));
        }

        return DayTimeOptions.builder()
            .setAllSlots(invalids)
            .setAvailableSlots(valids)
            .build();
    }

    /**
     * Hours 0–11 go to am and 12–23 go to pm. A non-null day enables the DST gap check, which
     * applies to am hours only; pm hours are always added.
     */
    private void addSlot(TimePickerView.ValidHour validHour, List<TimePickerView.ValidHour> am, List<TimePickerView.ValidHour> pm, Calendar day) {
        int hour = validHour.getHour24();

        if (hour < 12) {
            if (day == null || !calendarChecker.isHourInDstGap(day, hour)) {
                am.add(validHour);
            }
        } else {
            pm.add(validHour);
        }
    }

    private CalendarWindow currentSnapshot() {
        DateTime now = clock.now();
        // Drops milliseconds and then seconds, truncating to the whole minute, so 14:07:32.450
        // becomes 14:07:00.000.
        now = now.minusMillis(now.getMillisOfSecond());
        now = now.minusSeconds(now.getSecondOfMinute());

        return new CalendarWindow(now, earliestAllowedMillis());
    }

    /**
     * Converts the margin at 3.6E06 ms per hour, adds it to the current epoch millis, then rounds
     * through timeRounder. A 0.75 hour margin adds 2,700,000 ms.
     */
    private long earliestAllowedMillis() {
        float earliestDeliveryHours = deliveryDelay.getFuzzyMarginHours();

        long delta = clock.millis() + (long) (earliestDeliveryHours * 3.6E06F);
        return timeRounder.roundTime(delta, true);
    }

}
