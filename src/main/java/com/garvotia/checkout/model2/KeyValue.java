/*
 * Forwards an id and a number string to GeoLocationModel unchanged.
 */
package com.garvotia.checkout.model2;

final class KeyValue extends GeoLocationModel {

    KeyValue(
            String id,
            String number) {
        super(
                id,
                number
        );
    }
}
