/*
 * Holds an immutable top-level search response: a search id, the main result and a sponsored
 * result, exposed through SearchResultWrapper's getters under snake_case JSON names. Nothing is
 * validated, so any of the three may be null. equals matches any SearchResultWrapper field by
 * field through its getters, and hashCode folds the same fields in the same order by multiplying
 * by 1000003 and XORing in each hash.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class SearchResponseModel extends SearchResultWrapper {

  private final String searchId;
  private final SearchResult2 searchResult;
  private final SponsoredResult sponsoredResult;

  SearchResponseModel(final String searchId, final SearchResult2 searchResult,
                      final SponsoredResult sponsoredResult) {
    this.searchId = searchId;
    this.searchResult = searchResult;
    this.sponsoredResult = sponsoredResult;
  }

  @Override
  @SerializedName("search_id")
  public String getSearchId() {
    return searchId;
  }

  @Override
  @SerializedName("search_result")
  public SearchResult2 getSearchResult() {
    return searchResult;
  }

  @Override
  @SerializedName("sponsored_result")
  public SponsoredResult getSponsoredResult() {
    return sponsoredResult;
  }

  @Override
  public String toString() {
    return "SearchResponseModel{"
        + "searchId=" + searchId
        + ", searchResult=" + searchResult
        + ", sponsoredResult=" + sponsoredResult
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchResultWrapper) {
      SearchResultWrapper that = (SearchResultWrapper) o;
      // A null field matches only a null getter result; otherwise the nested models' own equals
      // decide, so two responses are equal only when their results and sponsored results are also
      // equal.
      return (this.searchId == null ? that.getSearchId() == null : this.searchId.equals(that.getSearchId()))
          && (this.searchResult == null ? that.getSearchResult() == null : this.searchResult.equals(that.getSearchResult()))
          && (this.sponsoredResult == null ? that.getSponsoredResult() == null : this.sponsoredResult.equals(that.getSponsoredResult()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (searchId == null) ? 0 : searchId.hashCode();
    h *= 1000003;
    h ^= (searchResult == null) ? 0 : searchResult.hashCode();
    h *= 1000003;
    h ^= (sponsoredResult == null) ? 0 : sponsoredResult.hashCode();
    return h;
  }
}
