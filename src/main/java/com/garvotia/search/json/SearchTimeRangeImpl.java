/*
 * Final subclass of AbstractDateOverride forwarding an AvailabilityType followed by start and end
 * DateTime values.
 */
package com.garvotia.search.json;

import com.garvotia.enums.AvailabilityType;

import org.joda.time.DateTime;

final class SearchTimeRangeImpl extends AbstractDateOverride {

    SearchTimeRangeImpl(AvailabilityType type, DateTime start, DateTime end) {
        super(type, start, end);
    }
}
