/*
 * Holds an immutable Reviews value made of a review summary and a list of faceted ratings, exposed
 * under the JSON names review_data and faceted_rating_list. equals accepts any Reviews and
 * compares through its getters, and hashCode mixes the same two fields in the same order.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.ReviewSummary2;

import java.util.List;

abstract class SearchRatingDataResponseModel extends Reviews {

  private final ReviewSummary2 reviewData;
  private final List<FacetedRating> facetedRatings;

  /**
   * The summary may be null, but a null facetedRatings list throws NullPointerException at once,
   * which lets equals and hashCode use the list without a null guard; an empty list is accepted.
   */
  SearchRatingDataResponseModel(final ReviewSummary2 reviewData, final List<FacetedRating> facetedRatings) {
    this.reviewData = reviewData;
    if (facetedRatings == null) {
      throw new NullPointerException("Null facetedRatings");
    }
    this.facetedRatings = facetedRatings;
  }

  @Override
  @SerializedName("review_data")
  public ReviewSummary2 getReviewData() {
    return reviewData;
  }

  @Override
  @SerializedName("faceted_rating_list")
  public List<FacetedRating> getFacetedRatings() {
    return facetedRatings;
  }

  @Override
  public String toString() {
    return "SearchRatingDataResponseModel{"
        + "reviewData=" + reviewData
        + ", facetedRatings=" + facetedRatings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reviews) {
      Reviews that = (Reviews) o;
      return (this.reviewData == null ? that.getReviewData() == null : this.reviewData.equals(that.getReviewData()))
          && this.facetedRatings.equals(that.getFacetedRatings());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (reviewData == null) ? 0 : reviewData.hashCode();
    h *= 1000003;
    h ^= (facetedRatings.hashCode());
    return h;
  }
}
