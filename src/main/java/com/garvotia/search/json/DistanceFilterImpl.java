/*
 * Final subclass of AutoPriceValue passing the Integer min and String max through unchanged.
 */
package com.garvotia.search.json;

final class DistanceFilterImpl extends AutoPriceValue {

    DistanceFilterImpl(Integer min, String max) {
        super(min, max);
    }
}
