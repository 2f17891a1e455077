/*
 * Holds an immutable sponsored-result block: an id, result counts and the sponsored restaurants,
 * exposed through SponsoredResult's getters, with search_sponsored_id as the id's JSON name.
 * equals compares any SponsoredResult through its getters, and hashCode folds the same three
 * fields in order with the multiply-by-1000003-and-XOR scheme.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class SearchSponsoredResultResponseModel extends SponsoredResult {

  private final String searchSponsoredId;
  private final ResultSet stats;
  private final List<Restaurant> results;

  /**
   * Only results is required: a null list throws NullPointerException, while an empty list passes,
   * so a response with no sponsored restaurants still builds. The id and stats may be null;
   * hashCode then counts them as 0, and equals matches them only with null.
   */
  SearchSponsoredResultResponseModel(final String searchSponsoredId, final ResultSet stats,
                                     final List<Restaurant> results) {
    this.searchSponsoredId = searchSponsoredId;
    this.stats = stats;
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
  }

  @Override
  @SerializedName("search_sponsored_id")
  public String getSearchSponsoredId() {
    return searchSponsoredId;
  }

  @Override
  public ResultSet getResultSet() {
    return stats;
  }

  @Override
  public List<Restaurant> getRestaurants() {
    return results;
  }

  @Override
  public String toString() {
    return "SearchSponsoredResultResponseModel{"
        + "searchSponsoredId=" + searchSponsoredId
        + ", stats=" + stats
        + ", results=" + results
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SponsoredResult) {
      SponsoredResult that = (SponsoredResult) o;
      return (this.searchSponsoredId == null ? that.getSearchSponsoredId() == null : this.searchSponsoredId.equals(that.getSearchSponsoredId()))
          && (this.stats == null ? that.getResultSet() == null : this.stats.equals(that.getResultSet()))
          && this.results.equals(that.getRestaurants());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (searchSponsoredId == null) ? 0 : searchSponsoredId.hashCode();
    h *= 1000003;
    h ^= (stats == null) ? 0 : stats.hashCode();
    h *= 1000003;
    h ^= (results.hashCode());
    return h;
  }
}
