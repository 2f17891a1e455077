package com.garvotia.dinerapp.android.utils.dates;

import org.joda.time.DateTime;

/**
 * A {@link Clock} backed by {@link DateTime#now()}.
 */
public class SystemClock2 implements Clock {
    /**
     * Gets the current instant in the default time zone.
     *
     * @return the current datetime
     */
    @Override
    public DateTime now() {
        return DateTime.now();
    }


    /**
     * Gets the current instant in milliseconds from the epoch.
     *
     * @return the current time from the epoch in milliseconds
     */
    @Override
    public long millis() {
        // Derived from now(), so both methods read the same clock, and a subclass that overrides
        // now() also changes millis().
        return now().getMillis();
    }
}
