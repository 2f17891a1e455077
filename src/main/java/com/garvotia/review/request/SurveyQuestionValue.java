/*
 * Concrete final question answer that forwards its four values to its superclass.
 */
package com.garvotia.review.request;

final class SurveyQuestionValue extends ReviewAnswerRequestAuto {

  SurveyQuestionValue(String questionId, String answerId, String value, boolean flagged) {
    super(questionId, answerId, value, flagged);
  }
}
