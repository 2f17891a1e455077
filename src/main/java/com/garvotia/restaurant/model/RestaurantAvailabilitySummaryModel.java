/*
 * Holds one immutable snapshot of a restaurant's availability data and exposes each value through
 * an overriding accessor of RestaurantAvailabilitySummary. The constructor sets every field once:
 * the cuisines list, the media-image map and the four opening-hours lists must not be null, and
 * all other fields may be null. equals, hashCode and toString walk the same fields in the same
 * declaration order. equals reads the other object only through its accessors, so any
 * RestaurantAvailabilitySummary with matching accessor values compares equal to this one.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Abstract with a package-private constructor, so instances exist only as concrete subclasses
 * declared in this package. After construction no field changes, but the lists and map are held by
 * reference, so their contents can still change.
 */
abstract class RestaurantAvailabilitySummaryModel extends RestaurantAvailabilitySummary {

  private final String restaurantId;
  /**
   * Boxed flags such as this one hold true, false or null; unboxing a null into a primitive
   * boolean throws NullPointerException, so callers must check before unboxing.
   */
  private final Boolean premium;
  /**
   * Read back by isPickupAllowed, and equals compares it against that accessor.
   */
  private final Boolean open;
  private final Boolean openDelivery;
  private final Boolean openPickup;
  private final Boolean availableForDelivery;
  private final Boolean availableForPickup;
  private final Boolean deliveryOfferedToDinerLocation;
  private final String restaurantName;
  /**
   * Read back by location().
   */
  private final Address address;
  private final Double decimalDistanceInMiles;
  /**
   * Read back by cuisineType(), and equals compares it against that accessor.
   */
  private final String logo;
  private final String restaurantCdnImageUrl;
  private final MediaAsset mediaImage;
  private final OrderSendTimes futureOrderInfo;
  private final DeliveryTimes nextOpenClosedInfo;
  private final CateringAvailabilityResponse cateringInfo;
  /**
   * Never null once constructed; tags() returns this exact list instance.
   */
  private final List<String> cuisines;
  private final String priceRating;
  private final Integer deliveryEstimate;
  private final Integer pickupEstimate;
  private final Money orderMinimum;
  private final Money deliveryFee;
  private final Money deliveryFeeWithoutDiscounts;
  /**
   * Read back by facetedRatingData().
   */
  private final ReviewSummary rating;
  private final Integer deliveryCutoff;
  private final Integer pickupCutoff;
  private final Boolean cutoffForDelivery;
  private final Boolean cutoffForPickup;
  private final Boolean blackedOut;
  private final Boolean whiteIn;
  private final Boolean inundated;
  /**
   * Never null once constructed, so equals and hashCode use it without a null test.
   */
  private final Map<String, MediaAsset> additionalMediaImages;
  /**
   * This list and the three after it are never null once constructed, and each may still be empty.
   */
  private final List<OpeningHours> availableHours;
  private final List<OpeningHours> availableHoursPickup;
  private final List<OpeningHours> futureOrderAvailableHoursDelivery;
  private final List<OpeningHours> futureOrderAvailableHoursPickup;

