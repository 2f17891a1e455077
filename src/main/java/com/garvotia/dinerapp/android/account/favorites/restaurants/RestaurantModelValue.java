/*
 * Immutable value implementation of RestaurantModel. The constructor rejects null for every string
 * except imageUrl. equals compares against any RestaurantModel through its getters, and hashCode
 * combines the same eight fields, so objects that are equal always hash equally.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItem.RestaurantModel;

final class RestaurantModelValue extends RestaurantModel {
  private final String restaurantName;
  private final String restaurantId;
  private final String condensedCuisines;
  private final String restaurantDetails;
  private final String detailsDescription;
  private final boolean closed;
  private final String timeInterval;
  private final String imageUrl;

  RestaurantModelValue(
      String restaurantName,
      String restaurantId,
      String condensedCuisines,
      String restaurantDetails,
      String detailsDescription,
      boolean closed,
      String timeInterval,
      String imageUrl) {
    // The checks run in field order, so the exception message names the first null argument.
    if (restaurantName == null) {
      throw new NullPointerException("Null restaurantName");
    }
    this.restaurantName = restaurantName;
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
    if (condensedCuisines == null) {
      throw new NullPointerException("Null condensedCuisines");
    }
    this.condensedCuisines = condensedCuisines;
    if (restaurantDetails == null) {
      throw new NullPointerException("Null restaurantDetails");
    }
    this.restaurantDetails = restaurantDetails;
    if (detailsDescription == null) {
      throw new NullPointerException("Null detailsDescription");
    }
    this.detailsDescription = detailsDescription;
    this.closed = closed;
    if (timeInterval == null) {
      throw new NullPointerException("Null timeInterval");
    }
    this.timeInterval = timeInterval;
    // Only imageUrl may be null, which matches buildImageUrl returning null when there is no
    // image.
    this.imageUrl = imageUrl;
  }

  @Override
  public String getRestaurantName() {
    return restaurantName;
  }

  @Override
  public String getRestaurantId() {
    return restaurantId;
  }

  @Override
  public String getCondensedCuisines() {
    return condensedCuisines;
  }

  @Override
  public String getRestaurantDetails() {
    return restaurantDetails;
  }

  @Override
  public String getDetailsDescription() {
    return detailsDescription;
  }

  @Override
  public boolean isClosed() {
    return closed;
  }

  @Override
  public String getTimeInterval() {
    return timeInterval;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "RestaurantModel{"
        + "restaurantName=" + restaurantName + ", "
        + "restaurantId=" + restaurantId + ", "
        + "condensedCuisines=" + condensedCuisines + ", "
        + "restaurantDetails=" + restaurantDetails + ", "
        + "detailsDescription=" + detailsDescription + ", "
        + "closed=" + closed + ", "
        + "timeInterval=" + timeInterval + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantModel) {
      RestaurantModel that = (RestaurantModel) o;
      // Dereferencing these fields directly is possible because the constructor guarantees they
      // are non-null. Only imageUrl needs a null-aware comparison.
      return (this.restaurantName.equals(that.getRestaurantName()))
          && (this.restaurantId.equals(that.getRestaurantId()))
          && (this.condensedCuisines.equals(that.getCondensedCuisines()))
          && (this.restaurantDetails.equals(that.getRestaurantDetails()))
          && (this.detailsDescription.equals(that.getDetailsDescription()))
          && (this.closed == that.isClosed())
          && (this.timeInterval.equals(that.getTimeInterval()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field, so field order
    // affects the result. closed uses 1231 or 1237, the same values Boolean.hashCode uses. A null
    // imageUrl adds 0.
    int h = 1;
    h *= 1000003;
    h ^= restaurantName.hashCode();
    h *= 1000003;
    h ^= restaurantId.hashCode();
    h *= 1000003;
    h ^= condensedCuisines.hashCode();
    h *= 1000003;
    h ^= restaurantDetails.hashCode();
    h *= 1000003;
    h ^= detailsDescription.hashCode();
    h *= 1000003;
    h ^= closed ? 1231 : 1237;
    h *= 1000003;
    h ^= timeInterval.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    return h;
  }
}
