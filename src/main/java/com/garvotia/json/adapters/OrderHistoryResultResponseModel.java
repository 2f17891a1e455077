/*
 * Immutable page of order-history search output: summary metadata, pagination, a breadcrumb query,
 * a list of sort options and the list of orders. The constructor rejects null lists but lets the
 * three single values be null. equals and hashCode rely on that split: they null-check the single
 * values and use the lists directly.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.SortOption2;

import java.util.List;

abstract class OrderHistoryResultResponseModel extends SearchResult {
    private final SearchMetadata stats;
    private final Pagination pager;
    private final SearchQuery breadCrumb;
    private final List<SortOption2> sorts;
    private final List<Order> results;

    /**
     * sorts is checked before results, so when both are null the exception message is "Null
     * sorts". Both lists are stored as the references passed in.
     */
    OrderHistoryResultResponseModel(SearchMetadata stats, Pagination pager, SearchQuery breadCrumb,
                                    List<SortOption2> sorts, List<Order> results) {
        this.stats = stats;
        this.pager = pager;
        this.breadCrumb = breadCrumb;
        if (sorts == null) {
            throw new NullPointerException("Null sorts");
        }
        this.sorts = sorts;
        if (results == null) {
            throw new NullPointerException("Null results");
        }
        this.results = results;
    }

    @Override
    public SearchMetadata summary() {
        return stats;
    }

    @Override
    public Pagination pagination() {
        return pager;
    }

    @SerializedName("bread_crumb")
    @Override
    public SearchQuery breadCrumb() {
        return breadCrumb;
    }

    /**
     * Returns the SortOption2 list held in sorts. equals compares that field against the other
     * object's restaurants() in the same way.
     */
    @Override
    public List<SortOption2> restaurants() {
        return sorts;
    }

    @Override
    public List<Order> orders() {
        return results;
    }

    @Override
    public String toString() {
        return "OrderHistoryResultResponseModel{"
                + "stats=" + stats + ", "
                + "pager=" + pager + ", "
                + "breadCrumb=" + breadCrumb + ", "
                + "sorts=" + sorts + ", "
                + "results=" + results
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any SearchResult can compare equal. The list comparisons use List.equals, so order and
        // element equality both matter. A null list on the other side makes the result false
        // rather than throwing.
        if (object instanceof SearchResult) {
            SearchResult that = (SearchResult) object;
            return ((this.stats == null) ? (that.summary() == null) : this.stats.equals(that.summary())) &&
                    ((this.pager == null) ? (that.pagination() == null) : this.pager.equals(that.pagination())) &&
                    ((this.breadCrumb == null) ? (that.breadCrumb() == null) : this.breadCrumb.equals(that.breadCrumb())) &&
                    (this.sorts.equals(that.restaurants())) &&
                    (this.results.equals(that.orders()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as the other models: seed 1000003, XOR each part, and multiply by
        // 1000003 between parts. The two lists add their List.hashCode without a null check
        // because the constructor guarantees they are set.
        int h = 1000003;
        h ^= (this.stats == null) ? 0 : this.stats.hashCode();
        h *= 1000003;
        h ^= (this.pager == null) ? 0 : this.pager.hashCode();
        h *= 1000003;
        h ^= (this.breadCrumb == null) ? 0 : this.breadCrumb.hashCode();
        h *= 1000003;
        h ^= this.sorts.hashCode();
        h *= 1000003;
        h ^= this.results.hashCode();
        return h;
    }
}
