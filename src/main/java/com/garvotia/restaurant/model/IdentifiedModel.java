/*
 * Final subclass passing an Integer and a String unchanged to CurrencyAmountValue.
 */
package com.garvotia.restaurant.model;

final class IdentifiedModel extends CurrencyAmountValue {
  IdentifiedModel(Integer mIndex, String mFeePaidAmount) {
    super(mIndex, mFeePaidAmount);
  }
}
