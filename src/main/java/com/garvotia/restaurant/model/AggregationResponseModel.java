/*
 * Holds a required map of string keys to integer counts and returns it from getCounts. Equality
 * compares only that map, so any Counts whose getCounts map is equal is treated as equal.
 */
package com.garvotia.restaurant.model;

import java.util.Map;

/**
 * Value object holding the counts of an aggregation response.
 */
abstract class AggregationResponseModel extends Counts {
  private final Map<String, Integer> values;

  AggregationResponseModel(final Map<String, Integer> values) {
    super();
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @Override
  public Map<String, Integer> getCounts() {
    return values;
  }

  @Override
  public String toString() {
    return "AggregationResponseModel{values=" + values + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Counts) {
      Counts that = (Counts) o;
      return values.equals(that.getCounts());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash comes from the map alone, so two of these with equal maps hash alike.
    return values.hashCode() ^ 0xf4243;
  }
}
