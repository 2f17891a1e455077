/*
 * Holds the base full-search, search-only and listing-only URLs for a facet as immutable strings
 * under JSON key names, typed as SearchScopeUrlsOrdered. equals compares them against any instance
 * of that type through its getters, and hashCode folds them in the same order.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class FacetBaseLinksResponseModel extends SearchScopeUrlsOrdered {

    private final String fullSearch;
    private final String searchOnly;
    private final String listingOnly;

    /**
     * Parameter order is fullSearch, searchOnly, listingOnly. All three are Strings, so a
     * misordered call compiles and stores the URLs under the wrong getters; none is null-checked.
     */
    FacetBaseLinksResponseModel(String fullSearch, String searchOnly, String listingOnly) {
        this.fullSearch = fullSearch;
        this.searchOnly = searchOnly;
        this.listingOnly = listingOnly;
    }

    @Override
    @SerializedName("full_search")
    public String getFullSearch() {
        return fullSearch;
    }

    @Override
    @SerializedName("search_only")
    public String getSearchOnly() {
        return searchOnly;
    }

    @Override
    @SerializedName("listing_only")
    public String getListingOnly() {
        return listingOnly;
    }

    @Override
    public String toString() {
        return "FacetBaseLinksResponseModel{" +
                "fullSearch=" + fullSearch + ", " +
                "searchOnly=" + searchOnly + ", " +
                "listingOnly=" + listingOnly +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only SearchScopeUrlsOrdered instances can match. Each URL is compared null-safely
        // through the other object's getter.
        if (o instanceof SearchScopeUrlsOrdered) {
            SearchScopeUrlsOrdered that = (SearchScopeUrlsOrdered) o;
            return ((this.fullSearch == null) ? (that.getFullSearch() == null) : this.fullSearch.equals(that.getFullSearch()))
                    && ((this.searchOnly == null) ? (that.getSearchOnly() == null) : this.searchOnly.equals(that.getSearchOnly()))
                    && ((this.listingOnly == null) ? (that.getListingOnly() == null) : this.listingOnly.equals(that.getListingOnly()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds fullSearch, searchOnly, listingOnly in that order, the same order equals checks.
        // Each step multiplies by 1000003 and XORs the string hash, or 0 for null.
        int h = 1;
        h *= 1000003;
        h ^= (fullSearch == null) ? 0 : fullSearch.hashCode();
        h *= 1000003;
        h ^= (searchOnly == null) ? 0 : searchOnly.hashCode();
        h *= 1000003;
        h ^= (listingOnly == null) ? 0 : listingOnly.hashCode();
        return h;
    }
}
