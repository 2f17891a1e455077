/*
 * Converts an autocomplete response to and from a JSON object keyed request_id, result_list and
 * count. The response holds a request id, a list of CompletionResult entries and a count. The
 * abstract class forwards the three values to its superclass constructor, and the nested adapter
 * does the conversion. Writing emits the keys in that order through lazily cached Gson adapters
 * for String, List<CompletionResult> and Long. Reading accepts the keys in any order and builds an
 * AutocompleteResponseImpl. The count is carried separately from the list and is not checked
 * against the list's size.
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

abstract class SearchResults extends AutocompleteResponseBase {

  SearchResults(String requestId,
      List<CompletionResult> resultList,
      Long count) {
    super(requestId, resultList, count);
  }
  public static final class SearchResultsAdapter extends TypeAdapter<AutocompleteResponse> {
    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The three adapters are filled in on first use by either write or read and shared between
     * them afterwards.
     */
    private volatile TypeAdapter<List<CompletionResult>> listAdapter;

    public SearchResultsAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AutocompleteResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("request_id");
      if (object.getRequestId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getRequestId());
      }
      jsonWriter.name("result_list");
      if (object.getResultList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CompletionResult>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          // The parameterized TypeToken makes Gson convert each element as a CompletionResult. The
          // cast narrows the wildcard-typed adapter that getAdapter returns.
          this.listAdapter = listAdapter = (TypeAdapter<List<CompletionResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, CompletionResult.class));
        }
        listAdapter.write(jsonWriter, object.getResultList());
      }
      jsonWriter.name("count");
      if (object.getCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        // The Long adapter writes the count as a JSON integer, for example 25 rather than 25.0.
        longAdapter.write(jsonWriter, object.getCount());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AutocompleteResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String requestId = null;
      // The empty list is immutable and stands in when result_list is absent or null. It is
      // replaced only when the key holds an array.
      List<CompletionResult> resultList = Collections.emptyList();
      Long count = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here is what keeps resultList non-null for {"result_list": null}; count
        // and requestId simply stay null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "request_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            requestId = stringAdapter.read(jsonReader);
            continue;
          }
          case "result_list": {
            TypeAdapter<List<CompletionResult>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              this.listAdapter = listAdapter = (TypeAdapter<List<CompletionResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, CompletionResult.class));
            }
            resultList = listAdapter.read(jsonReader);
            continue;
          }
          case "count": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // Gson's Long adapter reads through JsonReader.nextLong, so 7, 7.0 and "7" all give 7,
            // but 7.5 makes the read fail.
            count = longAdapter.read(jsonReader);
            continue;
          }
          // Extra keys are discarded together with their values.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutocompleteResponseImpl(requestId, resultList, count);
    }
  }
}
