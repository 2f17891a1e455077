/*
 * Immutable FetchParams value carrying a restaurant id, page number and page size for
 * ReviewsFetchUseCase, with value-based equals and hashCode. The id may be null, and no range is
 * checked on page or size.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.usecases;

final class FetchParamsImpl extends ReviewsFetchUseCase.FetchParams {
    private final String restaurantId;
    private final int currentPage;
    private final int pageSize;

    FetchParamsImpl(String restaurantId, int currentPage, int pageSize) {
        this.restaurantId = restaurantId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String toString() {
        return "Param{"
                + "restaurantId=" + restaurantId
                + ", currentPage=" + currentPage
                + ", pageSize=" + pageSize
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is checked against any FetchParams through its getters, so instances of another
        // implementation compare by value too.
        if (o instanceof ReviewsFetchUseCase.FetchParams) {
            ReviewsFetchUseCase.FetchParams that = (ReviewsFetchUseCase.FetchParams) o;
            return (this.restaurantId == null ? that.getRestaurantId() == null : this.restaurantId.equals(that.getRestaurantId()))
                    && (this.currentPage == that.getCurrentPage())
                    && (this.pageSize == that.getPageSize());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Same fold as the other value types: multiply by 1000003, XOR in the next field and let
        // int overflow wrap; a null id contributes 0.
        h$ *= 1000003;
        h$ ^= this.restaurantId == null ? 0 : this.restaurantId.hashCode();
        h$ *= 1000003;
        h$ ^= this.currentPage;
        h$ *= 1000003;
        h$ ^= this.pageSize;
        return h$;
    }
}
