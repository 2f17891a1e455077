/*
 * Immutable value that holds one restaurant entry inside a recommendation: ids, name, images,
 * scores, ratings, delivery and pickup estimates, fees, address, cuisines, location ids and a
 * reason. The constructor requires three collections to be non-null (cuisines, additional images
 * and location ids) and throws a NullPointerException for any that is null. All other fields may
 * be null. equals and hashCode cover all nineteen fields in the same order and read the other
 * object only through the RestaurantRecommendation2 getters. Most getters carry @SerializedName
 * annotations naming their snake_case JSON keys.
 */
package com.garvotia.recommendation.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.search.json.Fee;

import java.util.List;
import java.util.Map;

 abstract class RestaurantRecommendationValue extends RestaurantRecommendation2 {
  private final String restaurantId;

  private final String name;

  private final String logo;

  private final String restaurantCdnUrl;

  private final Double restaurantScore;

  private final Integer priceRating;

  private final Integer deliveryTimeEstimate;

  private final Integer pickupTimeEstimate;

  private final Double rating;

  private final Double bayesianRating10Point;

  private final Integer ratingCount;

  /**
   * Required field; the constructor rejects null, so equals and hashCode use it with no null
   * guard.
   */
  private final List<String> cuisines;

  private final Fee deliveryMinimum;

  private final Fee deliveryFee;

  private final RestaurantAddress address;

  private final MediaAsset mediaImage;

  /**
   * Required field keyed by String; an empty map is allowed, but null is not.
   */
  private final Map<String, MediaAsset> additionalMediaImages;

  /**
   * Required list of Double values; an empty list is allowed, but null is not.
   */
  private final List<Double> vendorLocationIdList;

  private final String itemSpecificReason;

  /**
   * Arguments are stored in declaration order, and the null checks run between assignments. A null
   * argument still throws before any object is returned.
   */
  RestaurantRecommendationValue(
      String restaurantId,
      String name,
      String logo,
      String restaurantCdnUrl,
      Double restaurantScore,
      Integer priceRating,
      Integer deliveryTimeEstimate,
      Integer pickupTimeEstimate,
      Double rating,
      Double bayesianRating10Point,
      Integer ratingCount,
      List<String> cuisines,
      Fee deliveryMinimum,
      Fee deliveryFee,
      RestaurantAddress address,
      MediaAsset mediaImage,
      Map<String, MediaAsset> additionalMediaImages,
      List<Double> vendorLocationIdList,
      String itemSpecificReason) {
    this.restaurantId = restaurantId;
    this.name = name;
    this.logo = logo;
    this.restaurantCdnUrl = restaurantCdnUrl;
    this.restaurantScore = restaurantScore;
    this.priceRating = priceRating;
    this.deliveryTimeEstimate = deliveryTimeEstimate;
    this.pickupTimeEstimate = pickupTimeEstimate;
    this.rating = rating;
    this.bayesianRating10Point = bayesianRating10Point;
    this.ratingCount = ratingCount;
    // The three collection checks are what let equals and hashCode call these fields directly.
    // Removing any check would make those methods throw on a null collection.
    if (cuisines == null) {
      throw new NullPointerException("Null cuisines");
    }
    // Collections are stored by reference with no copy, so the caller can still change them
    // through its own references.
    this.cuisines = cuisines;
    this.deliveryMinimum = deliveryMinimum;
    this.deliveryFee = deliveryFee;
    this.address = address;
    this.mediaImage = mediaImage;
    if (additionalMediaImages == null) {
      throw new NullPointerException("Null additionalMediaImages");
    }
    this.additionalMediaImages = additionalMediaImages;
    if (vendorLocationIdList == null) {
      throw new NullPointerException("Null vendorLocationIdList");
    }
    this.vendorLocationIdList = vendorLocationIdList;
    this.itemSpecificReason = itemSpecificReason;
  }

  @SerializedName(value = "restaurant_id")
  @Override
  public String getRestaurantId() {
    return restaurantId;
  }

  @Override
  public String getRestaurantName() {
    return name;
  }

  @Override
  public String getLogo() {
    return logo;
  }

  @SerializedName(value = "restaurant_cdn_url")
  @Override
  public String getRestaurantCdnUrl() {
    return restaurantCdnUrl;
  }

  @SerializedName(value = "restaurant_score")
  @Override
  public Double getRestaurantScore() {
    return restaurantScore;
  }

  @SerializedName(value = "price_rating")
  @Override
  public Integer getPriceRating() {
    return priceRating;
  }

  @SerializedName(value = "delivery_time_estimate")
  @Override
  public Integer getDeliveryTimeEstimate() {
    return deliveryTimeEstimate;
  }

  @SerializedName(value = "pickup_time_estimate")
  @Override
  public Integer getPickupTimeEstimate() {
    return pickupTimeEstimate;
  }

  @Override
  public Double getRating() {
    return rating;
  }

  @SerializedName(value = "bayesian_rating10_point")
  @Override
  public Double getBayesianRating10Point() {
    return bayesianRating10Point;
  }

  @SerializedName(value = "rating_count")
  @Override
  public Integer getRatingCount() {
    return ratingCount;
  }

  @Override
  public List<String> getCuisines() {
    return cuisines;
  }

  @SerializedName(value = "delivery_minimum")
  @Override
  public Fee getDeliveryMinimum() {
    return deliveryMinimum;
  }

  @SerializedName(value = "delivery_fee")
  @Override
  public Fee getDeliveryFee() {
    return deliveryFee;
  }

  @Override
  public RestaurantAddress getAddress() {
    return address;
  }

  @SerializedName(value = "media_image")
  @Override
  public MediaAsset getMediaImage() {
    return mediaImage;
  }

  @SerializedName(value = "additional_media_images")
  @Override
  public Map<String, MediaAsset> getAdditionalMediaImages() {
    return additionalMediaImages;
  }

  @SerializedName(value = "vendor_location_id_list")
  @Override
  public List<Double> getVendorLocationIdList() {
    return vendorLocationIdList;
  }

  @SerializedName(value = "item_specific_reason")
  @Override
  public String getItemSpecificReason() {
    return itemSpecificReason;
  }

  /**
   * Lists all nineteen fields under the label RestaurantRecommendationDataResponse, with
   * collections and nested objects printed through their own toString.
   */
  @Override
  public String toString() {
    return "RestaurantRecommendationDataResponse{"
        + "restaurantId=" + restaurantId + ", "
        + "name=" + name + ", "
        + "logo=" + logo + ", "
        + "restaurantCdnUrl=" + restaurantCdnUrl + ", "
        + "restaurantScore=" + restaurantScore + ", "
        + "priceRating=" + priceRating + ", "
        + "deliveryTimeEstimate=" + deliveryTimeEstimate + ", "
        + "pickupTimeEstimate=" + pickupTimeEstimate + ", "
        + "rating=" + rating + ", "
        + "bayesianRating10Point=" + bayesianRating10Point + ", "
        + "ratingCount=" + ratingCount + ", "
        + "cuisines=" + cuisines + ", "
        + "deliveryMinimum=" + deliveryMinimum + ", "
        + "deliveryFee=" + deliveryFee + ", "
        + "address=" + address + ", "
        + "mediaImage=" + mediaImage + ", "
        + "additionalMediaImages=" + additionalMediaImages + ", "
        + "vendorLocationIdList=" + vendorLocationIdList + ", "
        + "itemSpecificReason=" + itemSpecificReason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RestaurantRecommendation2 is compared through its getters, so instances of other
    // implementations can be equal. The && chain stops at the first field that differs.
    if (o instanceof RestaurantRecommendation2) {
      RestaurantRecommendation2 that = (RestaurantRecommendation2) o;
      // The Double fields compare with Double.equals, so two NaN values count as equal while 0.0
      // and -0.0 do not. The Fee, address and media fields rely on their own equals methods.
      return ((this.restaurantId == null) ? (that.getRestaurantId() == null) : this.restaurantId.equals(that.getRestaurantId()))
           && ((this.name == null) ? (that.getRestaurantName() == null) : this.name.equals(that.getRestaurantName()))
           && ((this.logo == null) ? (that.getLogo() == null) : this.logo.equals(that.getLogo()))
           && ((this.restaurantCdnUrl == null) ? (that.getRestaurantCdnUrl() == null) : this.restaurantCdnUrl.equals(that.getRestaurantCdnUrl()))
           && ((this.restaurantScore == null) ? (that.getRestaurantScore() == null) : this.restaurantScore.equals(that.getRestaurantScore()))
           && ((this.priceRating == null) ? (that.getPriceRating() == null) : this.priceRating.equals(that.getPriceRating()))
           && ((this.deliveryTimeEstimate == null) ? (that.getDeliveryTimeEstimate() == null) : this.deliveryTimeEstimate.equals(that.getDeliveryTimeEstimate()))
           && ((this.pickupTimeEstimate == null) ? (that.getPickupTimeEstimate() == null) : this.pickupTimeEstimate.equals(that.getPickupTimeEstimate()))
           && ((this.rating == null) ? (that.getRating() == null) : this.rating.equals(that.getRating()))
           && ((this.bayesianRating10Point == null) ? (that.getBayesianRating10Point() == null) : this.bayesianRating10Point.equals(that.getBayesianRating10Point()))
           && ((this.ratingCount == null) ? (that.getRatingCount() == null) : this.ratingCount.equals(that.getRatingCount()))
           && (this.cuisines.equals(that.getCuisines()))
           && ((this.deliveryMinimum == null) ? (that.getDeliveryMinimum() == null) : this.deliveryMinimum.equals(that.getDeliveryMinimum()))
           && ((this.deliveryFee == null) ? (that.getDeliveryFee() == null) : this.deliveryFee.equals(that.getDeliveryFee()))
           && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
           && ((this.mediaImage == null) ? (that.getMediaImage() == null) : this.mediaImage.equals(that.getMediaImage()))
           && (this.additionalMediaImages.equals(that.getAdditionalMediaImages()))
           && (this.vendorLocationIdList.equals(that.getVendorLocationIdList()))
           && ((this.itemSpecificReason == null) ? (that.getItemSpecificReason() == null) : this.itemSpecificReason.equals(that.getItemSpecificReason()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields fold in the same order as in equals. Each step multiplies by 1000003 and xors in the
    // field's hash, with 0 for null, and the int arithmetic wraps on overflow.
    int h = 1;
    h *= 1000003;
    h ^= (restaurantId == null) ? 0 : this.restaurantId.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (logo == null) ? 0 : this.logo.hashCode();
    h *= 1000003;
    h ^= (restaurantCdnUrl == null) ? 0 : this.restaurantCdnUrl.hashCode();
    h *= 1000003;
    h ^= (restaurantScore == null) ? 0 : this.restaurantScore.hashCode();
    h *= 1000003;
    h ^= (priceRating == null) ? 0 : this.priceRating.hashCode();
    h *= 1000003;
    h ^= (deliveryTimeEstimate == null) ? 0 : this.deliveryTimeEstimate.hashCode();
    h *= 1000003;
    h ^= (pickupTimeEstimate == null) ? 0 : this.pickupTimeEstimate.hashCode();
    h *= 1000003;
    h ^= (rating == null) ? 0 : this.rating.hashCode();
    h *= 1000003;
    h ^= (bayesianRating10Point == null) ? 0 : this.bayesianRating10Point.hashCode();
    h *= 1000003;
    h ^= (ratingCount == null) ? 0 : this.ratingCount.hashCode();
    h *= 1000003;
    // An empty cuisines list adds 1 through List.hashCode, whereas a null scalar field adds 0, so
    // the two cases hash differently.
    h ^= this.cuisines.hashCode();
    h *= 1000003;
    h ^= (deliveryMinimum == null) ? 0 : this.deliveryMinimum.hashCode();
    h *= 1000003;
    h ^= (deliveryFee == null) ? 0 : this.deliveryFee.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (mediaImage == null) ? 0 : this.mediaImage.hashCode();
    h *= 1000003;
    // An empty map adds 0 because Map.hashCode sums its entry hashes. On this step, an empty map
    // therefore has the same effect as a null scalar field.
    h ^= this.additionalMediaImages.hashCode();
    h *= 1000003;
    h ^= this.vendorLocationIdList.hashCode();
    h *= 1000003;
    h ^= (itemSpecificReason == null) ? 0 : this.itemSpecificReason.hashCode();
    return h;
  }
}
