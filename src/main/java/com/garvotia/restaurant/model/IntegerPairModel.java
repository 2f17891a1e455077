/*
 * Final subclass passing two Integer bounds unchanged to BufferAmountValue.
 */
package com.garvotia.restaurant.model;

final class IntegerPairModel extends BufferAmountValue {
  IntegerPairModel(Integer lowerBound, Integer upperBound) {
    super(lowerBound, upperBound);
  }
}
