/*
 * Declares an answer option for a survey question as four values, with a typeAdapter factory that
 * returns the adapter nested in AnswerOptionModel for Gson.
 */
package com.garvotia.survey.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Answer {

    @SerializedName("answer_id") public abstract String getRuleKey();

    @SerializedName("display_text") public abstract String getRuleValue();

    public abstract String getRuleLimit();

    @SerializedName("next_node") public abstract Integer getNextNode();

    public static TypeAdapter<Answer> typeAdapter(Gson gson) {
        return new AnswerOptionModel.AnswerOptionAdapter(gson);
    }
}
