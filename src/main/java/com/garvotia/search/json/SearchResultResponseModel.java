/*
 * Holds the immutable body of a search result: counts, pagination, the bread crumb, sort options,
 * facets, market context, the restaurants and result-count flags, exposed through SearchResult2's
 * getters, several of them with snake_case JSON names. The constructor splits the fields into
 * required and optional ones, and equals and hashCode depend on that split: required fields are
 * compared and hashed directly, and optional ones go through null-aware checks.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.SortOption2;

import java.util.List;

abstract class SearchResultResponseModel extends SearchResult2 {

  private final ResultSet stats;
  private final Pagination pager;
  private final SearchState breadCrumb;
  private final List<SortOption2> sorts;
  private final List<Facet> facets;
  private final MarketContext marketContext;
  private final List<Restaurant> results;
  private final ResultCountFlags countOmittingOpenTimes;

  /**
   * stats, pager, breadCrumb and countOmittingOpenTimes may be null, while sorts, facets,
   * marketContext and results are required. The checks run in that order, so when both sorts and
   * results are null the exception says "Null sorts" and the partly built object is never
   * returned.
   */
  SearchResultResponseModel(final ResultSet stats, final Pagination pager, final SearchState breadCrumb,
                            final List<SortOption2> sorts, final List<Facet> facets,
                            final MarketContext marketContext,
                            final List<Restaurant> results,
                            final ResultCountFlags countOmittingOpenTimes) {
    this.stats = stats;
    this.pager = pager;
    this.breadCrumb = breadCrumb;
    if (sorts == null) {
      throw new NullPointerException("Null sorts");
    }
    this.sorts = sorts;
    if (facets == null) {
      throw new NullPointerException("Null facets");
    }
    this.facets = facets;
    if (marketContext == null) {
      throw new NullPointerException("Null marketContext");
    }
    this.marketContext = marketContext;
    // An empty results list passes, since only null is rejected, so a search with no matches can
    // still be represented.
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    this.countOmittingOpenTimes = countOmittingOpenTimes;
  }

  @Override
  public ResultSet getResultSet() {
    return stats;
  }

  @Override
  public Pagination getPagination() {
    return pager;
  }

  @Override
  @SerializedName("bread_crumb")
  public SearchState getBreadCrumb() {
    return breadCrumb;
  }

  @Override
  public List<SortOption2> getSearchItems() {
    return sorts;
  }

  @Override
  @SerializedName("facet_list")
  public List<Facet> getFacets() {
    return facets;
  }

  @Override
  @SerializedName("market_context")
  public MarketContext getMarketContext() {
    return marketContext;
  }

  @Override
  public List<Restaurant> getRestaurants() {
    return results;
  }

  @Override
  @SerializedName("count_omitting_open_times")
  public ResultCountFlags getCountOmittingOpenTimes() {
    return countOmittingOpenTimes;
  }

  @Override
  public String toString() {
    return "SearchResultResponseModel{"
        + "stats=" + stats
        + ", pager=" + pager
        + ", breadCrumb=" + breadCrumb
        + ", sorts=" + sorts
        + ", facets=" + facets
        + ", marketContext=" + marketContext
        + ", results=" + results
        + ", countOmittingOpenTimes=" + countOmittingOpenTimes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchResult2) {
      SearchResult2 that = (SearchResult2) o;
      // Any SearchResult2 qualifies; sorts are compared against getSearchItems, and the four
      // required fields use equals directly. List equality depends on order, so the same
      // restaurants in a different order make the results unequal.
      return (this.stats == null ? that.getResultSet() == null : this.stats.equals(that.getResultSet()))
          && (this.pager == null ? that.getPagination() == null : this.pager.equals(that.getPagination()))
          && (this.breadCrumb == null ? that.getBreadCrumb() == null : this.breadCrumb.equals(that.getBreadCrumb()))
          && this.sorts.equals(that.getSearchItems())
          && this.facets.equals(that.getFacets())
          && this.marketContext.equals(that.getMarketContext())
          && this.results.equals(that.getRestaurants())
          && (this.countOmittingOpenTimes == null ? that.getCountOmittingOpenTimes() == null : this.countOmittingOpenTimes.equals(that.getCountOmittingOpenTimes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes all eight fields in constructor order, multiplying by 1000003 before XORing in each
    // hash; the four optional fields add 0 when null. When every optional field is null and all
    // lists are empty, the value depends only on marketContext's hash and the empty-list hash of
    // 1.
    int h = 1;
    h *= 1000003;
    h ^= (stats == null) ? 0 : stats.hashCode();
    h *= 1000003;
    h ^= (pager == null) ? 0 : pager.hashCode();
    h *= 1000003;
    h ^= (breadCrumb == null) ? 0 : breadCrumb.hashCode();
    h *= 1000003;
    h ^= (sorts.hashCode());
    h *= 1000003;
    h ^= (facets.hashCode());
    h *= 1000003;
    h ^= (marketContext.hashCode());
    h *= 1000003;
    h ^= (results.hashCode());
    h *= 1000003;
    h ^= (countOmittingOpenTimes == null) ? 0 : countOmittingOpenTimes.hashCode();
    return h;
  }
}
