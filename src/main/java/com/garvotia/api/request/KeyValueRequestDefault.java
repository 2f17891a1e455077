/*
 * Final concrete key-value pair; both strings go unchanged to CoordinatesValue.
 */
package com.garvotia.api.request;

final class KeyValueRequestDefault extends CoordinatesValue {
    KeyValueRequestDefault(String key, String value) {
        super(key, value);
    }
}
