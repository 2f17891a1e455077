package com.garvotia.auth.token;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * The API's date-time text: ISO 8601 in UTC with milliseconds ("2020-01-31T18:30:00.000Z"). A null
 * value stays null both ways.
 */
public final class DateTimeFormats {

    private static final DateTimeFormatter UTC_FORMAT =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC();

    /**
     * Accepts any ISO 8601 date-time and keeps the offset the text carries.
     */
    private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

    private DateTimeFormats() {
    }

    public static String formatDateTime(DateTime dateTime) {
        return dateTime == null ? null : UTC_FORMAT.print(dateTime);
    }

    /**
     * The time query parameter of restaurant and menu item requests.
     */
    public static String formatTime(DateTime time) {
        return formatDateTime(time);
    }

    public static String format(DateTime dateTime) {
        return formatDateTime(dateTime);
    }

    public static DateTime parseDateTime(String text) {
        return text == null ? null : PARSER.parseDateTime(text);
    }
}
