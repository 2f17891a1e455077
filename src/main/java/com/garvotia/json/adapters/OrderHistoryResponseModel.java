/*
 * Immutable value that pairs a search id with its SearchResult, exposes both through
 * SearchResponse's accessors, and bases equality and hashing on both.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class OrderHistoryResponseModel extends SearchResponse {
    private final String searchId;
    private final SearchResult searchResult;

    /**
     * Neither argument is checked, so a response with a null id or a null result can be built.
     */
    OrderHistoryResponseModel(String searchId, SearchResult searchResult) {
        this.searchId = searchId;
        this.searchResult = searchResult;
    }

    @SerializedName("search_id")
    @Override
    public String searchId() {
        return searchId;
    }

    @SerializedName("search_result")
    @Override
    public SearchResult searchResult() {
        return searchResult;
    }

    @Override
    public String toString() {
        return "OrderHistoryResponseModel{"
                + "searchId=" + searchId + ", "
                + "searchResult=" + searchResult
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any SearchResponse can compare equal, because the other side is read through searchId()
        // and searchResult() rather than through its fields.
        if (object instanceof SearchResponse) {
            SearchResponse that = (SearchResponse) object;
            return ((this.searchId == null) ? (that.searchId() == null) : this.searchId.equals(that.searchId())) &&
                    ((this.searchResult == null) ? (that.searchResult() == null) : this.searchResult.equals(that.searchResult()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked example with both fields null: 1000003 ^ 0 gives 1000003. Multiplying by 1000003
        // wraps in int to -721379959, and ^ 0 leaves -721379959.
        int h = 1000003;
        h ^= (this.searchId == null) ? 0 : this.searchId.hashCode();
        h *= 1000003;
        h ^= (this.searchResult == null) ? 0 : this.searchResult.hashCode();
        return h;
    }
}
