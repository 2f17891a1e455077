/*
 * Immutable skip setting holding a skippable flag and a next node number, either of which may be
 * null. It exposes them through the Skip getters getSize and getOrders and has value-based equals
 * and hashCode.
 */
package com.garvotia.survey.model;

import com.google.gson.annotations.SerializedName;

abstract class SkipResponseModel extends Skip {

  private final Boolean skippable;
  private final Integer nextNode;

  SkipResponseModel(Boolean skippable, Integer nextNode) {
    this.skippable = skippable;
    this.nextNode = nextNode;
  }

  @Override
  public Boolean getSize() {
    return skippable;
  }

  @SerializedName("next_node")
  @Override
  public Integer getOrders() {
    return nextNode;
  }

  @Override
  public String toString() {
    return "SkipResponseModel{"
        + "skippable=" + skippable + ", "
        + "nextNode=" + nextNode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Skip) {
      Skip that = (Skip) o;
      // Both fields are compared null-safely with the other Skip's getters.
      return (this.skippable == null ? that.getSize() == null
          : this.skippable.equals(that.getSize()))
          && (this.nextNode == null ? that.getOrders() == null
          : this.nextNode.equals(that.getOrders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, the result is 1000003 squared wrapped to an int, which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (skippable == null) ? 0 : this.skippable.hashCode();
    h$ *= 1000003;
    h$ ^= (nextNode == null) ? 0 : this.nextNode.hashCode();
    return h$;
  }

}
