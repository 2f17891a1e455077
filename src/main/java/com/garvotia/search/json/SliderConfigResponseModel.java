/*
 * Holds an immutable DistanceRange value of three Doubles (min, max and step), returned by
 * getMinMiles, getMaxMiles and getStepMiles. None is checked, so each may be null, and no ordering
 * between min and max is enforced. equals matches any DistanceRange through those getters, and
 * hashCode folds the three fields in order.
 */
package com.garvotia.search.json;

abstract class SliderConfigResponseModel extends DistanceRange {

  private final Double min;
  private final Double max;
  private final Double step;

  SliderConfigResponseModel(final Double min, final Double max, final Double step) {
    this.min = min;
    this.max = max;
    this.step = step;
  }

  @Override
  public Double getMinMiles() {
    return min;
  }

  @Override
  public Double getMaxMiles() {
    return max;
  }

  @Override
  public Double getStepMiles() {
    return step;
  }

  @Override
  public String toString() {
    return "SliderConfigResponseModel{"
        + "min=" + min
        + ", max=" + max
        + ", step=" + step
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DistanceRange) {
      DistanceRange that = (DistanceRange) o;
      // Double.equals compares bit patterns, so a min of 0.0 differs from -0.0, while NaN equals
      // NaN.
      return (this.min == null ? that.getMinMiles() == null : this.min.equals(that.getMinMiles()))
          && (this.max == null ? that.getMaxMiles() == null : this.max.equals(that.getMaxMiles()))
          && (this.step == null ? that.getStepMiles() == null : this.step.equals(that.getStepMiles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (min == null) ? 0 : min.hashCode();
    h *= 1000003;
    h ^= (max == null) ? 0 : max.hashCode();
    h *= 1000003;
    h ^= (step == null) ? 0 : step.hashCode();
    return h;
  }
}
