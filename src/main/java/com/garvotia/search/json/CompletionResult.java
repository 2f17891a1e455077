/*
 * Abstract autocomplete result grouping a result type, a list of CompletionItem, an
 * AnalysisContext2 and a count, under the keys result_type, completion_list and analysis_context;
 * Gson handles it through CompletionResultBase.CompletionResultTypeAdapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.enums.AutocompleteResultType;

import java.util.List;

public abstract class CompletionResult {

    public static TypeAdapter<CompletionResult> typeAdapter(Gson gson) {
        return new CompletionResultBase.CompletionResultTypeAdapter(gson);
    }

    @SerializedName("result_type")
    public abstract AutocompleteResultType getResultType();

    @SerializedName("completion_list")
    public abstract List<CompletionItem> getCompletionList();

    @SerializedName("analysis_context")
    public abstract AnalysisContext2 getAnalysisContext();

    public abstract Long getCount();
}
