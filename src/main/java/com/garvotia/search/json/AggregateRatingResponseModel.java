/*
 * Holds an immutable aggregate rating: five values fixed at construction and exposed through
 * RatingSummary2's getters, each annotated with a snake_case JSON name. equals compares against
 * any RatingSummary2 through its getters, and hashCode mixes the same five fields in declaration
 * order, so equal objects get equal hashes.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class AggregateRatingResponseModel extends RatingSummary2 {

  private final Double ratingCount;
  private final String ratingValue;
  private final Boolean tooFew;
  private final Double ratingBayesianHalfPoint;
  private final Double ratingBayesian10Point;

  /**
   * No argument is checked, so any of the five can be null, and the matching getter then returns
   * null.
   */
  AggregateRatingResponseModel(final Double ratingCount, final String ratingValue, final Boolean tooFew,
                               final Double ratingBayesianHalfPoint, final Double ratingBayesian10Point) {
    this.ratingCount = ratingCount;
    this.ratingValue = ratingValue;
    this.tooFew = tooFew;
    this.ratingBayesianHalfPoint = ratingBayesianHalfPoint;
    this.ratingBayesian10Point = ratingBayesian10Point;
  }

  @Override
  @SerializedName("rating_count")
  public Double getRatingCount() {
    return ratingCount;
  }

  @Override
  @SerializedName("rating_value")
  public String getRatingValue() {
    return ratingValue;
  }

  @Override
  @SerializedName("too_few")
  public Boolean getTooFew() {
    return tooFew;
  }

  @Override
  @SerializedName("rating_bayesian_half_point")
  public Double getRatingBayesianHalfPoint() {
    return ratingBayesianHalfPoint;
  }

  @Override
  @SerializedName("rating_bayesian10_point")
  public Double getRatingBayesian10Point() {
    return ratingBayesian10Point;
  }

  @Override
  public String toString() {
    return "AggregateRatingResponseModel{" +
        "ratingCount=" + ratingCount +
        ", ratingValue=" + ratingValue +
        ", tooFew=" + tooFew +
        ", ratingBayesianHalfPoint=" + ratingBayesianHalfPoint +
        ", ratingBayesian10Point=" + ratingBayesian10Point +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RatingSummary2 qualifies, not only this class; a field pair matches when both sides are
    // null or when equals holds. Double.equals compares bit patterns, so a count of 0.0 differs
    // from -0.0, while NaN matches NaN.
    if (o instanceof RatingSummary2) {
      RatingSummary2 that = (RatingSummary2) o;
      return (this.ratingCount == null ? that.getRatingCount() == null : this.ratingCount.equals(that.getRatingCount()))
          && (this.ratingValue == null ? that.getRatingValue() == null : this.ratingValue.equals(that.getRatingValue()))
          && (this.tooFew == null ? that.getTooFew() == null : this.tooFew.equals(that.getTooFew()))
          && (this.ratingBayesianHalfPoint == null ? that.getRatingBayesianHalfPoint() == null : this.ratingBayesianHalfPoint.equals(that.getRatingBayesianHalfPoint()))
          && (this.ratingBayesian10Point == null ? that.getRatingBayesian10Point() == null : this.ratingBayesian10Point.equals(that.getRatingBayesian10Point()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash, or
    // 0 for null, letting int overflow wrap. With only ratingCount set, the result is (1000003 ^
    // ratingCount.hashCode()) multiplied by 1000003 four more times, wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (ratingCount == null) ? 0 : ratingCount.hashCode();
    h *= 1000003;
    h ^= (ratingValue == null) ? 0 : ratingValue.hashCode();
    h *= 1000003;
    h ^= (tooFew == null) ? 0 : tooFew.hashCode();
    h *= 1000003;
    h ^= (ratingBayesianHalfPoint == null) ? 0 : ratingBayesianHalfPoint.hashCode();
    h *= 1000003;
    h ^= (ratingBayesian10Point == null) ? 0 : ratingBayesian10Point.hashCode();
    return h;
  }
}
