/*
 * Final subclass of TimeRangeBase forwarding the start and end strings unchanged.
 */
package com.garvotia.search.json;

final class SearchHintImpl extends TimeRangeBase {

    SearchHintImpl(String start, String end) {
        super(start, end);
    }
}
