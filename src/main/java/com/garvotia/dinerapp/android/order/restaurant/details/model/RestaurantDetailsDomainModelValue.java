/*
 * Immutable implementation of RestaurantDetailsDomainModel that stores the fourteen detail fields
 * passed through RestaurantDetailsDomainModel.create. The constructor requires every reference
 * field to be non-null except brandId and coordinates. equals, hashCode and toString treat those
 * two as the only nullable fields. equals works against any RestaurantDetailsDomainModel through
 * its getters, so models from different implementations compare by content.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.model;

import java.util.List;

final class RestaurantDetailsDomainModelValue extends RestaurantDetailsDomainModel {
  private final String description;
  private final String restaurantName;
  /**
   * Nullable; the only string field the constructor leaves unchecked.
   */
  private final String brandId;
  private final AddressDomainModel restaurantAddress;
  private final float distanceFromDinerLocationMiles;
  private final String concatenatedCuisines;
  private final int priceRating;
  private final String routingPhoneNumber;
  /**
   * Both hours lists are stored as passed. The mapper supplies read-only lists, but this class
   * makes no copy, so a mutable list passed in stays mutable.
   */
  private final List<DateTimeDomainModel> deliveryHoursOfOperation;
  private final List<DateTimeDomainModel> pickupHoursOfOperation;
  private final boolean offersDelivery;
  private final boolean offersPickup;
  /**
   * Nullable when the source had no usable latitude and longitude.
   */
  private final CoordinatePoint coordinates;
  private final boolean isPhoneContactSuppressed;

  RestaurantDetailsDomainModelValue(
      String description,
      String restaurantName,
      String brandId,
      AddressDomainModel restaurantAddress,
      float distanceFromDinerLocationMiles,
      String concatenatedCuisines,
      int priceRating,
      String routingPhoneNumber,
      List<DateTimeDomainModel> deliveryHoursOfOperation,
      List<DateTimeDomainModel> pickupHoursOfOperation,
      boolean offersDelivery,
      boolean offersPickup,
      CoordinatePoint coordinates,
      boolean isPhoneContactSuppressed) {
    // Checks run in field order and stop at the first null, whose name appears in the
    // NullPointerException message. Primitive fields, brandId and coordinates are not checked.
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (restaurantName == null) {
      throw new NullPointerException("Null restaurantName");
    }
    this.restaurantName = restaurantName;
    this.brandId = brandId;
    if (restaurantAddress == null) {
      throw new NullPointerException("Null restaurantAddress");
    }
    this.restaurantAddress = restaurantAddress;
    // Distance and price rating are stored unchecked, so negative or zero values pass through.
    this.distanceFromDinerLocationMiles = distanceFromDinerLocationMiles;
    if (concatenatedCuisines == null) {
      throw new NullPointerException("Null concatenatedCuisines");
    }
    this.concatenatedCuisines = concatenatedCuisines;
    this.priceRating = priceRating;
    if (routingPhoneNumber == null) {
      throw new NullPointerException("Null routingPhoneNumber");
    }
    this.routingPhoneNumber = routingPhoneNumber;
    if (deliveryHoursOfOperation == null) {
      throw new NullPointerException("Null deliveryHoursOfOperation");
    }
    this.deliveryHoursOfOperation = deliveryHoursOfOperation;
    if (pickupHoursOfOperation == null) {
      throw new NullPointerException("Null pickupHoursOfOperation");
    }
    this.pickupHoursOfOperation = pickupHoursOfOperation;
    this.offersDelivery = offersDelivery;
    this.offersPickup = offersPickup;
    this.coordinates = coordinates;
    this.isPhoneContactSuppressed = isPhoneContactSuppressed;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getRestaurantName() {
    return restaurantName;
  }

  @Override
  public String getBrandId() {
    return brandId;
  }

  @Override
  public AddressDomainModel getRestaurantAddress() {
    return restaurantAddress;
  }

  @Override
  public float getDistanceFromDinerLocationMiles() {
    return distanceFromDinerLocationMiles;
  }

  @Override
  public String getConcatenatedCuisines() {
    return concatenatedCuisines;
  }

  @Override
  public int getPriceRating() {
    return priceRating;
  }

  @Override
  public String getRoutingPhoneNumber() {
    return routingPhoneNumber;
  }

  @Override
  public List<DateTimeDomainModel> getDeliveryHoursOfOperation() {
    return deliveryHoursOfOperation;
  }

  @Override
  public List<DateTimeDomainModel> getPickupHoursOfOperation() {
    return pickupHoursOfOperation;
  }

  @Override
  public boolean offersDelivery() {
    return offersDelivery;
  }

  @Override
  public boolean offersPickup() {
    return offersPickup;
  }

  @Override
  public CoordinatePoint getCoordinates() {
    return coordinates;
  }

  @Override
  public boolean isPhoneContactSuppressed() {
    return isPhoneContactSuppressed;
  }

  @Override
  public String toString() {
    // Labels the brand id as restaurantBrandId, after the create parameter rather than the field.
    // The nested address, hours and coordinates print through their own toString.
    return "RestaurantDetailsDomainModel{"
        + "description=" + description + ", "
        + "restaurantName=" + restaurantName + ", "
        + "restaurantBrandId=" + brandId + ", "
        + "restaurantAddress=" + restaurantAddress + ", "
        + "distanceFromDinerLocationMiles=" + distanceFromDinerLocationMiles + ", "
        + "concatenatedCuisines=" + concatenatedCuisines + ", "
        + "priceRating=" + priceRating + ", "
        + "routingPhoneNumber=" + routingPhoneNumber + ", "
        + "deliveryHoursOfOperation=" + deliveryHoursOfOperation + ", "
        + "pickupHoursOfOperation=" + pickupHoursOfOperation + ", "
        + "offersDelivery=" + offersDelivery + ", "
        + "offersPickup=" + offersPickup + ", "
        + "coordinates=" + coordinates + ", "
        + "isPhoneContactSuppressed=" + isPhoneContactSuppressed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantDetailsDomainModel) {
      RestaurantDetailsDomainModel that = (RestaurantDetailsDomainModel) o;
      // Fields compare in declaration order, and the check stops at the first mismatch. The
      // null-aware ternaries cover only brandId and coordinates. The float distance compares by
      // bit pattern, so NaN matches NaN and 0.0f differs from -0.0f.
      return (this.description.equals(that.getDescription()))
           && (this.restaurantName.equals(that.getRestaurantName()))
           && ((this.brandId == null) ? (that.getBrandId() == null) : this.brandId.equals(that.getBrandId()))
           && (this.restaurantAddress.equals(that.getRestaurantAddress()))
           && (Float.floatToIntBits(this.distanceFromDinerLocationMiles) == Float.floatToIntBits(that.getDistanceFromDinerLocationMiles()))
           && (this.concatenatedCuisines.equals(that.getConcatenatedCuisines()))
           && (this.priceRating == that.getPriceRating())
           && (this.routingPhoneNumber.equals(that.getRoutingPhoneNumber()))
           && (this.deliveryHoursOfOperation.equals(that.getDeliveryHoursOfOperation()))
           && (this.pickupHoursOfOperation.equals(that.getPickupHoursOfOperation()))
           && (this.offersDelivery == that.offersDelivery())
           && (this.offersPickup == that.offersPickup())
           && ((this.coordinates == null) ? (that.getCoordinates() == null) : this.coordinates.equals(that.getCoordinates()))
           && (this.isPhoneContactSuppressed == that.isPhoneContactSuppressed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme as the nested value classes, with 1000003 and one
    // step per field in declaration order. A null field contributes 0. A boolean contributes 1231
    // for true or 1237 for false, the values Boolean.hashCode uses; for example, offersDelivery
    // true XORs 1231 into h.
    int h = 1;
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.restaurantName.hashCode();
    h *= 1000003;
    h ^= (brandId == null) ? 0 : this.brandId.hashCode();
    h *= 1000003;
    h ^= this.restaurantAddress.hashCode();
    h *= 1000003;
    // Uses the float's bit pattern so the hash agrees with the bitwise comparison in equals.
    h ^= Float.floatToIntBits(this.distanceFromDinerLocationMiles);
    h *= 1000003;
    h ^= this.concatenatedCuisines.hashCode();
    h *= 1000003;
    h ^= this.priceRating;
    h *= 1000003;
    h ^= this.routingPhoneNumber.hashCode();
    h *= 1000003;
    // A list hash depends on element order and on each entry's own hash, so the same hours in a
    // different order can give a different hash.
    h ^= this.deliveryHoursOfOperation.hashCode();
    h *= 1000003;
    h ^= this.pickupHoursOfOperation.hashCode();
    h *= 1000003;
    h ^= this.offersDelivery ? 1231 : 1237;
    h *= 1000003;
    h ^= this.offersPickup ? 1231 : 1237;
    h *= 1000003;
    h ^= (coordinates == null) ? 0 : this.coordinates.hashCode();
    h *= 1000003;
    h ^= this.isPhoneContactSuppressed ? 1231 : 1237;
    return h;
  }

}
