/*
 * Value object carrying the survey type, question, skip node number and skip flag for
 * SurveyOptionsUseCase, created by Params.create or Params.from. The type and question are
 * required, while skipNextNodeNumber may be null, so equals and hashCode guard it against null.
 */
package com.garvotia.dinerapp.android.review.base.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

final class SurveyQuestionParams extends SurveyOptionsUseCase.Params {
  private final GHSIOrderReviewSurveyDataModel.GHSSurveyType surveyType;
  private final GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel question;
  private final Integer skipNextNodeNumber;
  private final boolean skippable;

  SurveyQuestionParams(
      GHSIOrderReviewSurveyDataModel.GHSSurveyType surveyType,
      GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel question,
      Integer skipNextNodeNumber,
      boolean skippable) {
    if (surveyType == null) {
      throw new NullPointerException("Null surveyType");
    }
    this.surveyType = surveyType;
    if (question == null) {
      throw new NullPointerException("Null question");
    }
    this.question = question;
    // No check here, because a null skip node number is allowed and passes on to the skip option.
    this.skipNextNodeNumber = skipNextNodeNumber;
    this.skippable = skippable;
  }

  @Override
  GHSIOrderReviewSurveyDataModel.GHSSurveyType surveyType() {
    return surveyType;
  }

  @Override
  GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel question() {
    return question;
  }

  @Override
  Integer skipNextNodeNumber() {
    return skipNextNodeNumber;
  }

  @Override
  boolean skippable() {
    return skippable;
  }

  @Override
  public String toString() {
    return "Param{"
        + "surveyType=" + surveyType + ", "
        + "question=" + question + ", "
        + "skipNextNodeNumber=" + skipNextNodeNumber + ", "
        + "skippable=" + skippable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurveyOptionsUseCase.Params) {
      SurveyOptionsUseCase.Params that = (SurveyOptionsUseCase.Params) o;
      // Compares against any SurveyOptionsUseCase.Params through its accessors. Two null skip node
      // numbers count as equal, and a null on one side only counts as unequal.
      return (this.surveyType.equals(that.surveyType()))
          && (this.question.equals(that.question()))
          && ((this.skipNextNodeNumber == null) ? (that.skipNextNodeNumber() == null) : this.skipNextNodeNumber.equals(that.skipNextNodeNumber()))
          && (this.skippable == that.skippable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= surveyType.hashCode();
    h$ *= 1000003;
    h$ ^= question.hashCode();
    h$ *= 1000003;
    // A null skip node number adds 0 to the hash, which matches how equals pairs nulls.
    h$ ^= (skipNextNodeNumber == null) ? 0 : skipNextNodeNumber.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag hashes
    // as a Boolean would.
    h$ ^= skippable ? 1231 : 1237;
    return h$;
  }
}
