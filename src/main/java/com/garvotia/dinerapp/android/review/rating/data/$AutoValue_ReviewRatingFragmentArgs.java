/*
 * Immutable arguments for a rating screen: a page number and the order review survey to show. The
 * constructor rejects a null survey, which lets equals and hashCode use it unguarded. Two
 * instances are equal when both the page number and the survey are equal. The hash mixes each
 * field by multiplying by 1000003 and XOR-ing.
 */
package com.garvotia.dinerapp.android.review.rating.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

abstract class $AutoValue_ReviewRatingFragmentArgs extends ReviewRatingFragmentArgs {

  private final int pageNumber;

  private final GHSIOrderReviewSurveyDataModel reviewSurvey;

  $AutoValue_ReviewRatingFragmentArgs(
      int pageNumber,
      GHSIOrderReviewSurveyDataModel reviewSurvey) {
    this.pageNumber = pageNumber;
    if (reviewSurvey == null) {
      throw new NullPointerException("Null reviewSurvey");
    }
    this.reviewSurvey = reviewSurvey;
  }

  @Override
  public int getPageNumber() {
    return pageNumber;
  }

  @Override
  public GHSIOrderReviewSurveyDataModel getReviewSurvey() {
    return reviewSurvey;
  }

  @Override
  public String toString() {
    return "ReviewRatingFragmentArgs{"
         + "pageNumber=" + pageNumber + ", "
         + "reviewSurvey=" + reviewSurvey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the getters, so any ReviewRatingFragmentArgs subclass with equal
    // values matches.
    if (o instanceof ReviewRatingFragmentArgs) {
      ReviewRatingFragmentArgs that = (ReviewRatingFragmentArgs) o;
      return (this.pageNumber == that.getPageNumber())
           && (this.reviewSurvey.equals(that.getReviewSurvey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= pageNumber;
    h *= 1000003;
    h ^= reviewSurvey.hashCode();
    return h;
  }

}
