/*
 * Holds three alternative URLs for drilling into a facet value: search-only, full-search and
 * listing-only, each under its JSON key name. equals compares them against any SearchScopeUrls
 * through its getters, and hashCode folds them in the same order.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class DrillDownLinksResponseModel extends SearchScopeUrls {

    private final String searchOnly;
    private final String fullSearch;
    private final String listingOnly;

    /**
     * All three parameters are Strings, so swapping arguments at a call site compiles but silently
     * exchanges URLs. None of them is null-checked.
     */
    DrillDownLinksResponseModel(String searchOnly, String fullSearch, String listingOnly) {
        this.searchOnly = searchOnly;
        this.fullSearch = fullSearch;
        this.listingOnly = listingOnly;
    }

    @Override
    @SerializedName("search_only")
    public String getSearchOnly() {
        return searchOnly;
    }

    @Override
    @SerializedName("full_search")
    public String getFullSearch() {
        return fullSearch;
    }

    @Override
    @SerializedName("listing_only")
    public String getListingOnly() {
        return listingOnly;
    }

    @Override
    public String toString() {
        return "DrillDownLinksResponseModel{" +
                "searchOnly=" + searchOnly + ", " +
                "fullSearch=" + fullSearch + ", " +
                "listingOnly=" + listingOnly +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any SearchScopeUrls by value through its getters, so a different implementation
        // with the same three URLs is equal. A null field matches only a null getter.
        if (o instanceof SearchScopeUrls) {
            SearchScopeUrls that = (SearchScopeUrls) o;
            return ((this.searchOnly == null) ? (that.getSearchOnly() == null) : this.searchOnly.equals(that.getSearchOnly()))
                    && ((this.fullSearch == null) ? (that.getFullSearch() == null) : this.fullSearch.equals(that.getFullSearch()))
                    && ((this.listingOnly == null) ? (that.getListingOnly() == null) : this.listingOnly.equals(that.getListingOnly()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds searchOnly, fullSearch, listingOnly in that order: multiply by 1000003, then XOR
        // the string hash, or 0 for null. This keeps the hash consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= (searchOnly == null) ? 0 : searchOnly.hashCode();
        h *= 1000003;
        h ^= (fullSearch == null) ? 0 : fullSearch.hashCode();
        h *= 1000003;
        h ^= (listingOnly == null) ? 0 : listingOnly.hashCode();
        return h;
    }
}
