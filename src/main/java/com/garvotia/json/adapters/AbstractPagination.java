/*
 * Converts a two-field paging object to and from JSON under the keys total_pages and current_page.
 * One lazily cached Integer adapter, taken from the supplied Gson, serves both fields. write
 * always emits both keys, with null for a missing value; read accepts the keys in any order, skips
 * unknown keys and builds an IntegerPairValue.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards the total and the current page in that order. Both are Integer, so swapped arguments
 * would still compile.
 */
abstract class AbstractPagination extends OrderHistoryPagerResponseModel {
    AbstractPagination(
            Integer totalPages,
            Integer currentPage) {
        super(totalPages,
                currentPage);
    }

    public static final class PaginationTypeAdapter extends TypeAdapter<Pagination> {
      private final Gson gson;
      /**
       * One cache serves both keys. volatile publishes it across threads, and a race between
       * threads only repeats the lookup.
       */
      private volatile TypeAdapter<Integer> integerAdapter;

      public PaginationTypeAdapter(Gson gson) {
        this.gson = gson;
      }

      @Override
      public void write(JsonWriter jsonWriter, Pagination model) throws IOException {
        if (model == null) {
          jsonWriter.nullValue();
          return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("total_pages");
        // A null count is written as an explicit JSON null, so the key is still present.
        if (model.totalPages() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          integerAdapter.write(jsonWriter, model.totalPages());
        }

        jsonWriter.name("current_page");
        if (model.currentPage() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          integerAdapter.write(jsonWriter, model.currentPage());
        }
        jsonWriter.endObject();
      }

      @Override
      public Pagination read(JsonReader jsonReader) throws IOException {
        // When the whole object is a JSON null, the token is consumed and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        Integer totalPages = null;
        Integer currentPage = null;
        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // A null member is consumed and leaves its field null. For example,
          // {"total_pages":5,"current_page":null} yields 5 and null.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (name) {
            case "total_pages": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
              if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
              }
              totalPages = integerAdapter.read(jsonReader);
              break;
            }
            case "current_page": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
              if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
              }
              currentPage = integerAdapter.read(jsonReader);
              break;
            }
            // Any key other than these two is skipped along with its whole value.
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        // A missing key leaves its value null here, and a repeated key keeps its last value.
        return new IntegerPairValue(
            totalPages,                                      
            currentPage);
      }
    }
  }
