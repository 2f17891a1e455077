/*
 * Holds an event identifier, a time zone offset and a UTC timestamp string, and exposes the
 * timestamp as epoch milliseconds.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.utils.dates.DateFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GHSEventInstanceParams {
    private String event_id;

    private Integer tz_offset;

    // should have format yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
    private String when_for_utc;

    public String getEventId() {
        return event_id;
    }

    /**
     * Parses when_for_utc with the pattern below; the quoted Z is literal text, so the zone
     * applied is whatever the formatter from createUsFormat carries. A string that fails to parse
     * yields 0.
     */
    public long getWhenFor() {
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        try {
            SimpleDateFormat format = DateFormatter.createUsFormat(dateFormat);
            Date date = format.parse(when_for_utc);
            return date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public Integer getTimezoneOffset() {
        return tz_offset;
    }
}
