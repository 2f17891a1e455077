/*
 * Holds a minimum tip amount as an Integer and a minimum tip percentage as a Double, both
 * nullable, behind TipSettings' getters, with toString, equals and hashCode based on the two
 * values.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

abstract class RecommendedTipSettingsResponseModel extends TipSettings {
  @Override
  @SerializedName("minimum_tip_amount")
  public Integer getMinimumTipAmount() {
    return minimumTipAmount;
  }
  @Override
  @SerializedName("minimum_tip_percentage")
  public Double getMinimumTipPercentage() {
    return minimumTipPercentage;
  }
  private final Integer minimumTipAmount;
  private final Double minimumTipPercentage;

  /**
   * Package-private; stores both values unchecked, so an absent amount or percentage stays null.
   */
  RecommendedTipSettingsResponseModel(
      Integer minimumTipAmount,
      Double minimumTipPercentage) {
    this.minimumTipAmount = minimumTipAmount;
    this.minimumTipPercentage = minimumTipPercentage;
  }

  @Override
  public String toString() {
    return "RecommendedTipSettingsResponseModel{"
         + "minimumTipAmount=" + minimumTipAmount + ", "
         + "minimumTipPercentage=" + minimumTipPercentage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The percentage is compared with Double.equals, which, unlike ==, treats NaN as equal to NaN
    // and 0.0 as unequal to -0.0.
    if (o instanceof TipSettings) {
      TipSettings that = (TipSettings) o;
      return
          (this.minimumTipAmount == null ? that.getMinimumTipAmount() == null : this.minimumTipAmount.equals(that.getMinimumTipAmount()))
           && (this.minimumTipPercentage == null ? that.getMinimumTipPercentage() == null : this.minimumTipPercentage.equals(that.getMinimumTipPercentage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Double.hashCode mixes the high and low 32 bits of the value's bit pattern, so 0.0 and -0.0
    // hash differently, consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (minimumTipAmount == null) ? 0 : minimumTipAmount.hashCode();
    h *= 1000003;
    h ^= (minimumTipPercentage == null) ? 0 : minimumTipPercentage.hashCode();
    return h;
  }

}
