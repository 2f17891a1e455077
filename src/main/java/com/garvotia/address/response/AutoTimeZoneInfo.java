/*
 * Concrete final type that readTimeZoneInfo instantiates, forwarding id, name and offset
 * unchanged.
 */
package com.garvotia.address.response;

final class AutoTimeZoneInfo extends TimeZoneInfoValue {

    AutoTimeZoneInfo(String id, String name, Integer rawOffset) {
        super(id, name, rawOffset);
    }
}
