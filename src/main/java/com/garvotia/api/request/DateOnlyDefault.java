/*
 * Final concrete type passing a single Joda DateTime to ScheduleValue.
 */
package com.garvotia.api.request;

import org.joda.time.DateTime;

final class DateOnlyDefault extends ScheduleValue {
    DateOnlyDefault(DateTime whenFor) {
        super(whenFor);
    }
}
