/*
 * Value object pairing a string-keyed answer map with the current survey, built through
 * SurveyAnswerValidator.Params.create. Both fields are required, the map is stored as given, and
 * equality, hashing and printing all follow the two field values.
 */
package com.garvotia.dinerapp.android.review.base.domain;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

import java.util.Map;

final class AnswersParams extends SurveyAnswerValidator.Params {
  private final Map<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> answers;
  private final GHSIOrderReviewSurveyDataModel currentSurvey;

  AnswersParams(
      Map<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> answers,
      GHSIOrderReviewSurveyDataModel currentSurvey) {
    // The null checks run in field order, so when both arguments are null the message names
    // answers.
    if (answers == null) {
      throw new NullPointerException("Null answers");
    }
    this.answers = answers;
    if (currentSurvey == null) {
      throw new NullPointerException("Null currentSurvey");
    }
    this.currentSurvey = currentSurvey;
  }

  @Override
  Map<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> answers() {
    return answers;
  }

  @Override
  GHSIOrderReviewSurveyDataModel currentSurvey() {
    return currentSurvey;
  }

  @Override
  public String toString() {
    return "Param{"
        + "answers=" + answers + ", "
        + "currentSurvey=" + currentSurvey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Params subclass and compares through its accessors, so equality rests on the
    // values rather than on the concrete class.
    if (o instanceof SurveyAnswerValidator.Params) {
      SurveyAnswerValidator.Params that = (SurveyAnswerValidator.Params) o;
      return (this.answers.equals(that.answers()))
          && (this.currentSurvey.equals(that.currentSurvey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiply-then-xor per field: h = ((1 * 1000003) ^ answers.hashCode()) * 1000003 ^
    // currentSurvey.hashCode(), and int overflow wraps silently.
    h$ *= 1000003;
    h$ ^= answers.hashCode();
    h$ *= 1000003;
    h$ ^= currentSurvey.hashCode();
    return h$;
  }
}
