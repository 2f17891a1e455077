/*
 * Holds an immutable page number and review survey with value-based equality. Two args are equal
 * when their page numbers match and their surveys are equal, whatever the concrete class of the
 * other object. The constructor rejects a null survey with NullPointerException, which lets equals
 * and hashCode call it without checks.
 */
package com.garvotia.dinerapp.android.review.question.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

abstract class $AutoValue_ReviewQuestionFragmentArgs extends ReviewQuestionFragmentArgs {

  private final int pageNumber;
  private final GHSIOrderReviewSurveyDataModel reviewSurvey;

  $AutoValue_ReviewQuestionFragmentArgs(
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
    return "ReviewQuestionFragmentArgs{"
        + "pageNumber=" + pageNumber + ", "
        + "reviewSurvey=" + reviewSurvey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewQuestionFragmentArgs) {
      ReviewQuestionFragmentArgs that = (ReviewQuestionFragmentArgs) o;
      return (this.pageNumber == that.getPageNumber())
           && (this.reviewSurvey.equals(that.getReviewSurvey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplies by 1000003, then XORs in each field. For page 2 the first step gives 1000003, and
    // XOR 2 gives 1000001; the next multiply overflows and wraps, as int arithmetic does.
    h$ *= 1000003;
    h$ ^= pageNumber;
    h$ *= 1000003;
    h$ ^= reviewSurvey.hashCode();
    return h$;
  }

}
