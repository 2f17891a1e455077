package com.garvotia.dinerapp.android.review.base.domain;

import com.garvotia.dinerapp.android.utils.ReviewUtils;

public final class SurveyAnswerValidatorFactory implements b.a.d_2 {
  private javax.a.a_2<ReviewUtils> validationRulesProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Each call builds a new validator, reading the provider once.
   */
  public SurveyAnswerValidator createInstance() {
    return createInstance(validationRulesProvider);
  }

  public static SurveyAnswerValidator createInstance(
      javax.a.a_2<ReviewUtils> validationRulesProvider) {
    return new SurveyAnswerValidator(validationRulesProvider.get());
  }

  public static SurveyAnswerValidator createInstance(ReviewUtils validationRules) {
    return new SurveyAnswerValidator(validationRules);
  }
}
