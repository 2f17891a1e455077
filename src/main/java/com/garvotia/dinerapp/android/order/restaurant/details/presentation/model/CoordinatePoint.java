/*
 * Immutable latitude and longitude pair created through Coordinates.create, compared and hashed by
 * the exact bit patterns of its two doubles.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation.model;

final class CoordinatePoint extends RestaurantDetailsModel.Coordinates {
  private final double latitude;
  private final double longitude;

  /**
   * Any double is accepted, with no range check on either value.
   */
  CoordinatePoint(double latitude, double longitude) {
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
    if (o instanceof RestaurantDetailsModel.Coordinates) {
      RestaurantDetailsModel.Coordinates that = (RestaurantDetailsModel.Coordinates) o;
      // Comparing doubleToLongBits results rather than using == makes NaN equal NaN and makes 0.0
      // differ from -0.0, which keeps equals consistent with hashCode.
      return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern into an int by XORing its high and low halves, the same mix
    // Double.hashCode uses.
    h ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
    return h;
  }
}
