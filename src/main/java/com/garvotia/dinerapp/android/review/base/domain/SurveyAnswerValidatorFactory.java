/*
 * Supplies SurveyAnswerValidator objects to Dagger, building each one from a ReviewUtils that is
 * either taken from a provider or passed in directly.
 */
package com.garvotia.dinerapp.android.review.base.domain;

import com.garvotia.dinerapp.android.utils.ReviewUtils;

public final class SurveyAnswerValidatorFactory implements dagger.internal.Factory {
  private javax.inject.Provider<ReviewUtils> validationRulesProvider;

  public SurveyAnswerValidatorFactory(javax.inject.Provider<ReviewUtils> validationRulesProvider) {
    this.validationRulesProvider = validationRulesProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public SurveyAnswerValidator createInstance() {
    return createInstance(validationRulesProvider);
  }

  public static SurveyAnswerValidator createInstance(
      javax.inject.Provider<ReviewUtils> validationRulesProvider) {
    // Each call asks the provider again and always constructs a fresh validator.
    return new SurveyAnswerValidator(validationRulesProvider.get());
  }

  /**
   * Lets callers that already hold a ReviewUtils skip the provider.
   */
  public static SurveyAnswerValidator createInstance(ReviewUtils validationRules) {
    return new SurveyAnswerValidator(validationRules);
  }
}
