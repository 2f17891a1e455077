/*
 * Holds one page of search results as an immutable value behind the SearchListing type. The
 * constructor requires a non-null list of Restaurant entries, and the other four values may be
 * null. The getter names differ from the field names, and equals and hashCode compare by value
 * against any SearchListing.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class SearchListingResponseModel extends SearchListing {
    private final String listingId;
    private final ResultSet stats;
    private final Pagination pager;
    /**
     * Stored without copying, so changes the caller makes to this list later show through
     * getRestaurants, equals and hashCode.
     */
    private final List<Restaurant> results;
    private final SponsoredResult sponsoredResult;

    SearchListingResponseModel(
            String listingId,
            ResultSet stats,
            Pagination pager,
            List<Restaurant> results,
            SponsoredResult sponsoredResult
    ) {
        this.listingId = listingId;
        this.stats = stats;
        this.pager = pager;
        // Required so that equals and hashCode can call results directly without a null check.
        if (results == null) {
            throw new NullPointerException("Null results");
        }
        this.results = results;
        this.sponsoredResult = sponsoredResult;
    }

    @SerializedName("listing_id")
    @Override public String getListingId() {
        return listingId;
    }

    /**
     * getResultSet returns the stats field and getPagination returns the pager field, so the names
     * in toString differ from the getter names.
     */
    @Override public ResultSet getResultSet() {
        return stats;
    }

    @Override public Pagination getPagination() {
        return pager;
    }

    /**
     * Returns the same list instance passed to the constructor, never null.
     */
    @Override public List<Restaurant> getRestaurants() {
        return results;
    }

    @SerializedName("sponsored_result")
    @Override public SponsoredResult getSponsoredResult() {
        return sponsoredResult;
    }

    @Override
    public String toString() {
        return "SearchListingResponseModel{"
                + "listingId=" + listingId + ", "
                + "stats=" + stats + ", "
                + "pager=" + pager + ", "
                + "results=" + results + ", "
                + "sponsoredResult=" + sponsoredResult
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchListing) {
            SearchListing that = (SearchListing) o;
            // Compares field by field with any SearchListing's getters, treating two nulls as
            // equal; results is compared with List.equals, so the order of restaurants matters.
            return ((this.listingId == null) ? (that.getListingId() == null) : this.listingId.equals(that.getListingId()))
                    && ((this.stats == null) ? (that.getResultSet() == null) : this.stats.equals(that.getResultSet()))
                    && ((this.pager == null) ? (that.getPagination() == null) : this.pager.equals(that.getPagination()))
                    && this.results.equals(that.getRestaurants())
                    && ((this.sponsoredResult == null) ? (that.getSponsoredResult() == null) : this.sponsoredResult.equals(that.getSponsoredResult()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (listingId == null) ? 0 : listingId.hashCode();
        h *= 1000003;
        h ^= (stats == null) ? 0 : stats.hashCode();
        h *= 1000003;
        h ^= (pager == null) ? 0 : pager.hashCode();
        h *= 1000003;
        h ^= results.hashCode();
        h *= 1000003;
        h ^= (sponsoredResult == null) ? 0 : sponsoredResult.hashCode();
        return h;
    }

}
