/*
 * Abstract autocomplete reply holding a request id, a list of CompletionResult under result_list,
 * and a count; its Gson adapter is a SearchResults.SearchResultsAdapter built on the given Gson.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AutocompleteResponse {

    public static TypeAdapter<AutocompleteResponse> typeAdapter(Gson gson) {
        return new SearchResults.SearchResultsAdapter(gson);
    }

    @SerializedName("request_id")
    public abstract String getRequestId();

    @SerializedName("result_list")
    public abstract List<CompletionResult> getResultList();

    public abstract Long getCount();
}
