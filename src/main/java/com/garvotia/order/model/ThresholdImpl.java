/*
 * Final AmountFeeModel subclass that forwards a calculated amount and a fee type.
 */
package com.garvotia.order.model;

final class ThresholdImpl extends AmountFeeModel {

    ThresholdImpl(Integer calculatedAmount, String feeType) {
        super(calculatedAmount, feeType);
    }
}
