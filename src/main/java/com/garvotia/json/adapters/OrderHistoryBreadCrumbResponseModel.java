/*
 * Immutable pair of a query text and a second string, exposed through SearchQuery as queryText and
 * normalizedQuery, with equality and hashing over both.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class OrderHistoryBreadCrumbResponseModel extends SearchQuery {

    OrderHistoryBreadCrumbResponseModel(String queryText, String sort) {
        this.queryText = queryText;
        this.sort = sort;
    }

    @SerializedName("query_text")
    @Override
    public String queryText() {
        return queryText;
    }

    /**
     * normalizedQuery returns the sort field unchanged, with no normalisation in this class;
     * equals compares sort with the other object's normalizedQuery.
     */
    @Override
    public String normalizedQuery() {
        return sort;
    }

    @Override
    public String toString() {
        return "OrderHistoryBreadCrumbResponseModel{" +
               "queryText=" + queryText +
               ", sort=" + sort +
               "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchQuery) {
            SearchQuery that = (SearchQuery) o;
            // Two objects with the same query text but different sort values are unequal, and a
            // null matches only a null.
            return (this.queryText == null ? that.queryText() == null : this.queryText.equals(that.queryText()))
                   && (this.sort == null ? that.normalizedQuery() == null : this.sort.equals(that.normalizedQuery()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (queryText == null) ? 0 : queryText.hashCode();
        h *= 1000003;
        h ^= (sort == null) ? 0 : sort.hashCode();
        return h;
    }

    private final String queryText;
    private final String sort;
}
