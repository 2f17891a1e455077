/*
 * Holds pagination data for a search response: the total and current page numbers plus SearchLink
 * objects for the next, previous, first and last pages. Each is exposed under a snake_case JSON
 * key name. equals compares all six against any Pagination, delegating to SearchLink equality for
 * the links, and hashCode folds the same fields in order.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class PagerResponseModel extends Pagination {

    private final Integer totalPages;
    private final Integer currentPage;
    private final SearchLink nextPage;
    private final SearchLink prevPage;
    private final SearchLink firstPage;
    private final SearchLink lastPage;

    /**
     * Nothing here checks consistency, so currentPage may exceed totalPages, either number may be
     * null, and any link may be null, for example when there is no next page. Readers must handle
     * each case.
     */
    PagerResponseModel(Integer totalPages, Integer currentPage, SearchLink nextPage,
                       SearchLink prevPage, SearchLink firstPage, SearchLink lastPage) {
        this.totalPages = totalPages;
        this.currentPage = currentPage;
        this.nextPage = nextPage;
        this.prevPage = prevPage;
        this.firstPage = firstPage;
        this.lastPage = lastPage;
    }

    @Override
    @SerializedName("total_pages")
    public Integer getTotalPages() {
        return totalPages;
    }

    @Override
    @SerializedName("current_page")
    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns the link object as stored. A null result is the only way this class can represent an
     * absent next page.
     */
    @Override
    @SerializedName("next_page")
    public SearchLink getNextPage() {
        return nextPage;
    }

    @Override
    @SerializedName("prev_page")
    public SearchLink getPrevPage() {
        return prevPage;
    }

    @Override
    @SerializedName("first_page")
    public SearchLink getFirstPage() {
        return firstPage;
    }

    @Override
    @SerializedName("last_page")
    public SearchLink getLastPage() {
        return lastPage;
    }

    @Override
    public String toString() {
        return "PagerResponseModel{" +
                "totalPages=" + totalPages + ", " +
                "currentPage=" + currentPage + ", " +
                "nextPage=" + nextPage + ", " +
                "prevPage=" + prevPage + ", " +
                "firstPage=" + firstPage + ", " +
                "lastPage=" + lastPage +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Pagination) {
            Pagination that = (Pagination) o;
            // Page numbers compare by Integer value. Each link is compared through the
            // SearchLink's own equals, so two pagers match only if every link's URLs match too, or
            // both links are null.
            return ((this.totalPages == null) ? (that.getTotalPages() == null) : this.totalPages.equals(that.getTotalPages()))
                    && ((this.currentPage == null) ? (that.getCurrentPage() == null) : this.currentPage.equals(that.getCurrentPage()))
                    && ((this.nextPage == null) ? (that.getNextPage() == null) : this.nextPage.equals(that.getNextPage()))
                    && ((this.prevPage == null) ? (that.getPrevPage() == null) : this.prevPage.equals(that.getPrevPage()))
                    && ((this.firstPage == null) ? (that.getFirstPage() == null) : this.firstPage.equals(that.getFirstPage()))
                    && ((this.lastPage == null) ? (that.getLastPage() == null) : this.lastPage.equals(that.getLastPage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds totalPages, currentPage, then the next, previous, first and last links, the order
        // equals uses. Each link contributes its own SearchLink hash, or 0 for null.
        h ^= (totalPages == null) ? 0 : totalPages.hashCode();
        h *= 1000003;
        h ^= (currentPage == null) ? 0 : currentPage.hashCode();
        h *= 1000003;
        h ^= (nextPage == null) ? 0 : nextPage.hashCode();
        h *= 1000003;
        h ^= (prevPage == null) ? 0 : prevPage.hashCode();
        h *= 1000003;
        h ^= (firstPage == null) ? 0 : firstPage.hashCode();
        h *= 1000003;
        h ^= (lastPage == null) ? 0 : lastPage.hashCode();
        return h;
    }
}
