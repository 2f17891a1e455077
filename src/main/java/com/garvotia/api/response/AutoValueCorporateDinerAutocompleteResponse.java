/*
 * Immutable page of CorporateDiner hits that implements SearchResults. The constructor stores the
 * paging and sort metadata as given and rejects only a null results list. equals and hashCode
 * cover all nine values in one fixed order.
 */
package com.garvotia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoValueCorporateDinerAutocompleteResponse extends SearchResults {

  AutoValueCorporateDinerAutocompleteResponse(
    final int page,
    final int from,
    final int size,
    final String query,
    final String sortField,
    final String sortOrder,
    final int totalHits,
    final int totalPages,
    final List<CorporateDiner> results) {

    // Paging numbers are stored unchecked, so negative values, or a totalPages that does not fit
    // totalHits, pass through.
    this.page = page;
    this.from = from;
    this.size = size;
    this.query = query;
    this.sortField = sortField;
    this.sortOrder = sortOrder;
    this.totalHits = totalHits;
    this.totalPages = totalPages;
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
  }

  private final int page;
  private final int from;
  private final int size;
  private final String query;
  private final String sortField;
  private final String sortOrder;
  private final int totalHits;
  private final int totalPages;
  private final List<CorporateDiner> results;

  /**
   * Getters map to fields under different names: getPageSize returns page, getPageNumber returns
   * from, getResultCount returns size and getHits returns results. equals relies on the same
   * pairing when it reads another SearchResults.
   */
  @Override
  public int getPageSize() {
    return page;
  }

  @Override
  public int getPageNumber() {
    return from;
  }

  @Override
  public int getResultCount() {
    return size;
  }

  @Override
  public String getQuery() {
    return query;
  }

  @SerializedName("sort_field")
  @Override
  public String getSortField() {
    return sortField;
  }

  @SerializedName("sort_order")
  @Override
  public String getSortOrder() {
    return sortOrder;
  }

  @SerializedName("total_hits")
  @Override
  public int getTotalHits() {
    return totalHits;
  }

  @SerializedName("total_pages")
  @Override
  public int getTotalPages() {
    return totalPages;
  }

  @Override
  public List<CorporateDiner> getHits() {
    return results;
  }

  @Override
  public String toString() {
    return "CorporateDinerAutocompleteResponseModel{"
      + "page=" + page + ", "
      + "from=" + from + ", "
      + "size=" + size + ", "
      + "query=" + query + ", "
      + "sortField=" + sortField + ", "
      + "sortOrder=" + sortOrder + ", "
      + "totalHits=" + totalHits + ", "
      + "totalPages=" + totalPages + ", "
      + "results=" + results
      + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Matches any SearchResults implementation. Int fields compare with ==, strings compare
    // null-safely, and the results list uses List.equals, which needs equal elements in the same
    // order.
    if (o instanceof SearchResults) {
      final SearchResults that = (SearchResults) o;
      return (this.page == that.getPageSize())
        && (this.from == that.getPageNumber())
        && (this.size == that.getResultCount())
        && ((this.query == null) ? (that.getQuery() == null) : this.query.equals(that.getQuery()))
        && ((this.sortField == null) ? (that.getSortField() == null) : this.sortField.equals(that.getSortField()))
        && ((this.sortOrder == null) ? (that.getSortOrder() == null) : this.sortOrder.equals(that.getSortOrder()))
        && (this.totalHits == that.getTotalHits())
        && (this.totalPages == that.getTotalPages())
        && this.results.equals(that.getHits());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR mix as the other value classes, in equals order, and int fields are
    // XORed in directly. First step with page 20: 1 * 1000003 = 1000003, then 1000003 ^ 20 =
    // 1000023.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= page;
    h$ *= 1000003;
    h$ ^= from;
    h$ *= 1000003;
    h$ ^= size;
    h$ *= 1000003;
    h$ ^= (query == null) ? 0 : query.hashCode();
    h$ *= 1000003;
    h$ ^= (sortField == null) ? 0 : sortField.hashCode();
    h$ *= 1000003;
    h$ ^= (sortOrder == null) ? 0 : sortOrder.hashCode();
    h$ *= 1000003;
    h$ ^= totalHits;
    h$ *= 1000003;
    h$ ^= totalPages;
    h$ *= 1000003;
    // results can never be null after construction, so it needs no null check here, unlike query
    // and the two sort fields.
    h$ ^= results.hashCode();
    return h$;
  }
}
