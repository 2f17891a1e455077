/*
 * Final concrete subclass that passes its rule key, value and limit unchanged to its superclass
 * constructor.
 */
package com.garvotia.review.request;

final class AnswerValidationValue extends SurveyTreeRequestAuto {

  AnswerValidationValue(String ruleKey, String ruleValue, Integer ruleLimit) {
    super(ruleKey, ruleValue, ruleLimit);
  }
}
