/*
 * Forwards a fee name, a description, an order minimum in cents and a FlatFee to
 * MinimumOrderModel.
 */
package com.garvotia.restaurant.model;

final class FeeConfigValue extends MinimumOrderModel {
  FeeConfigValue(String feeName,
                 String description,
                 Integer orderMinimumInCents,
                 FlatFee feeCategory) {
    super(feeName,
          description,
          orderMinimumInCents,
          feeCategory);
  }
}
