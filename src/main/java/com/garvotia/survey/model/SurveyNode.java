/*
 * Declares one survey node: an Integer, a String, an optional Skip, a list of Questions and a list
 * of Rules, serialized by SurveyNodeBase's adapter.
 */
package com.garvotia.survey.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class SurveyNode {

    public abstract Integer getQuestionId();

    public abstract String getAnswerId();

    public abstract Skip getValue();

    public abstract List<Question> isFlagged();

    public abstract List<Rule> getRules();

    public static TypeAdapter<SurveyNode> typeAdapter(Gson gson) {
        return new SurveyNodeBase.SurveyNodeTypeAdapter(gson);
    }
}
