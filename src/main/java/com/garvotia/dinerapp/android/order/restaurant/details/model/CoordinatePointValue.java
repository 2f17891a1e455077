/*
 * Immutable value implementation of CoordinatePoint that holds latitude and longitude as doubles,
 * with content-based equality and hashing across any CoordinatePoint.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.model;

import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel.CoordinatePoint;

final class CoordinatePointValue extends CoordinatePoint {
  private final double latitude;
  private final double longitude;

  CoordinatePointValue(
      double latitude,
      double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "CoordinatePoint{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CoordinatePoint) {
      CoordinatePoint that = (CoordinatePoint) o;
      // Compares bit patterns rather than using ==, so NaN equals NaN while 0.0 and -0.0 differ.
      // This keeps equals consistent with hashCode.
      return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern into an int by XORing its high and low halves, the same rule
    // Double.hashCode uses.
    h ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
    return h;
  }

}
