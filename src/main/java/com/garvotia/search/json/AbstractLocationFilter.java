/*
 * Converts MarketContext values to and from a JSON object with the keys adjusted_reasons, geohash
 * and market_size, through the nested Gson TypeAdapter, while the abstract outer class only
 * forwards three constructor arguments to MarketContextResponseModel. getMarketName is written
 * under geohash and read back from it. write emits the keys in a fixed order; read accepts them in
 * any order, skips unknown keys and JSON nulls, and returns a SearchTagsImpl. The list and String
 * adapters come from the supplied Gson on first use and are cached in volatile fields shared by
 * write and read.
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

abstract class AbstractLocationFilter extends MarketContextResponseModel {


    /**
     * Package-private; the arguments reach the superclass unchanged and in the same order.
     */
    AbstractLocationFilter(List<String> adjustedReasons, String marketName, String marketSize) {
        super(adjustedReasons, marketName, marketSize);
    }

  public static final class LocationFilterAdapter extends TypeAdapter<MarketContext>  {

    private final Gson gson;
    /**
     * Filled lazily by write or read; a thread race only means each thread looks up an adapter and
     * the later store wins.
     */
    private volatile TypeAdapter<List<String>> listAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public LocationFilterAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, MarketContext marketContext) throws IOException {
      if (marketContext == null) {
        // A null context becomes a JSON null, not an empty object.
        jsonWriter.nullValue();
        return;
      }


      jsonWriter.beginObject();

      jsonWriter.name("adjusted_reasons");
      if (marketContext.getAdjustedReasons() == null) {
        // Gson's writer either emits null here or drops the name too, depending on its
        // serializeNulls setting.
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          // getParameterized builds List<String> so Gson returns a list adapter for strings; the
          // cast is unchecked.
          listAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.listAdapter = listAdapter;
        }
        listAdapter.write(jsonWriter, marketContext.getAdjustedReasons());
      }

      jsonWriter.name("geohash");
      // The market name travels under the key geohash in both directions.
      if (marketContext.getMarketName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, marketContext.getMarketName());
      }

      jsonWriter.name("market_size");
      if (marketContext.getMarketSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, marketContext.getMarketSize());
      }

      jsonWriter.endObject();
    }

    @Override
    public MarketContext read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The immutable empty list is the default, so a missing or null adjusted_reasons yields an
      // empty list; a null list that write emitted as null therefore reads back as empty.
      List<String> adjustedReasons = Collections.emptyList();
      String marketName = null;
      String marketSize = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // The null must be consumed before continuing, or the next nextName call would find a
        // value instead of a name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        // A repeated key overwrites the earlier value, e.g. two geohash entries leave the second
        // string.
        switch (_name) {
          case "adjusted_reasons": {
            TypeAdapter<List<String>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              listAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.listAdapter = listAdapter;
            }
            adjustedReasons = listAdapter.read(jsonReader);
            continue;
          }
          case "geohash": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            marketName = stringAdapter.read(jsonReader);
            continue;
          }
          case "market_size": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            marketSize = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole value, nested ones included, so extra keys are ignored.
            jsonReader.skipValue();
          }
        }

      }
      jsonReader.endObject();
      // Arguments follow the constructor order adjustedReasons, marketName, marketSize.
      return new SearchTagsImpl(adjustedReasons,marketName,marketSize);
    }
  }


}
