/*
 * Converts the contents wrapper to and from a JSON object holding one key, contents, whose value
 * is a list of delivery orders. The list adapter is resolved from the given Gson instance on first
 * use and cached in a volatile field, and reading always produces an OrderEventList.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Package-private abstract base that hands the order list straight to DeliveryLookup.
 */
abstract class AbstractItemList extends DeliveryLookup {
  AbstractItemList(List<DeliveryOrder> contents) {
    super(contents);
  }

  public static final class ItemListAdapter extends TypeAdapter<ContentsWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<List<DeliveryOrder>> listAdapter;

    public ItemListAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ContentsWrapper itemList) throws IOException {
      if (itemList == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("contents");
      if (itemList.getContents() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DeliveryOrder>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          // getParameterized builds the List<DeliveryOrder> type at run time but returns a
          // wildcard token, so the adapter must be cast; each element is then handled by whatever
          // adapter this Gson instance resolves for DeliveryOrder.
          this.listAdapter = listAdapter = (TypeAdapter<List<DeliveryOrder>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DeliveryOrder.class));
        }
        listAdapter.write(jsonWriter, itemList.getContents());
      }
      jsonWriter.endObject();
    }

    @Override
    public ContentsWrapper read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Starts as an immutable empty list, so a missing or null contents key, as in {} or
      // {"contents":null}, yields an empty list rather than null.
      List<DeliveryOrder> contents = Collections.emptyList();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String fieldName = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else if ("contents".equals(fieldName)) {
          TypeAdapter<List<DeliveryOrder>> listAdapter = this.listAdapter;
          if (listAdapter == null) {
            this.listAdapter = listAdapter = (TypeAdapter<List<DeliveryOrder>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DeliveryOrder.class));
          }
          contents = listAdapter.read(jsonReader);
        } else {
          // Any other key has its whole value skipped.
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new OrderEventList(contents);
    }
  }
}
