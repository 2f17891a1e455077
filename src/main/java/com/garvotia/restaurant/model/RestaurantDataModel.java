/*
 * Pairs a restaurant with its availability and exposes both through the RestaurantWithAvailability
 * accessors. Either part may be null. equals and hashCode compare and mix the two parts in the
 * same order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class RestaurantDataModel extends RestaurantWithAvailability {

  private final RestaurantAvailability restaurantAvailability;
  private final Restaurant restaurant;

  /**
   * Stores both references as given, with no null check or copy.
   */
  RestaurantDataModel(
      RestaurantAvailability restaurantAvailability, Restaurant restaurant) {
    this.restaurantAvailability = restaurantAvailability;
    this.restaurant = restaurant;
  }

  @Override
  @SerializedName("restaurant_availability")
  public RestaurantAvailability restaurantAvailability() {
    return this.restaurantAvailability;
  }

  @Override
  public Restaurant restaurant() {
    return this.restaurant;
  }

  @Override
  public String toString() {
    return "RestaurantDataResponseModel{"
        + "restaurantAvailability="
        + restaurantAvailability
        + ", "
        + "restaurant="
        + restaurant
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantWithAvailability) {
      RestaurantWithAvailability that = (RestaurantWithAvailability) o;
      // Matches when each part is null on both sides, or equal by its own equals, against the
      // other object's accessors.
      return (this.restaurantAvailability == null
              ? that.restaurantAvailability() == null
              : this.restaurantAvailability.equals(that.restaurantAvailability()))
          && (this.restaurant == null
              ? that.restaurant() == null
              : this.restaurant.equals(that.restaurant()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both parts null the result is 1000003 * 1000003 wrapped to int, which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (restaurantAvailability == null) ? 0 : this.restaurantAvailability.hashCode();
    h$ *= 1000003;
    h$ ^= (restaurant == null) ? 0 : this.restaurant.hashCode();
    return h$;
  }
}
