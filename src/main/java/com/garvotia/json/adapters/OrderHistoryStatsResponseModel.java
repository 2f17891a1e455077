/*
 * Immutable holder for the counts that describe a search page: total results as a Long, plus the
 * count on this page and the page size as Integers. It serves them through SearchMetadata's
 * accessors and bases equality and hashing on all three.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class OrderHistoryStatsResponseModel extends SearchMetadata {
    private final Long totalResults;
    private final Integer resultCount;
    private final Integer pageSize;

    /**
     * There are no checks. Any count may be null, and no relation between totalResults,
     * resultCount and pageSize is enforced.
     */
    OrderHistoryStatsResponseModel(Long totalResults, Integer resultCount, Integer pageSize) {
        this.totalResults = totalResults;
        this.resultCount = resultCount;
        this.pageSize = pageSize;
    }

    /**
     * The annotations on these accessors carry the snake_case JSON key names, such as
     * total_results here.
     */
    @SerializedName("total_results")
    @Override
    public Long totalResults() {
        return totalResults;
    }

    @SerializedName("result_count")
    @Override
    public Integer resultCount() {
        return resultCount;
    }

    @SerializedName("page_size")
    @Override
    public Integer pageSize() {
        return pageSize;
    }

    @Override
    public String toString() {
        return "OrderHistoryStatsResponseModel{"
                + "totalResults=" + totalResults + ", "
                + "resultCount=" + resultCount + ", "
                + "pageSize=" + pageSize
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Compares against any SearchMetadata through its accessors. A value on one side and null
        // on the other gives false, and two nulls count as equal.
        if (object instanceof SearchMetadata) {
            SearchMetadata that = (SearchMetadata) object;
            return ((this.totalResults == null) ? (that.totalResults() == null) : this.totalResults.equals(that.totalResults())) &&
                    ((this.resultCount == null) ? (that.resultCount() == null) : this.resultCount.equals(that.resultCount())) &&
                    ((this.pageSize == null) ? (that.pageSize() == null) : this.pageSize.equals(that.pageSize()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so totals beyond the int range
        // still change the hash.
        int h = 1000003;
        h ^= (this.totalResults == null) ? 0 : this.totalResults.hashCode();
        h *= 1000003;
        h ^= (this.resultCount == null) ? 0 : this.resultCount.hashCode();
        h *= 1000003;
        h ^= (this.pageSize == null) ? 0 : this.pageSize.hashCode();
        return h;
    }
}
