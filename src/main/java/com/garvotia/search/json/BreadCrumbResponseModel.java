/*
 * Immutable value holder for the state of a search as echoed back in a response: the applied
 * filter crumbs plus the query, location and sort settings. The constructor fixes every field
 * once, and the getters expose them under the JSON keys their annotations declare. equals and
 * hashCode compare by value against any SearchState, not only this class, so an instance can match
 * another implementation of the same abstract type.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class BreadCrumbResponseModel extends SearchState {

    BreadCrumbResponseModel(
            List<SearchFacet> crumbs,
            String queryText,
            String selectedLocation,
            String currentSort,
            String sortDirection,
            String locationMode
    ) {
        // Crumbs is the only required field. The other five may be null, and equals, hashCode and
        // toString each handle that null case.
        if (crumbs == null) {
            throw new NullPointerException("Null crumbs");
        }
        // The list is kept by reference, so later changes the caller makes to it show through
        // getCrumbList.
        this.crumbs = crumbs;
        this.queryText = queryText;
        this.selectedLocation = selectedLocation;
        this.currentSort = currentSort;
        this.sortDirection = sortDirection;
        this.locationMode = locationMode;
    }

    private final List<SearchFacet> crumbs;
    private final String queryText;
    private final String selectedLocation;
    private final String currentSort;
    private final String sortDirection;
    private final String locationMode;

    /**Crumbs of filters that were applied to the response**/
    @Override
    @SerializedName("crumb_list")
    public List<SearchFacet> getCrumbList(){return this.crumbs;}

    /**Query text used for the search**/
    @Override
    @SerializedName("query_text")
    public String getQueryText(){return this.queryText;}

    /**The search region selected for the search**/
    @Override
    @SerializedName("selected_location")
    public String getSelectedLocation(){return this.selectedLocation;}

    /**The sort value used**/
    @Override
    @SerializedName("current_sort")
    public String getCurrentSort(){return this.currentSort;}

    /**The sort direction used**/
    @Override
    @SerializedName("sort_direction")
    public String getSortDirection() {
        return  this.sortDirection;
    }

    /**The location mode used**/
    @Override
    @SerializedName("location_mode")
    public String getLocationMode(){return this.locationMode;}

    @Override
    public String toString() {
        return "BreadCrumbResponseModel{crumbs=" + this.crumbs
                + ", queryText=" + this.queryText
                + ", selectedLocation=" + this.selectedLocation
                + ", currentSort=" + this.currentSort
                + ", sortDirection=" + this.sortDirection
                + ", locationMode=" + this.locationMode + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the SearchState getters, so an object of another subclass
        // holding the same six values is equal. A null o fails the instanceof check and returns
        // false.
        if (o instanceof SearchState) {
            SearchState that = (SearchState) o;
            // crumbs needs no null guard because the constructor rejects null. Each String field
            // matches only when both sides are null or equals holds.
            return this.crumbs.equals(that.getCrumbList())
                    && (this.queryText == null ? that.getQueryText() == null : this.queryText.equals(that.getQueryText()))
                    && (this.selectedLocation == null ? that.getSelectedLocation() == null : this.selectedLocation.equals(that.getSelectedLocation()))
                    && (this.currentSort == null ? that.getCurrentSort() == null : this.currentSort.equals(that.getCurrentSort()))
                    && (this.sortDirection == null ? that.getSortDirection() == null : this.sortDirection.equals(that.getSortDirection()))
                    && (this.locationMode == null ? that.getLocationMode() == null : this.locationMode.equals(that.getLocationMode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the same order equals compares them: multiply by 1000003, then
        // XOR in the field's hash, with 0 for a null field. For example, an empty crumbs list
        // hashes to 1, so the first step gives 1000003 ^ 1 = 1000002. Later multiplications
        // overflow and wrap silently in int.
        int h = 1;
        h *= 1000003;
        h ^= this.crumbs.hashCode();
        h *= 1000003;
        h ^= (this.queryText == null) ? 0 : this.queryText.hashCode();
        h *= 1000003;
        h ^= (this.selectedLocation == null) ? 0 : this.selectedLocation.hashCode();
        h *= 1000003;
        h ^= (this.currentSort == null) ? 0 : this.currentSort.hashCode();
        h *= 1000003;
        h ^= (this.sortDirection == null) ? 0 : this.sortDirection.hashCode();
        h *= 1000003;
        h ^= (this.locationMode == null) ? 0 : this.locationMode.hashCode();
        return h;
    }
}
