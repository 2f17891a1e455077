/*
 * Converts a two-string search object to and from JSON through a Gson TypeAdapter. queryText maps
 * to the key query_text and normalizedQuery maps to the key sort. Both directions share one lazily
 * cached String adapter. read builds a StringPairValue and leaves any absent or null key as null.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards both strings by position. Since both are String, their order must match the super
 * constructor.
 */
abstract class AbstractSearchQuery extends OrderHistoryBreadCrumbResponseModel {
    AbstractSearchQuery(
            String queryText,
            String normalizedQuery) {
        super(queryText,
                normalizedQuery);
    }

    public static final class SearchQueryTypeAdapter extends TypeAdapter<SearchQuery> {
      private final Gson gson;
      /**
       * Shared by both keys. volatile makes the cached adapter visible across threads.
       */
      private volatile TypeAdapter<String> stringAdapter;

      public SearchQueryTypeAdapter(Gson gson) {
        this.gson = gson;
      }

      @Override
      public void write(JsonWriter jsonWriter, SearchQuery model) throws IOException {
        if (model == null) {
          jsonWriter.nullValue();
          return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("query_text");
        if (model.queryText() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
      
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, model.queryText());
        }

        // normalizedQuery is written under the key sort, and read maps sort back to
        // normalizedQuery, so the two places must change together.
        jsonWriter.name("sort");
        if (model.normalizedQuery() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
      
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, model.normalizedQuery());
        }
        jsonWriter.endObject();
      }

      @Override
      public SearchQuery read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        String queryText = null;
        String normalizedQuery = null;
        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // A null member is consumed and leaves its value null, and so does a missing key. For
          // example, {"query_text":"x"} gives queryText x and normalizedQuery null.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (name) {
            case "query_text": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
      
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              queryText = stringAdapter.read(jsonReader);
              break;
            }
            // The sort key is read into normalizedQuery, mirroring write.
            case "sort": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
      
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              normalizedQuery = stringAdapter.read(jsonReader);
              break;
            }
            // Unknown keys are skipped along with their whole value.
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new StringPairValue(
            queryText,                                      
            normalizedQuery);
      }
    }
  }
