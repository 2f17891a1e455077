/*
 * Immutable page position for order history results, holding a total page count and the current
 * page behind Pagination's getters, with equality and hashing over both.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class OrderHistoryPagerResponseModel extends Pagination {

    /**
     * No relation between the two values is checked, so a current page above the total, zero,
     * negative or null is stored as given.
     */
    OrderHistoryPagerResponseModel(Integer totalPages, Integer currentPage) {
        this.totalPages = totalPages;
        this.currentPage = currentPage;
    }

    @SerializedName("total_pages")
    @Override
    public Integer totalPages() {
        return totalPages;
    }

    @SerializedName("current_page")
    @Override
    public Integer currentPage() {
        return currentPage;
    }

    @Override
    public String toString() {
        return "OrderHistoryPagerResponseModel{" +
               "totalPages=" + totalPages +
               ", currentPage=" + currentPage +
               "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Pagination) {
            Pagination that = (Pagination) o;
            return (this.totalPages == null ? that.totalPages() == null : this.totalPages.equals(that.totalPages()))
                   && (this.currentPage == null ? that.currentPage() == null : this.currentPage.equals(that.currentPage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With totalPages 3 and currentPage 1: 1 times 1000003 is 1000003, XOR 3 gives 1000000,
        // and multiplying by 1000003 wraps to -724379968. XOR 1 then gives -724379967.
        int h = 1;
        h *= 1000003;
        h ^= (totalPages == null) ? 0 : totalPages.hashCode();
        h *= 1000003;
        h ^= (currentPage == null) ? 0 : currentPage.hashCode();
        return h;
    }

    private final Integer totalPages;
    private final Integer currentPage;
}
