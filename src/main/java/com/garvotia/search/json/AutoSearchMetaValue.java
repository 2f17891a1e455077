/*
 * Serialises SearchResultWrapper values as a JSON object with "search_id", "search_result" and
 * "sponsored_result" keys and parses them back, for Gson. AutoSearchMetaValue only forwards these
 * three values to SearchResponseModel. SearchMetaTypeAdapter's read and write hand off to
 * readSearchMeta and writeSearchMeta. The two nested results go through whatever adapters the
 * supplied Gson returns for SearchResult2 and SponsoredResult. Each adapter is fetched once,
 * cached in its own field and shared by both directions.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AutoSearchMetaValue extends SearchResponseModel {
  AutoSearchMetaValue(String searchId, SearchResult2 searchResult, SponsoredResult sponsoredResult) {
    super(searchId, searchResult, sponsoredResult);
  }

  public static final class SearchMetaTypeAdapter extends TypeAdapter<SearchResultWrapper> {
    private final Gson gson;
    /**
     * Each key has its own lazily filled cache; searchIdAdapter holds Gson's String adapter for
     * "search_id".
     */
    private volatile TypeAdapter<String> searchIdAdapter;
    private volatile TypeAdapter<SearchResult2> searchResultAdapter;
    private volatile TypeAdapter<SponsoredResult> sponsoredResultAdapter;

    public SearchMetaTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SearchResultWrapper read(JsonReader in) throws IOException {
      return readSearchMeta(in);
    }

    @Override
    public void write(JsonWriter out, SearchResultWrapper value) throws IOException {
      writeSearchMeta(out, value);
    }

    @SuppressWarnings("unchecked")
    public void writeSearchMeta(JsonWriter out, SearchResultWrapper value) throws IOException {
      // A null wrapper becomes a bare JSON null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Keys are always written in the order search_id, search_result, sponsored_result. Each null
      // part is passed to nullValue, so it is omitted or written as null depending on the writer's
      // serializeNulls setting.
      out.name("search_id");
      if (value.getSearchId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.searchIdAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.searchIdAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(out, value.getSearchId());
      }
      out.name("search_result");
      if (value.getSearchResult() == null) {
        out.nullValue();
      } else {
        TypeAdapter<SearchResult2> searchResultTypeAdapter = this.searchResultAdapter;
        if (searchResultTypeAdapter == null) {
          searchResultTypeAdapter = gson.getAdapter(SearchResult2.class);
          this.searchResultAdapter = searchResultTypeAdapter;
        }
        searchResultTypeAdapter.write(out, value.getSearchResult());
      }
      out.name("sponsored_result");
      if (value.getSponsoredResult() == null) {
        out.nullValue();
      } else {
        TypeAdapter<SponsoredResult> sponsoredResultTypeAdapter = this.sponsoredResultAdapter;
        if (sponsoredResultTypeAdapter == null) {
          sponsoredResultTypeAdapter = gson.getAdapter(SponsoredResult.class);
          this.sponsoredResultAdapter = sponsoredResultTypeAdapter;
        }
        sponsoredResultTypeAdapter.write(out, value.getSponsoredResult());
      }
      out.endObject();
    }

    @SuppressWarnings("unchecked")
    public SearchResultWrapper readSearchMeta(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // All three parts default to null, so a key that is absent, explicitly null or misspelled
      // leaves its part null.
      String searchId = null;
      SearchResult2 searchResult = null;
      SponsoredResult sponsoredResult = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Consuming a null before the switch keeps the nested adapters from ever seeing a JSON
        // null here.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys may come in any order, and a repeated key keeps its last value. Unknown keys have
        // their value skipped in full, including nested objects.
        switch (_name) {
          case "search_id": {
            TypeAdapter<String> stringTypeAdapter = this.searchIdAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.searchIdAdapter = stringTypeAdapter;
            }
            searchId = stringTypeAdapter.read(in);
            break;
          }
          case "search_result": {
            TypeAdapter<SearchResult2> searchResultTypeAdapter = this.searchResultAdapter;
            if (searchResultTypeAdapter == null) {
              searchResultTypeAdapter = gson.getAdapter(SearchResult2.class);
              this.searchResultAdapter = searchResultTypeAdapter;
            }
            searchResult = searchResultTypeAdapter.read(in);
            break;
          }
          case "sponsored_result": {
            TypeAdapter<SponsoredResult> sponsoredResultTypeAdapter = this.sponsoredResultAdapter;
            if (sponsoredResultTypeAdapter == null) {
              sponsoredResultTypeAdapter = gson.getAdapter(SponsoredResult.class);
              this.sponsoredResultAdapter = sponsoredResultTypeAdapter;
            }
            sponsoredResult = sponsoredResultTypeAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Builds a SearchHistoryImpl; for example, {"search_id":"x"} gives searchId "x" with both
      // results null.
      return new SearchHistoryImpl(searchId, searchResult, sponsoredResult);
    }
  }
}
