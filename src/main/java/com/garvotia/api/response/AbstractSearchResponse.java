/*
 * Converts search result pages to and from JSON objects with nine keys: paging numbers, the query
 * and sort settings, hit totals and a list of diners. SearchResponseTypeAdapter gets its Integer,
 * String and List<CorporateDiner> adapters from its Gson instance on first use and keeps them in
 * volatile fields. Each entry of the results list goes through whatever adapter Gson resolves for
 * CorporateDiner. read gathers values in locals and builds a SearchResultsImpl, while write emits
 * all keys in a fixed order.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * Gson adapter for SearchResults; reading always builds a SearchResultsImpl. Keys follow the getters' @SerializedName,
 * else the property name. A JSON null or a missing key leaves the default.
 */
abstract class AbstractSearchResponse extends AutoValueCorporateDinerAutocompleteResponse {

  /**
   * There are nine positional values, and several share the type int or String, so reordering them
   * would compile but swap values.
   */
  AbstractSearchResponse(int page, int from, int size, String query, String sortField, String sortOrder, int totalHits, int totalPages, List<CorporateDiner> results) {
    super(page, from, size, query, sortField, sortOrder, totalHits, totalPages, results);
  }

  public static final class SearchResponseTypeAdapter extends TypeAdapter<SearchResults> {
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<CorporateDiner>> listOfCorporateDinerAdapter;
    private final Gson gson;

    public SearchResponseTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Copying the volatile field into a local keeps the check and the return consistent. A race
     * between threads only costs a second lookup, whose result replaces the first.
     */
    private TypeAdapter<Integer> adapterOfInteger() {
      TypeAdapter<Integer> adapter = integerAdapter;
      if (adapter == null) {
        integerAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<String> adapterOfString() {
      TypeAdapter<String> adapter = stringAdapter;
      if (adapter == null) {
        stringAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<List<CorporateDiner>> adapterOfListOfCorporateDiner() {
      TypeAdapter<List<CorporateDiner>> adapter = listOfCorporateDinerAdapter;
      if (adapter == null) {
        // getParameterized keeps CorporateDiner as the element type at runtime, so each list entry
        // is converted with a CorporateDiner adapter. Because the lookup returns a wildcard-typed
        // adapter, the cast is unchecked.
        listOfCorporateDinerAdapter = adapter = (TypeAdapter<List<CorporateDiner>>) gson.getAdapter(TypeToken.getParameterized(List.class, CorporateDiner.class));
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter out, SearchResults object) throws IOException {
      // A null page is written as JSON null, matching read, which returns null for a JSON null.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("page");
      adapterOfInteger().write(out, object.getPageSize());
      out.name("from");
      adapterOfInteger().write(out, object.getPageNumber());
      out.name("size");
      adapterOfInteger().write(out, object.getResultCount());
      out.name("query");
      if (object.getQuery() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getQuery());
      }
      out.name("sort_field");
      if (object.getSortField() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getSortField());
      }
      out.name("sort_order");
      if (object.getSortOrder() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getSortOrder());
      }
      out.name("total_hits");
      adapterOfInteger().write(out, object.getTotalHits());
      out.name("total_pages");
      adapterOfInteger().write(out, object.getTotalPages());
      out.name("results");
      if (object.getHits() == null) {
        out.nullValue();
      } else {
        adapterOfListOfCorporateDiner().write(out, object.getHits());
      }
      out.endObject();
    }

    @Override
    public SearchResults read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // These are int defaults: any numeric key that is missing or sent as null stays 0. A
      // response without total_pages therefore reads as 0 pages.
      int page = 0;
      int from = 0;
      int size = 0;
      String query = null;
      String sortField = null;
      String sortOrder = null;
      int totalHits = 0;
      int totalPages = 0;
      List<CorporateDiner> results = null;
      while (in.hasNext()) {
        String key = in.nextName();
        // Skipping nulls here keeps the int cases from unboxing a null Integer, which would throw
        // NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (key) {
          case "page":
            // The Integer result is unboxed into an int. A non-numeric value, or one outside the
            // int range, makes the adapter throw instead of wrapping.
            page = adapterOfInteger().read(in);
            break;
          case "from":
            from = adapterOfInteger().read(in);
            break;
          case "size":
            size = adapterOfInteger().read(in);
            break;
          case "query":
            query = adapterOfString().read(in);
            break;
          case "sort_field":
            sortField = adapterOfString().read(in);
            break;
          case "sort_order":
            sortOrder = adapterOfString().read(in);
            break;
          case "total_hits":
            totalHits = adapterOfInteger().read(in);
            break;
          case "total_pages":
            totalPages = adapterOfInteger().read(in);
            break;
          case "results":
            // results stays null when the key is missing or null, so the built object gets a null
            // list, not an empty one.
            results = adapterOfListOfCorporateDiner().read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // page, from and size are all int, so only their position in this call tells them apart.
      return new SearchResultsImpl(page, from, size, query, sortField, sortOrder, totalHits, totalPages, results);
    }
  }
}
