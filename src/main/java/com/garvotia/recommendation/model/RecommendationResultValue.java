/*
 * Immutable value that holds one restaurant recommendation result: a user id, two reasons, a rank,
 * a type code and a list of restaurant entries. Only the list is required, and the constructor
 * throws a NullPointerException if it is null. equals and hashCode use all six values and read the
 * other object only through the RestaurantRecommendation getters. Most getters carry
 * @SerializedName annotations that give their snake_case JSON key names.
 */
package com.garvotia.recommendation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

 abstract class RecommendationResultValue extends RestaurantRecommendation {
  private final String userId;

  private final String primaryReason;

  private final String secondaryReason;

  private final Integer rank;

  private final String recommendationTypeCode;

  private final List<RestaurantRecommendation2> restaurantRecommendationV2List;

  RecommendationResultValue(
      String userId,
      String primaryReason,
      String secondaryReason,
      Integer rank,
      String recommendationTypeCode,
      List<RestaurantRecommendation2> restaurantRecommendationV2List) {
    this.userId = userId;
    this.primaryReason = primaryReason;
    this.secondaryReason = secondaryReason;
    this.rank = rank;
    this.recommendationTypeCode = recommendationTypeCode;
    // This check runs after the five nullable fields have been assigned. Since it throws, a null
    // list still means no object is ever returned.
    if (restaurantRecommendationV2List == null) {
      throw new NullPointerException("Null restaurantRecommendationV2List");
    }
    this.restaurantRecommendationV2List = restaurantRecommendationV2List;
  }

  @SerializedName(value = "user_id")
  @Override
  public String getUserId() {
    return userId;
  }

  @SerializedName(value = "primary_reason")
  @Override
  public String getPrimaryReason() {
    return primaryReason;
  }

  @SerializedName(value = "secondary_reason")
  @Override
  public String getSecondaryReason() {
    return secondaryReason;
  }

  @Override
  public Integer getRank() {
    return rank;
  }

  @SerializedName(value = "recommendation_type_code")
  @Override
  public String getRecommendationTypeCode() {
    return recommendationTypeCode;
  }

  @SerializedName(value = "restaurant_recommendation_v2_list")
  @Override
  public List<RestaurantRecommendation2> getRestaurantRecommendations() {
    return restaurantRecommendationV2List;
  }

  /**
   * The output is labelled RestaurantRecommendationResultResponse and lists all six fields, with a
   * null field printed as null.
   */
  @Override
  public String toString() {
    return "RestaurantRecommendationResultResponse{"
        + "userId=" + userId + ", "
        + "primaryReason=" + primaryReason + ", "
        + "secondaryReason=" + secondaryReason + ", "
        + "rank=" + rank + ", "
        + "recommendationTypeCode=" + recommendationTypeCode + ", "
        + "restaurantRecommendationV2List=" + restaurantRecommendationV2List
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RestaurantRecommendation, so equality works across implementations that return
    // the same values. The comparison stops at the first field that differs.
    if (o instanceof RestaurantRecommendation) {
      RestaurantRecommendation that = (RestaurantRecommendation) o;
      // Each nullable field counts as equal when both sides are null or when equals holds. The
      // list needs no null guard because the constructor made it non-null.
      return ((this.userId == null) ? (that.getUserId() == null) : this.userId.equals(that.getUserId()))
           && ((this.primaryReason == null) ? (that.getPrimaryReason() == null) : this.primaryReason.equals(that.getPrimaryReason()))
           && ((this.secondaryReason == null) ? (that.getSecondaryReason() == null) : this.secondaryReason.equals(that.getSecondaryReason()))
           && ((this.rank == null) ? (that.getRank() == null) : this.rank.equals(that.getRank()))
           && ((this.recommendationTypeCode == null) ? (that.getRecommendationTypeCode() == null) : this.recommendationTypeCode.equals(that.getRecommendationTypeCode()))
           && (this.restaurantRecommendationV2List.equals(that.getRestaurantRecommendations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field folds in by multiplying by 1000003 and then xoring in its hash, with 0 for null.
    // The field order therefore changes the result, and the arithmetic wraps silently on int
    // overflow.
    int h = 1;
    h *= 1000003;
    h ^= (userId == null) ? 0 : this.userId.hashCode();
    h *= 1000003;
    h ^= (primaryReason == null) ? 0 : this.primaryReason.hashCode();
    h *= 1000003;
    h ^= (secondaryReason == null) ? 0 : this.secondaryReason.hashCode();
    h *= 1000003;
    h ^= (rank == null) ? 0 : this.rank.hashCode();
    h *= 1000003;
    h ^= (recommendationTypeCode == null) ? 0 : this.recommendationTypeCode.hashCode();
    h *= 1000003;
    h ^= this.restaurantRecommendationV2List.hashCode();
    return h;
  }
}
