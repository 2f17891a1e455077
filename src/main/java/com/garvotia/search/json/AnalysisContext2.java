/*
 * Abstract JSON shape with two strings under the keys analysisType and analysisValue; typeAdapter
 * gives Gson an AnalysisInfo.AnalysisInfoAdapter built on the Gson passed in.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AnalysisContext2 {

    public static TypeAdapter<AnalysisContext2> typeAdapter(Gson gson) {
        return new AnalysisInfo.AnalysisInfoAdapter(gson);
    }

    @SerializedName("analysisType")
    public abstract String getAnalysisType();

    @SerializedName("analysisValue")
    public abstract String getAnalysisValue();
}
