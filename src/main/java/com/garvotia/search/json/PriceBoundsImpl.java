/*
 * Final subclass of AutoRangeValue that forwards min, max and step unchanged.
 */
package com.garvotia.search.json;

final class PriceBoundsImpl extends AutoRangeValue {

    PriceBoundsImpl(Double min, Double max, Double step) {
        super(min, max, step);
    }
}
