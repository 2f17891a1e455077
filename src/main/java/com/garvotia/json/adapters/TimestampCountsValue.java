/*
 * Final AbstractSearchStats subclass that passes a Long search timestamp plus the total and
 * per-page result counts to the parent.
 */
package com.garvotia.json.adapters;

final class TimestampCountsValue extends
    AbstractSearchStats {
    TimestampCountsValue(Long searchTimestamp, Integer totalResultCount, Integer pageResultCount) {
        super(searchTimestamp, totalResultCount, pageResultCount);
    }
}
