/*
 * Abstract full search result: result counts, pagination, the breadcrumb SearchState for the
 * applied query and filters, SortOption2 entries, facets, market context, restaurants and a
 * count-omitting-open-times pair. It is the search_result payload inside SearchResultWrapper.
 * typeAdapter returns the adapter that reads and writes it.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.SortOption2;

import java.util.List;

public abstract class SearchResult2 {

    // region instance variables
    public abstract ResultSet getResultSet();

    public abstract Pagination getPagination();

    @SerializedName("bread_crumb")
    public abstract SearchState getBreadCrumb();

    public abstract List<SortOption2> getSearchItems();

    @SerializedName("facet_list")
    public abstract List<Facet> getFacets();

    @SerializedName("market_context")
    public abstract MarketContext getMarketContext();

    public abstract List<Restaurant> getRestaurants();

    @SerializedName("count_omitting_open_times")
    public abstract ResultCountFlags getCountOmittingOpenTimes();
    // endregion

    // region Gson TypeAdapter
    public static TypeAdapter<SearchResult2> typeAdapter(Gson gson) {
        return new AutoSearchResultValue.SearchResultTypeAdapter(gson);
    }
    //endregion
}