  /**
   * Assigns the arguments in order without copying them. If the caller later changes a list or map
   * it passed in, the change shows through the accessors and also changes the results of equals
   * and hashCode. A null in any of the six required collections throws NullPointerException, so
   * the object is never returned.
   */
  RestaurantAvailabilitySummaryModel(
      String restaurantId,
      Boolean premium,
      Boolean open,
      Boolean openDelivery,
      Boolean openPickup,
      Boolean availableForDelivery,
      Boolean availableForPickup,
      Boolean deliveryOfferedToDinerLocation,
      String restaurantName,
      Address address,
      Double decimalDistanceInMiles,
      String logo,
      String restaurantCdnImageUrl,
      MediaAsset mediaImage,
      OrderSendTimes futureOrderInfo,
      DeliveryTimes nextOpenClosedInfo,
      CateringAvailabilityResponse cateringInfo,
      List<String> cuisines,
      String priceRating,
      Integer deliveryEstimate,
      Integer pickupEstimate,
      Money orderMinimum,
      Money deliveryFee,
      Money deliveryFeeWithoutDiscounts,
      ReviewSummary rating,
      Integer deliveryCutoff,
      Integer pickupCutoff,
      Boolean cutoffForDelivery,
      Boolean cutoffForPickup,
      Boolean blackedOut,
      Boolean whiteIn,
      Boolean inundated,
      Map<String, MediaAsset> additionalMediaImages,
      List<OpeningHours> availableHours,
      List<OpeningHours> availableHoursPickup,
      List<OpeningHours> futureOrderAvailableHoursDelivery,
      List<OpeningHours> futureOrderAvailableHoursPickup) {
    this.restaurantId = restaurantId;
    this.premium = premium;
    this.open = open;
    this.openDelivery = openDelivery;
    this.openPickup = openPickup;
    this.availableForDelivery = availableForDelivery;
    this.availableForPickup = availableForPickup;
    this.deliveryOfferedToDinerLocation = deliveryOfferedToDinerLocation;
    this.restaurantName = restaurantName;
    this.address = address;
    this.decimalDistanceInMiles = decimalDistanceInMiles;
    this.logo = logo;
    this.restaurantCdnImageUrl = restaurantCdnImageUrl;
    this.mediaImage = mediaImage;
    this.futureOrderInfo = futureOrderInfo;
    this.nextOpenClosedInfo = nextOpenClosedInfo;
    this.cateringInfo = cateringInfo;
    // Objects.requireNonNull throws NullPointerException with the message "Null cuisines" when the
    // argument is null, and otherwise returns it unchanged for assignment.
    this.cuisines = Objects.requireNonNull(cuisines, "Null cuisines");
    this.priceRating = priceRating;
    this.deliveryEstimate = deliveryEstimate;
    this.pickupEstimate = pickupEstimate;
    this.orderMinimum = orderMinimum;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeWithoutDiscounts = deliveryFeeWithoutDiscounts;
    this.rating = rating;
    this.deliveryCutoff = deliveryCutoff;
    this.pickupCutoff = pickupCutoff;
    this.cutoffForDelivery = cutoffForDelivery;
    this.cutoffForPickup = cutoffForPickup;
    this.blackedOut = blackedOut;
    this.whiteIn = whiteIn;
    this.inundated = inundated;
    // Rejects a null map. An empty map passes and later hashes as 0.
    this.additionalMediaImages =
        Objects.requireNonNull(additionalMediaImages, "Null additionalMediaImages");
    // The four hours lists are checked in declaration order. When several are null, only the first
    // of them is named in the exception message.
    this.availableHours = Objects.requireNonNull(availableHours, "Null availableHours");
    this.availableHoursPickup =
        Objects.requireNonNull(availableHoursPickup, "Null availableHoursPickup");
    this.futureOrderAvailableHoursDelivery =
        Objects.requireNonNull(
            futureOrderAvailableHoursDelivery, "Null futureOrderAvailableHoursDelivery");
    this.futureOrderAvailableHoursPickup =
        Objects.requireNonNull(
            futureOrderAvailableHoursPickup, "Null futureOrderAvailableHoursPickup");
  }

  /**
   * The snake_case JSON name is attached to the accessor; the backing field carries no annotation.
   */
  @Override
  @SerializedName("restaurant_id")
  public String restaurantId() {
    return this.restaurantId;
  }

  /**
   * Returns the value that was passed in as premium.
   */
  @Override
  public Boolean isDeliveryAllowed() {
    return this.premium;
  }

  /**
   * Returns the value that was passed in as open.
   */
  @Override
  public Boolean isPickupAllowed() {
    return this.open;
  }

  @Override
  @SerializedName("open_delivery")
  public Boolean openDelivery() {
    return this.openDelivery;
  }

  @Override
  @SerializedName("open_pickup")
  public Boolean openPickup() {
    return this.openPickup;
  }

  @Override
  @SerializedName("available_for_delivery")
  public Boolean availableForDelivery() {
    return this.availableForDelivery;
  }

  @Override
  @SerializedName("available_for_pickup")
  public Boolean availableForPickup() {
    return this.availableForPickup;
  }

  @Override
  @SerializedName("delivery_offered_to_diner_location")
  public Boolean deliveryOfferedToDinerLocation() {
    return this.deliveryOfferedToDinerLocation;
  }

  @Override
  @SerializedName("restaurant_name")
  public String restaurantName() {
    return this.restaurantName;
  }

  /**
   * Returns the address field. equals matches it against the other object's location().
   */
  @Override
  public Address location() {
    return this.address;
  }

  @Override
  @SerializedName("decimal_distance_in_miles")
  public Double decimalDistanceInMiles() {
    return this.decimalDistanceInMiles;
  }

