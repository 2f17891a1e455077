/*
 * Declares a rule as one string read by getSize and a list of strings, with typeAdapter returning
 * QuestionPreconditionsModel's nested adapter.
 */
package com.garvotia.survey.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Rule {

    @SerializedName("question_id") public abstract String getSize();

    public abstract List<String> getOrders();

    public static TypeAdapter<Rule> typeAdapter(Gson gson) {
        return new QuestionPreconditionsModel.QuestionPreconditionsAdapter(gson);
    }
}
