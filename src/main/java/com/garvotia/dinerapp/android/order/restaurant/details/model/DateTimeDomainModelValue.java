/*
 * Immutable value implementation of DateTimeDomainModel that pairs a raw day number with its
 * time-range strings; equality and hashing use both.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.model;

import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel.DateTimeDomainModel;

import java.util.List;

final class DateTimeDomainModelValue extends DateTimeDomainModel {
  private final int dayOfWeek;
  private final List<String> timeRanges;

  DateTimeDomainModelValue(
      int dayOfWeek,
      List<String> timeRanges) {
    // The day number is stored as given with no range check. Only the time-range list must be
    // non-null.
    this.dayOfWeek = dayOfWeek;
    if (timeRanges == null) {
      throw new NullPointerException("Null timeRanges");
    }
    this.timeRanges = timeRanges;
  }

  @Override
  public int getDayOfWeek() {
    return dayOfWeek;
  }

  @Override
  public List<String> getTimeRanges() {
    // Returns the stored list itself; the mapper passes in a read-only view.
    return timeRanges;
  }

  @Override
  public String toString() {
    return "DateTimeDomainModel{"
        + "dayOfWeek=" + dayOfWeek + ", "
        + "timeRanges=" + timeRanges
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateTimeDomainModel) {
      DateTimeDomainModel that = (DateTimeDomainModel) o;
      // List.equals is order-sensitive, so the same ranges in a different order make two entries
      // unequal.
      return (this.dayOfWeek == that.getDayOfWeek())
           && (this.timeRanges.equals(that.getTimeRanges()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.dayOfWeek;
    h *= 1000003;
    h ^= this.timeRanges.hashCode();
    return h;
  }

}