  /**
   * Returns the value that was passed in as logo.
   */
  @Override
  public String cuisineType() {
    return this.logo;
  }

  @Override
  @SerializedName("restaurant_cdn_image_url")
  public String restaurantCdnImageUrl() {
    return this.restaurantCdnImageUrl;
  }

  @Override
  @SerializedName("media_image")
  public MediaAsset mediaImage() {
    return this.mediaImage;
  }

  @Override
  @SerializedName("future_order_info")
  public OrderSendTimes futureOrderInfo() {
    return this.futureOrderInfo;
  }

  @Override
  @SerializedName("next_open_closed_info")
  public DeliveryTimes nextOpenClosedInfo() {
    return this.nextOpenClosedInfo;
  }

  @Override
  @SerializedName("catering_info")
  public CateringAvailabilityResponse cateringInfo() {
    return this.cateringInfo;
  }

  /**
   * Returns the cuisines list as passed to the constructor. It is never null and is not copied.
   */
  @Override
  public List<String> tags() {
    return this.cuisines;
  }

  @Override
  @SerializedName("price_rating")
  public String priceRating() {
    return this.priceRating;
  }

  @Override
  @SerializedName("delivery_estimate")
  public Integer deliveryEstimate() {
    return this.deliveryEstimate;
  }

  @Override
  @SerializedName("pickup_estimate")
  public Integer pickupEstimate() {
    return this.pickupEstimate;
  }

  @Override
  @SerializedName("order_minimum")
  public Money orderMinimum() {
    return this.orderMinimum;
  }

  @Override
  @SerializedName("delivery_fee")
  public Money deliveryFee() {
    return this.deliveryFee;
  }

  @Override
  @SerializedName("delivery_fee_without_discounts")
  public Money deliveryFeeWithoutDiscounts() {
    return this.deliveryFeeWithoutDiscounts;
  }

  /**
   * Returns the value that was passed in as rating.
   */
  @Override
  public ReviewSummary facetedRatingData() {
    return this.rating;
  }

  @Override
  @SerializedName("delivery_cutoff")
  public Integer deliveryCutoff() {
    return this.deliveryCutoff;
  }

  @Override
  @SerializedName("pickup_cutoff")
  public Integer pickupCutoff() {
    return this.pickupCutoff;
  }

  @Override
  @SerializedName("cutoff_for_delivery")
  public Boolean cutoffForDelivery() {
    return this.cutoffForDelivery;
  }

  @Override
  @SerializedName("cutoff_for_pickup")
  public Boolean cutoffForPickup() {
    return this.cutoffForPickup;
  }

  @Override
  @SerializedName("blacked_out")
  public Boolean blackedOut() {
    return this.blackedOut;
  }

  @Override
  @SerializedName("white_in")
  public Boolean whiteIn() {
    return this.whiteIn;
  }

  @Override
  @SerializedName("inundated")
  public Boolean inundated() {
    return this.inundated;
  }

  /**
   * Returns the map itself rather than a copy, so writes through it change this object's equality
   * and hash.
   */
  @Override
  @SerializedName("additional_media_images")
  public Map<String, MediaAsset> additionalMediaImages() {
    return this.additionalMediaImages;
  }

  /**
   * Returns the list itself. This accessor and the three below never return null.
   */
  @Override
  @SerializedName("available_hours")
  public List<OpeningHours> availableHours() {
    return this.availableHours;
  }

  @Override
  @SerializedName("available_hours_pickup")
  public List<OpeningHours> availableHoursPickup() {
    return this.availableHoursPickup;
  }

  @Override
  @SerializedName("future_order_available_hours_delivery")
  public List<OpeningHours> futureOrderAvailableHoursDelivery() {
    return this.futureOrderAvailableHoursDelivery;
  }

  @Override
  @SerializedName("future_order_available_hours_pickup")
  public List<OpeningHours> futureOrderAvailableHoursPickup() {
    return this.futureOrderAvailableHoursPickup;
  }

