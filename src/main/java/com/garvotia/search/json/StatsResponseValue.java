/*
 * Immutable holder for a result set's paging stats: a total count, a result count, a page size, a
 * link and two highlighting strings. The constructor stores the six values as given, and the
 * getters return them. equals, hashCode and toString all use the same six fields. equals compares
 * against any ResultSet through its getters, so an instance can equal an object of another
 * ResultSet class that reports the same values.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class StatsResponseValue extends ResultSet {

  private final Long totalResults;
  private final Integer resultCount;
  private final Integer pageSize;
  private final String resultSetLink;
  private final String highlightingOff;
  private final String highlightingOn;

  /**
   * Every argument may be null; nothing is validated or defaulted.
   */
  StatsResponseValue(Long totalResults,
      Integer resultCount,
      Integer pageSize,
      String resultSetLink,
      String highlightingOff,
      String highlightingOn) {
    this.totalResults = totalResults;
    this.resultCount = resultCount;
    this.pageSize = pageSize;
    this.resultSetLink = resultSetLink;
    this.highlightingOff = highlightingOff;
    this.highlightingOn = highlightingOn;
  }

  @SerializedName("total_results")
  @Override
  public Long getTotalResults() {
    return totalResults;
  }

  @SerializedName("result_count")
  @Override
  public Integer getResultCount() {
    return resultCount;
  }

  @SerializedName("page_size")
  @Override
  public Integer getPageSize() {
    return pageSize;
  }

  @SerializedName("result_set_link")
  @Override
  public String getResultSetLink() {
    return resultSetLink;
  }

  @SerializedName("highlighting_off")
  @Override
  public String getHighlightingOff() {
    return highlightingOff;
  }

  @SerializedName("highlighting_on")
  @Override
  public String getHighlightingOn() {
    return highlightingOn;
  }

  @Override
  public String toString() {
    // The output is labelled StatsResponseModel, so logged text shows that name rather than this
    // class's.
    return "StatsResponseModel{"
        + "totalResults=" + totalResults + ", "
        + "resultCount=" + resultCount + ", "
        + "pageSize=" + pageSize + ", "
        + "resultSetLink=" + resultSetLink + ", "
        + "highlightingOff=" + highlightingOff + ", "
        + "highlightingOn=" + highlightingOn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResultSet) {
      ResultSet that = (ResultSet) o;
      // Each field is compared null-safely with equals, so two Long totals of 5 match even when
      // boxed separately, and a null matches only a null.
      return (this.totalResults == null ? that.getTotalResults() == null : this.totalResults.equals(that.getTotalResults()))
          && (this.resultCount == null ? that.getResultCount() == null : this.resultCount.equals(that.getResultCount()))
          && (this.pageSize == null ? that.getPageSize() == null : this.pageSize.equals(that.getPageSize()))
          && (this.resultSetLink == null ? that.getResultSetLink() == null : this.resultSetLink.equals(that.getResultSetLink()))
          && (this.highlightingOff == null ? that.getHighlightingOff() == null : this.highlightingOff.equals(that.getHighlightingOff()))
          && (this.highlightingOn == null ? that.getHighlightingOn() == null : this.highlightingOn.equals(that.getHighlightingOn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in declared order, h is multiplied by 1000003 and then XORed with that
    // field's hash; a null field adds 0. With every field null, h is 1 times 1000003 six times,
    // wrapped in int arithmetic. Two equal instances of this class always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (totalResults == null) ? 0 : totalResults.hashCode();
    h *= 1000003;
    h ^= (resultCount == null) ? 0 : resultCount.hashCode();
    h *= 1000003;
    h ^= (pageSize == null) ? 0 : pageSize.hashCode();
    h *= 1000003;
    h ^= (resultSetLink == null) ? 0 : resultSetLink.hashCode();
    h *= 1000003;
    h ^= (highlightingOff == null) ? 0 : highlightingOff.hashCode();
    h *= 1000003;
    h ^= (highlightingOn == null) ? 0 : highlightingOn.hashCode();
    return h;
  }
}
