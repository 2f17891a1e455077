/*
 * Final MinimumTipModel subclass that forwards the minimum tip amount and percentage.
 */
package com.garvotia.order.model;

final class TipSettingsImpl extends MinimumTipModel {

    TipSettingsImpl(Integer minimumTipAmount, Double minimumTipPercentage) {
        super(minimumTipAmount, minimumTipPercentage);
    }
}