  /**
   * Builds a single line of the form RestaurantAvailabilitySummaryResponseModel{name=value, ...}
   * in declaration order, using field names as labels. The five flags from cutoffForDelivery to
   * inundated are labelled with an "is" prefix. String concatenation prints null fields as "null".
   * For example, restaurantId "r1" with premium null starts
   * "RestaurantAvailabilitySummaryResponseModel{restaurantId=r1, premium=null, ".
   */
  @Override
  public String toString() {
    return "RestaurantAvailabilitySummaryResponseModel{"
        + "restaurantId="
        + restaurantId
        + ", "
        + "premium="
        + premium
        + ", "
        + "open="
        + open
        + ", "
        + "openDelivery="
        + openDelivery
        + ", "
        + "openPickup="
        + openPickup
        + ", "
        + "availableForDelivery="
        + availableForDelivery
        + ", "
        + "availableForPickup="
        + availableForPickup
        + ", "
        + "deliveryOfferedToDinerLocation="
        + deliveryOfferedToDinerLocation
        + ", "
        + "restaurantName="
        + restaurantName
        + ", "
        + "address="
        + address
        + ", "
        + "decimalDistanceInMiles="
        + decimalDistanceInMiles
        + ", "
        + "logo="
        + logo
        + ", "
        + "restaurantCdnImageUrl="
        + restaurantCdnImageUrl
        + ", "
        + "mediaImage="
        + mediaImage
        + ", "
        + "futureOrderInfo="
        + futureOrderInfo
        + ", "
        + "nextOpenClosedInfo="
        + nextOpenClosedInfo
        + ", "
        + "cateringInfo="
        + cateringInfo
        + ", "
        + "cuisines="
        + cuisines
        + ", "
        + "priceRating="
        + priceRating
        + ", "
        + "deliveryEstimate="
        + deliveryEstimate
        + ", "
        + "pickupEstimate="
        + pickupEstimate
        + ", "
        + "orderMinimum="
        + orderMinimum
        + ", "
        + "deliveryFee="
        + deliveryFee
        + ", "
        + "deliveryFeeWithoutDiscounts="
        + deliveryFeeWithoutDiscounts
        + ", "
        + "rating="
        + rating
        + ", "
        + "deliveryCutoff="
        + deliveryCutoff
        + ", "
        + "pickupCutoff="
        + pickupCutoff
        + ", "
        + "isCutoffForDelivery="
        + cutoffForDelivery
        + ", "
        + "isCutoffForPickup="
        + cutoffForPickup
        + ", "
        + "isBlackedOut="
        + blackedOut
        + ", "
        + "isWhiteIn="
        + whiteIn
        + ", "
        + "isInundated="
        + inundated
        + ", "
        + "additionalMediaImages="
        + additionalMediaImages
        + ", "
        + "availableHours="
        + availableHours
        + ", "
        + "availableHoursPickup="
        + availableHoursPickup
        + ", "
        + "futureOrderAvailableHoursDelivery="
        + futureOrderAvailableHoursDelivery
        + ", "
        + "futureOrderAvailableHoursPickup="
        + futureOrderAvailableHoursPickup
        + "}";
  }

