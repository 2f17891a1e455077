package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.SortOption2;

import java.util.List;

/**
 * Wrapper object used to represent search results with their metadata.
 */
public abstract class SearchResult {
    /**
     * Metadata object containing the search response statistics.
     */
    public abstract SearchMetadata summary();

    /**
     * Pagination object containing the search request page count.
     */
    public abstract Pagination pagination();

    /**
     * Search query object of the search request.
     */
    @SerializedName("bread_crumb")
    public abstract SearchQuery breadCrumb();

    /**
     * This has no annotation, like summary and pagination. Its elements are SortOption2 from the
     * checkout model, not a type of this package.
     */
    public abstract List<SortOption2> restaurants();

    /**
     * Order here is com.garvotia.json.adapters.Order, taken from this package without an import.
     */
    public abstract List<Order> orders();

    /**
     * Base response request type adapter.
     */
    public static TypeAdapter<SearchResult> typeAdapter(Gson gson) {
        return new AbstractSearchResultsPage.SearchResultsPageTypeAdapter(gson);
    }
}
