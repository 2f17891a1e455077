/*
 * Immutable value holding the transformer's input: the survey questions and the restored answers
 * keyed by answer type. Params.create builds it. The constructor throws NullPointerException if
 * either argument is null, so the getters never return null. equals and hashCode are both derived
 * from the two fields, which keeps equal values hashing alike.
 */
package com.garvotia.dinerapp.android.review.rating.survey;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.review.base.data.SurveyAnswerOption;
import com.garvotia.dinerapp.android.review.rating.presentation.option.AnswerType;

import java.util.List;
import java.util.Map;

final class AutoValueRatingParams extends RatingAnswerTransformer.Params {

  private final List<GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel> questions;
  private final Map<AnswerType, SurveyAnswerOption> restoredAnswers;

  AutoValueRatingParams(
      List<GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel> questions,
      Map<AnswerType, SurveyAnswerOption> restoredAnswers) {
    if (questions == null) {
      throw new NullPointerException("Null questions");
    }
    this.questions = questions;
    if (restoredAnswers == null) {
      throw new NullPointerException("Null restoredAnswers");
    }
    this.restoredAnswers = restoredAnswers;
  }

  @Override
  public List<GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel> getQuestions() {
    return questions;
  }

  @Override
  public Map<AnswerType, SurveyAnswerOption> getRestoredAnswers() {
    return restoredAnswers;
  }

  @Override
  public String toString() {
    return "Param{"
        + "questions=" + questions + ", "
        + "restoredAnswers=" + restoredAnswers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract Params type and its getters, so any Params with equal
    // questions and answers counts as equal.
    if (o instanceof RatingAnswerTransformer.Params) {
      RatingAnswerTransformer.Params that = (RatingAnswerTransformer.Params) o;
      return (this.questions.equals(that.getQuestions()))
           && (this.restoredAnswers.equals(that.getRestoredAnswers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built as h = ((1 * 1000003) ^ questionsHash) * 1000003 ^ answersHash, and int
    // overflow just wraps during the multiplications.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= questions.hashCode();
    h$ *= 1000003;
    h$ ^= restoredAnswers.hashCode();
    return h$;
  }

}