  /**
   * Accepts any RestaurantAvailabilitySummary rather than only this class, and compares field by
   * field against the other object's accessors.
   */
  @Override
  public boolean equals(Object o) {
    // Same reference means equal without reading any field.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false.
    if (o instanceof RestaurantAvailabilitySummary) {
      RestaurantAvailabilitySummary that = (RestaurantAvailabilitySummary) o;
      // Each nullable field matches when both sides are null, or when this field's equals accepts
      // the other's accessor value. The cuisines, map and hours fields are called directly because
      // the constructor guarantees them non-null here; a null from the other side then simply
      // compares unequal. The && chain stops at the first mismatch. For example, premium TRUE
      // against isDeliveryAllowed() null fails at the second term.
      return (this.restaurantId == null
              ? that.restaurantId() == null
              : this.restaurantId.equals(that.restaurantId()))
          && (this.premium == null
              ? that.isDeliveryAllowed() == null
              : this.premium.equals(that.isDeliveryAllowed()))
          && (this.open == null
              ? that.isPickupAllowed() == null
              : this.open.equals(that.isPickupAllowed()))
          && (this.openDelivery == null
              ? that.openDelivery() == null
              : this.openDelivery.equals(that.openDelivery()))
          && (this.openPickup == null
              ? that.openPickup() == null
              : this.openPickup.equals(that.openPickup()))
          && (this.availableForDelivery == null
              ? that.availableForDelivery() == null
              : this.availableForDelivery.equals(that.availableForDelivery()))
          && (this.availableForPickup == null
              ? that.availableForPickup() == null
              : this.availableForPickup.equals(that.availableForPickup()))
          && (this.deliveryOfferedToDinerLocation == null
              ? that.deliveryOfferedToDinerLocation() == null
              : this.deliveryOfferedToDinerLocation.equals(that.deliveryOfferedToDinerLocation()))
          && (this.restaurantName == null
              ? that.restaurantName() == null
              : this.restaurantName.equals(that.restaurantName()))
          && (this.address == null
              ? that.location() == null
              : this.address.equals(that.location()))
          && (this.decimalDistanceInMiles == null
              ? that.decimalDistanceInMiles() == null
              : this.decimalDistanceInMiles.equals(that.decimalDistanceInMiles()))
          && (this.logo == null
              ? that.cuisineType() == null
              : this.logo.equals(that.cuisineType()))
          && (this.restaurantCdnImageUrl == null
              ? that.restaurantCdnImageUrl() == null
              : this.restaurantCdnImageUrl.equals(that.restaurantCdnImageUrl()))
          && (this.mediaImage == null
              ? that.mediaImage() == null
              : this.mediaImage.equals(that.mediaImage()))
          && (this.futureOrderInfo == null
              ? that.futureOrderInfo() == null
              : this.futureOrderInfo.equals(that.futureOrderInfo()))
          && (this.nextOpenClosedInfo == null
              ? that.nextOpenClosedInfo() == null
              : this.nextOpenClosedInfo.equals(that.nextOpenClosedInfo()))
          && (this.cateringInfo == null
              ? that.cateringInfo() == null
              : this.cateringInfo.equals(that.cateringInfo()))
          && (this.cuisines.equals(that.tags()))
          && (this.priceRating == null
              ? that.priceRating() == null
              : this.priceRating.equals(that.priceRating()))
          && (this.deliveryEstimate == null
              ? that.deliveryEstimate() == null
              : this.deliveryEstimate.equals(that.deliveryEstimate()))
          && (this.pickupEstimate == null
              ? that.pickupEstimate() == null
              : this.pickupEstimate.equals(that.pickupEstimate()))
          && (this.orderMinimum == null
              ? that.orderMinimum() == null
              : this.orderMinimum.equals(that.orderMinimum()))
          && (this.deliveryFee == null
              ? that.deliveryFee() == null
              : this.deliveryFee.equals(that.deliveryFee()))
          && (this.deliveryFeeWithoutDiscounts == null
              ? that.deliveryFeeWithoutDiscounts() == null
              : this.deliveryFeeWithoutDiscounts.equals(that.deliveryFeeWithoutDiscounts()))
          && (this.rating == null
              ? that.facetedRatingData() == null
              : this.rating.equals(that.facetedRatingData()))
          && (this.deliveryCutoff == null
              ? that.deliveryCutoff() == null
              : this.deliveryCutoff.equals(that.deliveryCutoff()))
          && (this.pickupCutoff == null
              ? that.pickupCutoff() == null
              : this.pickupCutoff.equals(that.pickupCutoff()))
          && (this.cutoffForDelivery == null
              ? that.cutoffForDelivery() == null
              : this.cutoffForDelivery.equals(that.cutoffForDelivery()))
          && (this.cutoffForPickup == null
              ? that.cutoffForPickup() == null
              : this.cutoffForPickup.equals(that.cutoffForPickup()))
          && (this.blackedOut == null
              ? that.blackedOut() == null
              : this.blackedOut.equals(that.blackedOut()))
          && (this.whiteIn == null
              ? that.whiteIn() == null
              : this.whiteIn.equals(that.whiteIn()))
          && (this.inundated == null
              ? that.inundated() == null
              : this.inundated.equals(that.inundated()))
          && (this.additionalMediaImages.equals(that.additionalMediaImages()))
          && (this.availableHours.equals(that.availableHours()))
          && (this.availableHoursPickup.equals(that.availableHoursPickup()))
          && (this.futureOrderAvailableHoursDelivery.equals(that.futureOrderAvailableHoursDelivery()))
          && (this.futureOrderAvailableHoursPickup.equals(that.futureOrderAvailableHoursPickup()));
    }
    // Reached only for objects that are not RestaurantAvailabilitySummary instances, including
    // null.
    return false;
  }

