/*
 * Final subclass passing an OrderFees2 and a MinimumOrder unchanged to ServiceFeesValue.
 */
package com.garvotia.restaurant.model;

final class PairModel extends ServiceFeesValue {
  PairModel(OrderFees2 calculatedOrderFees, MinimumOrder minimumOrder) {
    super(calculatedOrderFees, minimumOrder);
  }
}
