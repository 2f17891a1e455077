/*
 * Abstracts reading the current time, as a Joda DateTime or as epoch milliseconds.
 */
package com.garvotia.dinerapp.android.utils.dates;

import org.joda.time.DateTime;

public interface Clock {
    DateTime now();

    long millis();
}
