/*
 * Converts between JSON objects and SearchLink values with Gson's streaming API, using the string
 * keys search_only and search_listing. SearchTermsAdapter.write and read delegate to
 * writeSearchTerms and readSearchTerms, which share a String adapter fetched from the supplied
 * Gson on first use. PagingBase asks Gson for a SearchLink adapter for its page links, so this
 * adapter serves those links if it is the one registered there. Reading builds a SearchLabelImpl;
 * SearchTermsBase only forwards its two strings to PagerLinkResponseModel.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class SearchTermsBase extends PagerLinkResponseModel {

  SearchTermsBase(String searchOnly, String searchListing) {
    super(searchOnly, searchListing);
  }

  public static final class SearchTermsAdapter extends TypeAdapter<SearchLink> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public SearchTermsAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(
        JsonWriter jsonWriter,
        SearchLink object) throws IOException {
      writeSearchTerms(jsonWriter, object);
    }

    @Override
    public SearchLink read(JsonReader jsonReader) throws IOException {
      return readSearchTerms(jsonReader);
    }

    public void writeSearchTerms(JsonWriter out, SearchLink object) throws IOException {
      // A null link is written as a bare JSON null, which readSearchTerms turns back into null.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Both keys are always written, with an absent value written as JSON null.
      out.name("search_only");
      if (object.getSearchOnly() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getSearchOnly());
      }
      out.name("search_listing");
      if (object.getSearchListing() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getSearchListing());
      }
      out.endObject();
    }

    public SearchLink readSearchTerms(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String searchOnly = null;
      String searchListing = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed before dispatch, so the local stays null. Unknown keys are
        // skipped whole, and when a key repeats the last value wins.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "search_only": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            searchOnly = String_adapter.read(in);
            break;
          }
          case "search_listing": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            searchListing = String_adapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // searchOnly precedes searchListing, as in the constructor; both are strings, so a swap
      // would still compile.
      return new SearchLabelImpl(searchOnly, searchListing);
    }
  }
}
