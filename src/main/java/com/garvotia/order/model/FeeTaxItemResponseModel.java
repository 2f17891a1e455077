/*
 * Holds a calculated amount and a fee type as final nullable values behind FeeCalculation's
 * getters, with toString, equals and hashCode all based on those two fields.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

abstract class FeeTaxItemResponseModel extends FeeCalculation {
  @Override
  @SerializedName("calculated_amount")
  public Integer getCalculatedAmount() {
    return calculatedAmount;
  }
  @Override
  @SerializedName("fee_type")
  public String getFeeType() {
    return feeType;
  }
  private final Integer calculatedAmount;
  private final String feeType;

  FeeTaxItemResponseModel(
      Integer calculatedAmount,
      String feeType) {
    this.calculatedAmount = calculatedAmount;
    this.feeType = feeType;
  }

  @Override
  public String toString() {
    return "FeeTaxItemResponseModel{"
         + "calculatedAmount=" + calculatedAmount + ", "
         + "feeType=" + feeType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FeeCalculation whose getters return equal values, with null matching null, compares
    // equal.
    if (o instanceof FeeCalculation) {
      FeeCalculation that = (FeeCalculation) o;
      return
          (this.calculatedAmount == null ? that.getCalculatedAmount() == null : this.calculatedAmount.equals(that.getCalculatedAmount()))
           && (this.feeType == null ? that.getFeeType() == null : this.feeType.equals(that.getFeeType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two-field fold: h = (1000003 ^ hash(calculatedAmount)) * 1000003 ^ hash(feeType), with 0 for
    // null and int overflow wrapping, so swapping the two fields' contributions generally changes
    // the result.
    int h = 1;
    h *= 1000003;
    h ^= (calculatedAmount == null) ? 0 : calculatedAmount.hashCode();
    h *= 1000003;
    h ^= (feeType == null) ? 0 : feeType.hashCode();
    return h;
  }

}
