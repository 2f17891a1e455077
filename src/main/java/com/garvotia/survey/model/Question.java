/*
 * Declares a survey question: id, display text, question text, answer type, a list of Answer
 * options and a map of named validation strings. typeAdapter returns the adapter nested in
 * QuestionModel, letting Gson read and write this abstract type.
 */
package com.garvotia.survey.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public abstract class Question {

    @SerializedName("question_id") public abstract String getQuestionId();

    @SerializedName("display_text") public abstract String getDisplayText();

    public abstract String getQuestionText();

    @SerializedName("answer_type") public abstract String getAnswerType();

    @SerializedName("answer_options") public abstract List<Answer> getAnswerOptions();

    @SerializedName("answer_validations") public abstract Map<String, String> getAnswerValidations();

    public static TypeAdapter<Question> typeAdapter(Gson gson) {
        return new QuestionModel.QuestionAdapter(gson);
    }
}
