/*
 * Holds four optional search parameters for an order history query and compares them by value. No
 * field is validated, and each may be null. The builder only sets page number and page size, so
 * build never fails and passes whatever it holds to AutoValue_OrderHistoryRequest.
 */
package com.garvotia.api.model;

abstract class AbstractOrderHistoryRequest extends SearchRequest {
  /**
   * References and boxed integers throughout, so unset and explicitly null values are the same
   * state.
   */
  private final String queryText;

  private final Integer pageNum;

  private final Integer pageSize;

  private final String sort;

  AbstractOrderHistoryRequest(
      String queryText,
      Integer pageNum,
      Integer pageSize,
      String sort) {
    this.queryText = queryText;
    this.pageNum = pageNum;
    this.pageSize = pageSize;
    this.sort = sort;
  }

  @Override
  public String queryText() {
    return queryText;
  }

  @Override
  public Integer pageNum() {
    return pageNum;
  }

  @Override
  public Integer pageSize() {
    return pageSize;
  }

  @Override
  public String sort() {
    return sort;
  }

  @Override
  public String toString() {
    return "OrderHistoryRequest{"
        + "queryText=" + queryText + ", "
        + "pageNum=" + pageNum + ", "
        + "pageSize=" + pageSize + ", "
        + "sort=" + sort
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchRequest) {
      SearchRequest that = (SearchRequest) o;
      // Accepts any SearchRequest and compares each of the four values null-safely through its
      // accessors.
      return ((this.queryText == null) ? (that.queryText() == null) : this.queryText.equals(that.queryText()))
           && ((this.pageNum == null) ? (that.pageNum() == null) : this.pageNum.equals(that.pageNum()))
           && ((this.pageSize == null) ? (that.pageSize() == null) : this.pageSize.equals(that.pageSize()))
           && ((this.sort == null) ? (that.sort() == null) : this.sort.equals(that.sort()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-xor fold as the other requests here, adding 0 for each null
    // field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (queryText == null) ? 0 : this.queryText.hashCode();
    h$ *= 1000003;
    h$ ^= (pageNum == null) ? 0 : this.pageNum.hashCode();
    h$ *= 1000003;
    h$ ^= (pageSize == null) ? 0 : this.pageSize.hashCode();
    h$ *= 1000003;
    h$ ^= (sort == null) ? 0 : this.sort.hashCode();
    return h$;
  }

  // Only paging can be set; query text and sort stay null.
  static final class Builder extends SearchRequest.SearchRequestBuilder {
    private String queryText;
    private Integer pageNum;
    private Integer pageSize;
    private String sort;
    Builder() {
    }
    @Override
    public SearchRequest.SearchRequestBuilder setPageNum(Integer pageNum) {
      // Null is accepted and stored, which clears a page number set earlier.
      this.pageNum = pageNum;
      return this;
    }
    @Override
    public SearchRequest.SearchRequestBuilder setPageSize(Integer pageSize) {
      // Not range-checked: zero or negative sizes are passed through as given.
      this.pageSize = pageSize;
      return this;
    }
    @Override
    public SearchRequest build() {
      // An unconfigured builder yields a request with all four fields null instead of throwing.
      return new AutoValue_OrderHistoryRequest(
          this.queryText,
          this.pageNum,
          this.pageSize,
          this.sort);
    }
  }

}
