/*
 * Final ThresholdModel subclass that passes a threshold type and a threshold value through
 * unchanged.
 */
package com.garvotia.order.model;

final class LineItemImpl extends ThresholdModel {

    LineItemImpl(String thresholdType, Integer threshold) {
        super(thresholdType, threshold);
    }
}
