/*
 * Concrete question type with no logic of its own; it hands the id, texts, answer type, options
 * and validations to QuestionModel.
 */
package com.garvotia.survey.model;

import java.util.List;
import java.util.Map;

final class QuestionImpl extends QuestionModel {
    QuestionImpl(String questionId, String displayText, String questionText, String answerType, List<Answer> answerOptions, Map<String, String> answerValidations) {
        super(questionId, displayText, questionText, answerType, answerOptions, answerValidations);
    }
}
