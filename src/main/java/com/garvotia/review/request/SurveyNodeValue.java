/*
 * Concrete final class that passes four strings, an answer id and a list of question answers
 * unchanged to its superclass constructor.
 */
package com.garvotia.review.request;

import java.util.List;

final class SurveyNodeValue extends ReviewRequestAuto {

  SurveyNodeValue(
      String ruleKey,
      String ruleValue,
      String ruleLimit,
      String ruleSelector,
      String answerId,
      List<QuestionAnswer> rules) {
    super(ruleKey, ruleValue, ruleLimit, ruleSelector, answerId, rules);
  }
}
