/*
 * Immutable value that holds a response id and a list of restaurant recommendations, with equals,
 * hashCode and toString based on those two values. The id may be null, but the constructor rejects
 * a null list with a NullPointerException. The getters carry @SerializedName annotations that name
 * their JSON keys.
 */
package com.garvotia.recommendation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

 abstract class RecommendationResponseValue extends RecommendationResponse {
  private final String responseId;

  private final List<RestaurantRecommendation> restaurantRecommendations;

  RecommendationResponseValue(
      String responseId,
      List<RestaurantRecommendation> restaurantRecommendations) {
    this.responseId = responseId;
    // The list reference is stored as given, with no copy, so later changes made through the
    // caller's reference show up in this value.
    if (restaurantRecommendations == null) {
      throw new NullPointerException("Null restaurantRecommendations");
    }
    this.restaurantRecommendations = restaurantRecommendations;
  }

  @SerializedName(value = "response_id")
  @Override
  public String getResponseId() {
    return responseId;
  }

  @SerializedName(value = "restaurant_recommendations_result_v2")
  @Override
  public List<RestaurantRecommendation> getRecommendations() {
    return restaurantRecommendations;
  }

  @Override
  public String toString() {
    return "RestaurantRecommendationResponse{"
        + "responseId=" + responseId + ", "
        + "restaurantRecommendations=" + restaurantRecommendations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RecommendationResponse is compared through its getters, so an instance of another
    // subclass with an equal id and list counts as equal.
    if (o instanceof RecommendationResponse) {
      RecommendationResponse that = (RecommendationResponse) o;
      return ((this.responseId == null) ? (that.getResponseId() == null) : this.responseId.equals(that.getResponseId()))
           && (this.restaurantRecommendations.equals(that.getRecommendations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, a null id and an empty list give 1 * 1000003 = 1000003, xor 0, times 1000003
    // wrapping to -721379959 as an int, xor 1 (the empty list's hash), which is -721379960.
    int h = 1;
    h *= 1000003;
    h ^= (responseId == null) ? 0 : this.responseId.hashCode();
    h *= 1000003;
    h ^= this.restaurantRecommendations.hashCode();
    return h;
  }
}
