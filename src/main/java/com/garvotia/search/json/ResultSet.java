/*
 * Abstract summary of one page of search results. Total matches are a Long, while the count on
 * this page and the page size are Integers. It also holds link strings for the result set and for
 * highlighting off and on. typeAdapter returns the Gson adapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ResultSet {

    @SerializedName("total_results")
    public abstract Long getTotalResults();

    @SerializedName("result_count")
    public abstract Integer getResultCount();

    @SerializedName("page_size")
    public abstract Integer getPageSize();

    @SerializedName("result_set_link")
    public abstract String getResultSetLink();

    @SerializedName("highlighting_off")
    public abstract String getHighlightingOff();

    @SerializedName("highlighting_on")
    public abstract String getHighlightingOn();

    // region Gson TypeAdapter
    public static TypeAdapter<ResultSet> typeAdapter(Gson gson) {
        return new ResultMetadataValue.GsonAdapter(gson);
    }
    //endregion
}