  /**
   * Mixes fields in the same order equals compares them. For each field it multiplies the running
   * value by 1000003 and XORs in that field's hash, with null contributing 0. Objects that equals
   * accepts therefore get the same result, provided the other side hashes the same way.
   */
  @Override
  public int hashCode() {
    // Starting at 1 rather than 0 keeps the leading multiplications from all collapsing to 0.
    int h$ = 1;
    // int multiplication wraps modulo 2^32. For example, with restaurantId null the value is 1 *
    // 1000003 ^ 0 = 1000003, and the next step gives 1000003 * 1000003 = 1000006000009, which
    // wraps to -721379959.
    h$ *= 1000003;
    h$ ^= (restaurantId == null) ? 0 : this.restaurantId.hashCode();
    h$ *= 1000003;
    h$ ^= (premium == null) ? 0 : this.premium.hashCode();
    h$ *= 1000003;
    h$ ^= (open == null) ? 0 : this.open.hashCode();
    h$ *= 1000003;
    h$ ^= (openDelivery == null) ? 0 : this.openDelivery.hashCode();
    h$ *= 1000003;
    h$ ^= (openPickup == null) ? 0 : this.openPickup.hashCode();
    h$ *= 1000003;
    h$ ^= (availableForDelivery == null) ? 0 : this.availableForDelivery.hashCode();
    h$ *= 1000003;
    h$ ^= (availableForPickup == null) ? 0 : this.availableForPickup.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryOfferedToDinerLocation == null)
        ? 0
        : this.deliveryOfferedToDinerLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (restaurantName == null) ? 0 : this.restaurantName.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : this.address.hashCode();
    h$ *= 1000003;
    h$ ^= (decimalDistanceInMiles == null) ? 0 : this.decimalDistanceInMiles.hashCode();
    h$ *= 1000003;
    h$ ^= (logo == null) ? 0 : this.logo.hashCode();
    h$ *= 1000003;
    h$ ^= (restaurantCdnImageUrl == null) ? 0 : this.restaurantCdnImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaImage == null) ? 0 : this.mediaImage.hashCode();
    h$ *= 1000003;
    h$ ^= (futureOrderInfo == null) ? 0 : this.futureOrderInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (nextOpenClosedInfo == null) ? 0 : this.nextOpenClosedInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (cateringInfo == null) ? 0 : this.cateringInfo.hashCode();
    h$ *= 1000003;
    // No null test, because the constructor guarantees the list. By the List contract its hash
    // depends on element order, so ["a","b"] and ["b","a"] usually hash differently.
    h$ ^= this.cuisines.hashCode();
    h$ *= 1000003;
    h$ ^= (priceRating == null) ? 0 : this.priceRating.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryEstimate == null) ? 0 : this.deliveryEstimate.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupEstimate == null) ? 0 : this.pickupEstimate.hashCode();
    h$ *= 1000003;
    h$ ^= (orderMinimum == null) ? 0 : this.orderMinimum.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryFee == null) ? 0 : this.deliveryFee.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryFeeWithoutDiscounts == null) ? 0 : this.deliveryFeeWithoutDiscounts.hashCode();
    h$ *= 1000003;
    h$ ^= (rating == null) ? 0 : this.rating.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryCutoff == null) ? 0 : this.deliveryCutoff.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupCutoff == null) ? 0 : this.pickupCutoff.hashCode();
    h$ *= 1000003;
    h$ ^= (cutoffForDelivery == null) ? 0 : this.cutoffForDelivery.hashCode();
    h$ *= 1000003;
    h$ ^= (cutoffForPickup == null) ? 0 : this.cutoffForPickup.hashCode();
    h$ *= 1000003;
    h$ ^= (blackedOut == null) ? 0 : this.blackedOut.hashCode();
    h$ *= 1000003;
    h$ ^= (whiteIn == null) ? 0 : this.whiteIn.hashCode();
    h$ *= 1000003;
    h$ ^= (inundated == null) ? 0 : this.inundated.hashCode();
    h$ *= 1000003;
    // By the Map contract this is the sum of the entry hashes, so it does not depend on iteration
    // order, and an empty map adds 0.
    h$ ^= this.additionalMediaImages.hashCode();
    h$ *= 1000003;
    h$ ^= this.availableHours.hashCode();
    h$ *= 1000003;
    h$ ^= this.availableHoursPickup.hashCode();
    h$ *= 1000003;
    // The four hours lists follow in declaration order. Moving them would change the hash values
    // without affecting equals.
    h$ ^= this.futureOrderAvailableHoursDelivery.hashCode();
    h$ *= 1000003;
    h$ ^= this.futureOrderAvailableHoursPickup.hashCode();
    // The result can be negative, because overflow is allowed to wrap.
    return h$;
  }
}
