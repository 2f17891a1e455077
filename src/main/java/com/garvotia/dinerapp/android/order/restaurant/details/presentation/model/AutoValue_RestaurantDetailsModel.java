/*
 * Immutable implementation behind RestaurantDetailsModel.create that stores eleven values and
 * gives them value semantics. The constructor rejects null for every reference field except
 * coordinates, so the getters for those nine never return null and equals and hashCode can call
 * methods on them directly. equals compares against any RestaurantDetailsModel through its
 * getters, and hashCode folds the same fields in the same order, so equal instances of this class
 * hash alike. The schedule list is kept as the very reference passed in, so later changes to that
 * list show up in getters, equals and hashCode.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation.model;

import com.garvotia.dinerapp.android.utils.hours.model.RestaurantHours;

import java.util.List;

final class AutoValue_RestaurantDetailsModel extends RestaurantDetailsModel {
  private final String name;

  private final String description;

  private final String formattedAddress;

  private final String plainAddress;

  private final String addressContentDescription;

  private final String cuisinesAndRating;

  private final String phoneNumber;

  private final RestaurantHours restaurantHours;

  private final List<RestaurantHours> fullSchedule;

  /**
   * This is the only reference field allowed to be null; equals and hashCode handle a missing
   * value explicitly.
   */
  private final RestaurantDetailsModel.Coordinates coordinates;

  private final int phoneNumberVisibility;

  AutoValue_RestaurantDetailsModel(
      String name,
      String description,
      String formattedAddress,
      String plainAddress,
      String addressContentDescription,
      String cuisinesAndRating,
      String phoneNumber,
      RestaurantHours restaurantHours,
      List<RestaurantHours> fullSchedule,
      RestaurantDetailsModel.Coordinates coordinates,
      int phoneNumberVisibility) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one, and no object is returned when any check throws.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (formattedAddress == null) {
      throw new NullPointerException("Null formattedAddress");
    }
    this.formattedAddress = formattedAddress;
    if (plainAddress == null) {
      throw new NullPointerException("Null plainAddress");
    }
    this.plainAddress = plainAddress;
    if (addressContentDescription == null) {
      throw new NullPointerException("Null addressContentDescription");
    }
    this.addressContentDescription = addressContentDescription;
    if (cuisinesAndRating == null) {
      throw new NullPointerException("Null cuisinesAndRating");
    }
    this.cuisinesAndRating = cuisinesAndRating;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    if (restaurantHours == null) {
      throw new NullPointerException("Null restaurantHours");
    }
    this.restaurantHours = restaurantHours;
    if (fullSchedule == null) {
      throw new NullPointerException("Null fullSchedule");
    }
    this.fullSchedule = fullSchedule;
    this.coordinates = coordinates;
    this.phoneNumberVisibility = phoneNumberVisibility;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getFormattedAddress() {
    return formattedAddress;
  }

  @Override
  public String getPlainAddress() {
    return plainAddress;
  }

  @Override
  public String getAddressContentDescription() {
    return addressContentDescription;
  }

  @Override
  public String getCuisinesAndRating() {
    return cuisinesAndRating;
  }

  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public RestaurantHours getRestaurantHours() {
    return restaurantHours;
  }

  @Override
  public List<RestaurantHours> getFullSchedule() {
    return fullSchedule;
  }

  @Override
  public RestaurantDetailsModel.Coordinates getCoordinates() {
    return coordinates;
  }

  @Override
  public int getPhoneNumberVisibility() {
    return phoneNumberVisibility;
  }

  @Override
  public String toString() {
    // Every field, including the phone number and both address forms, is written out in full, and
    // null coordinates print as the text null.
    return "RestaurantDetailsModel{"
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "formattedAddress=" + formattedAddress + ", "
        + "plainAddress=" + plainAddress + ", "
        + "addressContentDescription=" + addressContentDescription + ", "
        + "cuisinesAndRating=" + cuisinesAndRating + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "restaurantHours=" + restaurantHours + ", "
        + "fullSchedule=" + fullSchedule + ", "
        + "coordinates=" + coordinates + ", "
        + "phoneNumberVisibility=" + phoneNumberVisibility
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RestaurantDetailsModel, not just this class, and reads the other side through
    // its getters, so a subclass returning the same values compares equal from this side.
    if (o instanceof RestaurantDetailsModel) {
      RestaurantDetailsModel that = (RestaurantDetailsModel) o;
      return (this.name.equals(that.getName()))
           && (this.description.equals(that.getDescription()))
           && (this.formattedAddress.equals(that.getFormattedAddress()))
           && (this.plainAddress.equals(that.getPlainAddress()))
           && (this.addressContentDescription.equals(that.getAddressContentDescription()))
           && (this.cuisinesAndRating.equals(that.getCuisinesAndRating()))
           && (this.phoneNumber.equals(that.getPhoneNumber()))
           && (this.restaurantHours.equals(that.getRestaurantHours()))
           && (this.fullSchedule.equals(that.getFullSchedule()))
           && ((this.coordinates == null) ? (that.getCoordinates() == null) : this.coordinates.equals(that.getCoordinates()))
           && (this.phoneNumberVisibility == that.getPhoneNumberVisibility());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, letting int overflow wrap. For a name of "a" (hash 97) the first step gives 1
    // * 1000003 = 1000003, and 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.formattedAddress.hashCode();
    h *= 1000003;
    h ^= this.plainAddress.hashCode();
    h *= 1000003;
    h ^= this.addressContentDescription.hashCode();
    h *= 1000003;
    h ^= this.cuisinesAndRating.hashCode();
    h *= 1000003;
    h ^= this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= this.restaurantHours.hashCode();
    h *= 1000003;
    h ^= this.fullSchedule.hashCode();
    h *= 1000003;
    // Null coordinates contribute 0, in line with equals treating two nulls as equal.
    h ^= (coordinates == null) ? 0 : this.coordinates.hashCode();
    h *= 1000003;
    // The int is XORed in as is, so differing visibility values change the hash directly.
    h ^= this.phoneNumberVisibility;
    return h;
  }

}
