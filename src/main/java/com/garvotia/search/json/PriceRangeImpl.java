/*
 * Final subclass of Option forwarding the text label and Double value unchanged.
 */
package com.garvotia.search.json;

final class PriceRangeImpl extends Option {

    PriceRangeImpl(String text, Double value) {
        super(text, value);
    }
}
