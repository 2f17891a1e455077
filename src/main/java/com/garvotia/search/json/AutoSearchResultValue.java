/*
 * Converts SearchResult2 values to and from a JSON object of eight keys, for Gson, covering stats,
 * paging, breadcrumb, sort options, facets, market context, restaurant results and the
 * count_omitting_open_times value. AutoSearchResultValue only forwards the eight values to
 * SearchResultResponseModel. SearchResultTypeAdapter's read and write hand off to readSearchResult
 * and writeSearchResult. Each key has its own adapter field, filled from the supplied Gson the
 * first time that key is written or read and reused by both directions. Writing emits keys in one
 * fixed order, while reading accepts any order and skips unknown keys.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model2.SortOption2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class AutoSearchResultValue extends SearchResultResponseModel {
  AutoSearchResultValue(ResultSet resultSet, Pagination pagination, SearchState searchState, List<SortOption2> searchItems, List<Facet> facets, MarketContext marketContext, List<Restaurant> restaurants, ResultCountFlags resultCountFlags) {
    super(resultSet, pagination, searchState, searchItems, facets, marketContext, restaurants, resultCountFlags);
  }

  public static final class SearchResultTypeAdapter extends TypeAdapter<SearchResult2> {
    private final Gson gson;
    /**
     * Fields are named after the JSON keys rather than the Java types. statsAdapter serves
     * ResultSet under "stats", pagerAdapter serves Pagination under "pager", breadCrumbAdapter
     * serves SearchState under "bread_crumb", and openTimesCountAdapter serves ResultCountFlags
     * under "count_omitting_open_times".
     */
    private volatile TypeAdapter<ResultSet> statsAdapter;
    private volatile TypeAdapter<Pagination> pagerAdapter;
    private volatile TypeAdapter<SearchState> breadCrumbAdapter;
    private volatile TypeAdapter<List<SortOption2>> sortsAdapter;
    private volatile TypeAdapter<List<Facet>> facetListAdapter;
    private volatile TypeAdapter<MarketContext> marketContextAdapter;
    private volatile TypeAdapter<List<Restaurant>> resultsAdapter;
    private volatile TypeAdapter<ResultCountFlags> openTimesCountAdapter;

    public SearchResultTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SearchResult2 read(JsonReader in) throws IOException {
      return readSearchResult(in);
    }

    @Override
    public void write(JsonWriter out, SearchResult2 value) throws IOException {
      writeSearchResult(out, value);
    }

    @SuppressWarnings("unchecked")
    public void writeSearchResult(JsonWriter out, SearchResult2 value) throws IOException {
      // A null SearchResult2 is written as a bare JSON null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Keys go out in this fixed order. Each null component is passed to nullValue, so a writer
      // that does not serialize nulls drops that key from the output.
      out.name("stats");
      if (value.getResultSet() == null) {
        out.nullValue();
      } else {
        TypeAdapter<ResultSet> resultSetTypeAdapter = this.statsAdapter;
        if (resultSetTypeAdapter == null) {
          resultSetTypeAdapter = gson.getAdapter(ResultSet.class);
          this.statsAdapter = resultSetTypeAdapter;
        }
        resultSetTypeAdapter.write(out, value.getResultSet());
      }
      out.name("pager");
      if (value.getPagination() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Pagination> paginationTypeAdapter = this.pagerAdapter;
        if (paginationTypeAdapter == null) {
          paginationTypeAdapter = gson.getAdapter(Pagination.class);
          this.pagerAdapter = paginationTypeAdapter;
        }
        paginationTypeAdapter.write(out, value.getPagination());
      }
      // The SearchState from getBreadCrumb is written under "bread_crumb".
      out.name("bread_crumb");
      if (value.getBreadCrumb() == null) {
        out.nullValue();
      } else {
        TypeAdapter<SearchState> searchStateTypeAdapter = this.breadCrumbAdapter;
        if (searchStateTypeAdapter == null) {
          searchStateTypeAdapter = gson.getAdapter(SearchState.class);
          this.breadCrumbAdapter = searchStateTypeAdapter;
        }
        searchStateTypeAdapter.write(out, value.getBreadCrumb());
      }
      out.name("sorts");
      // A null list is written as null, not as []. readSearchResult turns that back into an empty
      // list, so a null sorts list does not survive a round trip; the same holds for "facet_list"
      // and "results".
      if (value.getSearchItems() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<SortOption2>> listedSortTypeAdapter = this.sortsAdapter;
        if (listedSortTypeAdapter == null) {
          // getParameterized preserves the SortOption2 element type. It yields a wildcard-typed
          // token, so the adapter needs the cast.
          listedSortTypeAdapter = (TypeAdapter<List<SortOption2>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, SortOption2.class)
          );
          this.sortsAdapter = listedSortTypeAdapter;
        }
        listedSortTypeAdapter.write(out, value.getSearchItems());
      }
      out.name("facet_list");
      if (value.getFacets() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<Facet>> listedFacetTypeAdapter = this.facetListAdapter;
        if (listedFacetTypeAdapter == null) {
          listedFacetTypeAdapter = (TypeAdapter<List<Facet>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, Facet.class)
          );
          this.facetListAdapter = listedFacetTypeAdapter;
        }
        listedFacetTypeAdapter.write(out, value.getFacets());
      }
      out.name("market_context");
      if (value.getMarketContext() == null) {
        out.nullValue();
      } else {
        TypeAdapter<MarketContext> marketContextTypeAdapter = this.marketContextAdapter;
        if (marketContextTypeAdapter == null) {
          marketContextTypeAdapter = gson.getAdapter(MarketContext.class);
          this.marketContextAdapter = marketContextTypeAdapter;
        }
        marketContextTypeAdapter.write(out, value.getMarketContext());
      }
      out.name("results");
      if (value.getRestaurants() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<Restaurant>> listedRestaurantTypeAdapter = this.resultsAdapter;
        if (listedRestaurantTypeAdapter == null) {
          listedRestaurantTypeAdapter = (TypeAdapter<List<Restaurant>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, Restaurant.class)
          );
          this.resultsAdapter = listedRestaurantTypeAdapter;
        }
        listedRestaurantTypeAdapter.write(out, value.getRestaurants());
      }
      // getCountOmittingOpenTimes returns a ResultCountFlags object, which goes through its own
      // adapter rather than being written as a plain number.
      out.name("count_omitting_open_times");
      if (value.getCountOmittingOpenTimes() == null) {
        out.nullValue();
      } else {
        TypeAdapter<ResultCountFlags> omittingOpenTimesTypeAdapter = this.openTimesCountAdapter;
        if (omittingOpenTimesTypeAdapter == null) {
          omittingOpenTimesTypeAdapter = gson.getAdapter(ResultCountFlags.class);
          this.openTimesCountAdapter = omittingOpenTimesTypeAdapter;
        }
        omittingOpenTimesTypeAdapter.write(out, value.getCountOmittingOpenTimes());
      }
      out.endObject();
    }

    @SuppressWarnings("unchecked")
    public SearchResult2 readSearchResult(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Single-object parts default to null, while the three lists default to the immutable
      // Collections.emptyList(). For example, {"pager":{}} alone yields null stats, bread crumb,
      // market context and count, and empty sorts, facets and results.
      ResultSet resultSet = null;
      Pagination pagination = null;
      SearchState breadCrumb = null;
      List<SortOption2> searchItems = Collections.emptyList();
      List<Facet> facets = Collections.emptyList();
      MarketContext marketContext = null;
      List<Restaurant> restaurants = Collections.emptyList();
      ResultCountFlags countOmittingOpenTimes = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null is consumed before the switch so the default above stays in place. A list
        // key set to null therefore reads as empty, never as null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Matching is on exact key text. A repeated key overwrites the earlier value, and unknown
        // keys go to skipValue, which consumes nested objects or arrays whole.
        switch (_name) {
          case "stats": {
            TypeAdapter<ResultSet> resultSetTypeAdapter = this.statsAdapter;
            if (resultSetTypeAdapter == null) {
              resultSetTypeAdapter = gson.getAdapter(ResultSet.class);
              this.statsAdapter = resultSetTypeAdapter;
            }
            resultSet = resultSetTypeAdapter.read(in);
            break;
          }
          case "pager": {
            TypeAdapter<Pagination> paginationTypeAdapter = this.pagerAdapter;
            if (paginationTypeAdapter == null) {
              paginationTypeAdapter = gson.getAdapter(Pagination.class);
              this.pagerAdapter = paginationTypeAdapter;
            }
            pagination = paginationTypeAdapter.read(in);
            break;
          }
          case "bread_crumb": {
            TypeAdapter<SearchState> searchStateTypeAdapter = this.breadCrumbAdapter;
            if (searchStateTypeAdapter == null) {
              searchStateTypeAdapter = gson.getAdapter(SearchState.class);
              this.breadCrumbAdapter = searchStateTypeAdapter;
            }
            breadCrumb = searchStateTypeAdapter.read(in);
            break;
          }
          case "sorts": {
            TypeAdapter<List<SortOption2>> listedSortTypeAdapter = this.sortsAdapter;
            if (listedSortTypeAdapter == null) {
              listedSortTypeAdapter = (TypeAdapter<List<SortOption2>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, SortOption2.class)
              );
              this.sortsAdapter = listedSortTypeAdapter;
            }
            searchItems = listedSortTypeAdapter.read(in);
            break;
          }
          case "facet_list": {
            TypeAdapter<List<Facet>> listedFacetTypeAdapter = this.facetListAdapter;
            if (listedFacetTypeAdapter == null) {
              listedFacetTypeAdapter = (TypeAdapter<List<Facet>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, Facet.class)
              );
              this.facetListAdapter = listedFacetTypeAdapter;
            }
            facets = listedFacetTypeAdapter.read(in);
            break;
          }
          case "market_context": {
            TypeAdapter<MarketContext> marketContextTypeAdapter = this.marketContextAdapter;
            if (marketContextTypeAdapter == null) {
              marketContextTypeAdapter = gson.getAdapter(MarketContext.class);
              this.marketContextAdapter = marketContextTypeAdapter;
            }
            marketContext = marketContextTypeAdapter.read(in);
            break;
          }
          case "results": {
            TypeAdapter<List<Restaurant>> listedRestaurantTypeAdapter = this.resultsAdapter;
            if (listedRestaurantTypeAdapter == null) {
              listedRestaurantTypeAdapter = (TypeAdapter<List<Restaurant>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, Restaurant.class)
              );
              this.resultsAdapter = listedRestaurantTypeAdapter;
            }
            restaurants = listedRestaurantTypeAdapter.read(in);
            break;
          }
          case "count_omitting_open_times": {
            // This is the same cache writeSearchResult fills, so an adapter fetched in either
            // direction serves both.
            TypeAdapter<ResultCountFlags> resultCountFlagsTypeAdapter = this.openTimesCountAdapter;
            if (resultCountFlagsTypeAdapter == null) {
              resultCountFlagsTypeAdapter = gson.getAdapter(ResultCountFlags.class);
              this.openTimesCountAdapter = resultCountFlagsTypeAdapter;
            }
            countOmittingOpenTimes = resultCountFlagsTypeAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Even an empty object {} produces a SearchResponseImpl, filled with nulls and empty lists;
      // null is returned only for a JSON null.
      return new SearchResponseImpl(resultSet, pagination, breadCrumb, searchItems, facets, marketContext, restaurants, countOmittingOpenTimes);
    }
  }
}
