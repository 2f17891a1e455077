/*
 * Immutable pair of page number and search id used as a search request. It compares equal by value
 * with any SearchRequest.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

final class PaginationParams extends RestaurantSearchUseCase.SearchRequest {

    private final int pageDesired;
    private final String searchIdValue;

    PaginationParams(int page, String searchId) {
        this.pageDesired = page;
        this.searchIdValue = searchId;
    }

    @Override
    public int page() {
        return pageDesired;
    }

    @Override
    public String searchId() {
        return searchIdValue;
    }

    @Override
    public String toString() {
        return "Param{"
                + "pageDesired=" + pageDesired + ", "
                + "searchId=" + searchIdValue
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the abstract accessors, so any SearchRequest subtype with the
        // same page and id matches. A null id matches only a null id.
        if (o instanceof RestaurantSearchUseCase.SearchRequest) {
            RestaurantSearchUseCase.SearchRequest that = (RestaurantSearchUseCase.SearchRequest) o;
            return this.pageDesired == that.page()
                    && (this.searchIdValue == null ? that.searchId() == null : this.searchIdValue.equals(that.searchId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the page, then the id hash, using the 1000003 multiplier. For page 2, 1000003 ^ 2
        // gives 1000001, which is multiplied by 1000003 with int wrap-around before the id hash is
        // XORed in.
        int h = 1;
        h *= 1000003;
        h ^= this.pageDesired;
        h *= 1000003;
        h ^= (searchIdValue == null) ? 0 : this.searchIdValue.hashCode();
        return h;
    }
}
