/*
 * Concrete answer type that only forwards its four values to AnswerOptionModel.
 */
package com.garvotia.survey.model;

final class AnswerImpl extends AnswerOptionModel {
    AnswerImpl(String ruleKey, String ruleValue, String ruleLimit, Integer nextNode) {
        super(ruleKey, ruleValue, ruleLimit, nextNode);
    }
}
