/*
 * Forwards an id and a number string to AutoValueGeoLocation unchanged.
 */
package com.garvotia.checkout.model2;

final class NamedValue extends AutoValueGeoLocation {

    NamedValue(
            String id,
            String number) {
        super(
                id,
                number
        );
    }
}
