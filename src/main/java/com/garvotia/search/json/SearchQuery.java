/*
 * Maps a search state to and from a snake_case JSON object. The state is a list of SearchFacet
 * crumbs plus five strings: query text, selected location, sort field, sort direction and location
 * mode. The abstract class only forwards the six values to its superclass constructor. The nested
 * adapter writes crumb_list first, handing the list to a Gson adapter built for List<SearchFacet>,
 * then writes each string through one shared String adapter. Reading matches keys in any order and
 * returns a SearchStateImpl. Unlike the strings, the crumb list starts as an empty list, so a
 * missing or null crumb_list yields an empty list rather than null.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class SearchQuery extends BreadCrumbResponseModel {

  SearchQuery(List<SearchFacet> crumbList,
      String queryText,
      String selectedLocation,
      String currentSort,
      String sortDirection,
      String locationMode) {
    super(crumbList, queryText, selectedLocation, currentSort, sortDirection, locationMode);
  }
  public static final class SearchQueryAdapter extends TypeAdapter<SearchState> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<SearchFacet>> listAdapter;

    public SearchQueryAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SearchState object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("crumb_list");
      // A null list is written as JSON null (or omitted when nulls are not serialized), while an
      // empty list is written as [].
      if (object.getCrumbList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SearchFacet>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          // Gson keys adapters by full generic type, so the parameterized TypeToken gives an
          // adapter that knows the element type. getAdapter returns a wildcard-typed adapter for
          // it, hence the unchecked cast.
          this.listAdapter = listAdapter = (TypeAdapter<List<SearchFacet>>) gson.getAdapter(TypeToken.getParameterized(List.class, SearchFacet.class));
        }
        // Each SearchFacet element is written by whatever adapter Gson resolves for that type, so
        // crumbs follow that type's own JSON form.
        listAdapter.write(jsonWriter, object.getCrumbList());
      }
      jsonWriter.name("query_text");
      if (object.getQueryText() == null) {
        jsonWriter.nullValue();
      } else {
        // The same cached String adapter serves all five string fields, so it is fetched at most
        // once per instance unless threads race.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getQueryText());
      }
      jsonWriter.name("selected_location");
      if (object.getSelectedLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSelectedLocation());
      }
      jsonWriter.name("current_sort");
      if (object.getCurrentSort() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCurrentSort());
      }
      jsonWriter.name("sort_direction");
      if (object.getSortDirection() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSortDirection());
      }
      jsonWriter.name("location_mode");
      if (object.getLocationMode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getLocationMode());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SearchState read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults to an immutable empty list. Callers must not add to crumbList when the input had
      // no crumbs, or the add will throw.
      List<SearchFacet> crumbList = Collections.emptyList();
      String queryText = null;
      String selectedLocation = null;
      String currentSort = null;
      String sortDirection = null;
      String locationMode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so {"crumb_list": null} leaves crumbList
        // empty rather than null, while {"query_text": null} leaves queryText null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "crumb_list": {
            TypeAdapter<List<SearchFacet>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              this.listAdapter = listAdapter = (TypeAdapter<List<SearchFacet>>) gson.getAdapter(TypeToken.getParameterized(List.class, SearchFacet.class));
            }
            // When the key holds an array, the list comes from the adapter Gson resolves for
            // List<SearchFacet>, so even [] replaces the emptyList default with that adapter's
            // list.
            crumbList = listAdapter.read(jsonReader);
            continue;
          }
          case "query_text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            queryText = stringAdapter.read(jsonReader);
            continue;
          }
          case "selected_location": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            selectedLocation = stringAdapter.read(jsonReader);
            continue;
          }
          case "current_sort": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            currentSort = stringAdapter.read(jsonReader);
            continue;
          }
          case "sort_direction": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sortDirection = stringAdapter.read(jsonReader);
            continue;
          }
          case "location_mode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            locationMode = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped whole, nested values included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments must stay in the constructor's order; all five strings share one type, so a swap
      // would still compile.
      return new SearchStateImpl(crumbList, queryText, selectedLocation, currentSort, sortDirection, locationMode);
    }
  }
}
