/*
 * Holds a pager link as two URL strings, searchOnly and searchListing, exposed under their JSON
 * key names through SearchLink getters. equals compares them against any SearchLink, and hashCode
 * folds both fields.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class PagerLinkResponseModel extends SearchLink {

    private final String searchOnly;
    private final String searchListing;

    PagerLinkResponseModel(String searchOnly, String searchListing) {
        this.searchOnly = searchOnly;
        this.searchListing = searchListing;
    }

    @Override
    @SerializedName("search_only")
    public String getSearchOnly() {
        return searchOnly;
    }

    @Override
    @SerializedName("search_listing")
    public String getSearchListing() {
        return searchListing;
    }

    @Override
    public String toString() {
        return "PagerLinkResponseModel{" +
                "searchOnly=" + searchOnly + ", " +
                "searchListing=" + searchListing +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SearchLink with equal URLs matches, and a null URL matches only a null getter
        // result.
        if (o instanceof SearchLink) {
            SearchLink that = (SearchLink) o;
            return ((this.searchOnly == null) ? (that.getSearchOnly() == null) : this.searchOnly.equals(that.getSearchOnly()))
                    && ((this.searchListing == null) ? (that.getSearchListing() == null) : this.searchListing.equals(that.getSearchListing()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds searchOnly and then searchListing, multiplying by 1000003 before each XOR and
        // using 0 for null.
        int h = 1;
        h *= 1000003;
        h ^= (searchOnly == null) ? 0 : searchOnly.hashCode();
        h *= 1000003;
        h ^= (searchListing == null) ? 0 : searchListing.hashCode();
        return h;
    }
}
