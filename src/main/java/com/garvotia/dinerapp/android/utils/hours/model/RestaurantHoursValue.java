/*
 * Immutable implementation behind RestaurantHours.create, holding three required strings. Equality
 * and hashing use all three fields. equals accepts any RestaurantHours and compares through its
 * accessors.
 */
package com.garvotia.dinerapp.android.utils.hours.model;

final class RestaurantHoursValue extends RestaurantHours {
  private final String dayLabel;
  private final String primaryHourlyRanges;
  private final String secondaryHourlyRanges;

  RestaurantHoursValue(
      String dayLabel,
      String primaryHourlyRanges,
      String secondaryHourlyRanges) {
    // Null fields fail fast with NullPointerException; callers that want an empty slot must pass
    // "", as RestaurantHoursFormatter.buildHours does for the secondary range.
    if (dayLabel == null) {
      throw new NullPointerException("Null dayLabel");
    }
    this.dayLabel = dayLabel;
    if (primaryHourlyRanges == null) {
      throw new NullPointerException("Null primaryHourlyRanges");
    }
    this.primaryHourlyRanges = primaryHourlyRanges;
    if (secondaryHourlyRanges == null) {
      throw new NullPointerException("Null secondaryHourlyRanges");
    }
    this.secondaryHourlyRanges = secondaryHourlyRanges;
  }

  @Override
  public String dayLabel() {
    return dayLabel;
  }

  @Override
  public String primaryHourlyRanges() {
    return primaryHourlyRanges;
  }

  @Override
  public String secondaryHourlyRanges() {
    return secondaryHourlyRanges;
  }

  @Override
  public String toString() {
    return "RestaurantHoursModel{"
         + "dayLabel=" + dayLabel + ", "
         + "primaryHourlyRanges=" + primaryHourlyRanges + ", "
         + "secondaryHourlyRanges=" + secondaryHourlyRanges
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors rather than its fields, so any RestaurantHours
    // subclass holding the same three strings is equal.
    if (o instanceof RestaurantHours) {
      RestaurantHours that = (RestaurantHours) o;
      return (this.dayLabel.equals(that.dayLabel()))
           && (this.primaryHourlyRanges.equals(that.primaryHourlyRanges()))
           && (this.secondaryHourlyRanges.equals(that.secondaryHourlyRanges()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three field hashes in a fixed order, multiplying before each XOR, so equal objects
    // hash equally and swapping the primary and secondary text usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.dayLabel.hashCode();
    h *= 1000003;
    h ^= this.primaryHourlyRanges.hashCode();
    h *= 1000003;
    h ^= this.secondaryHourlyRanges.hashCode();
    return h;
  }
}
