/*
 * Forwards a name and a type, then the delivery FlatFee and the pickup FlatFee, to
 * FeeScheduleModel. Swapping the two fees still compiles.
 */
package com.garvotia.restaurant.model;

final class FeePairValue extends FeeScheduleModel {
  FeePairValue(String feeName,
               String feeType,
               FlatFee deliveryFee,
               FlatFee pickupFee) {
    super(feeName,
          feeType,
          deliveryFee,
          pickupFee);
  }
}
