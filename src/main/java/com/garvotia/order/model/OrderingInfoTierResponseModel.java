/*
 * Holds a threshold type string and an Integer threshold as final nullable values behind
 * ThresholdRule's getters, with equality and hashing on both.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

abstract class OrderingInfoTierResponseModel extends ThresholdRule {
  @Override
  @SerializedName("threshold_type")
  public String getThresholdType() {
    return thresholdType;
  }
  @Override
  public Integer getThreshold() {
    return threshold;
  }
  private final String thresholdType;
  private final Integer threshold;

  /**
   * No checks are made: either argument may be null, and its getter then returns null.
   */
  OrderingInfoTierResponseModel(
      String thresholdType,
      Integer threshold) {
    this.thresholdType = thresholdType;
    this.threshold = threshold;
  }

  @Override
  public String toString() {
    return "OrderingInfoTierResponseModel{"
         + "thresholdType=" + thresholdType + ", "
         + "threshold=" + threshold
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any ThresholdRule with a matching type and threshold; Integer.equals compares
    // values, so two separately boxed 500s match.
    if (o instanceof ThresholdRule) {
      ThresholdRule that = (ThresholdRule) o;
      return
          (this.thresholdType == null ? that.getThresholdType() == null : this.thresholdType.equals(that.getThresholdType()))
           && (this.threshold == null ? that.getThreshold() == null : this.threshold.equals(that.getThreshold()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: a null type and a threshold of 0 give 1000003 * 1000003 wrapped to int, then XOR 0,
    // since Integer.hashCode(0) is 0.
    int h = 1;
    h *= 1000003;
    h ^= (thresholdType == null) ? 0 : thresholdType.hashCode();
    h *= 1000003;
    h ^= (threshold == null) ? 0 : threshold.hashCode();
    return h;
  }

}
