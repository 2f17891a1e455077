/*
 * Concrete survey node built by SurveyNodeBase's adapter; it passes all five values upward
 * unchanged.
 */
package com.garvotia.survey.model;

import java.util.List;

final class SurveyNodeImpl extends SurveyNodeBase {

    SurveyNodeImpl(Integer questionId, String answerId, Skip value, List<Question> isFlagged, List<Rule> rules) {
        super(questionId, answerId, value, isFlagged, rules);
    }

}
