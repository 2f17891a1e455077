package com.garvotia.survey.model;

import com.google.gson.annotations.SerializedName;

/**
 * Skip settings of a node. Both fields may be null.
 */
abstract class SkipResponseModel extends Skip {

  private final Boolean skippable;
  private final Integer nextNode;

  SkipResponseModel(Boolean skippable, Integer nextNode) {
    this.skippable = skippable;
    this.nextNode = nextNode;
  }

  @Override
  public Boolean getSkippable() {
    return skippable;
  }

  @SerializedName("next_node")
  @Override
  public Integer getNextNode() {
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
    // Equal to any Skip implementation with the same values; a null field matches only null.
    if (o instanceof Skip) {
      Skip that = (Skip) o;
      return (this.skippable == null ? that.getSkippable() == null
          : this.skippable.equals(that.getSkippable()))
          && (this.nextNode == null ? that.getNextNode() == null
          : this.nextNode.equals(that.getNextNode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds of multiply-xor with null as 0. With both fields null the result is 1000003 *
    // 1000003 as wrapped int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (skippable == null) ? 0 : this.skippable.hashCode();
    h$ *= 1000003;
    h$ ^= (nextNode == null) ? 0 : this.nextNode.hashCode();
    return h$;
  }

}
