/*
 * Maps a favorite restaurant record to and from a JSON object with three string keys: id,
 * restaurant_id and create_time. write emits each key in that order, with JSON null for missing
 * values. read takes the keys in any order, drops unknown keys and null values, and builds the
 * result once the object closes.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards its three string arguments unchanged to DinerFavoriteRestaurantResponseModel.
 */
abstract class FavoriteRestaurantValue extends DinerFavoriteRestaurantResponseModel {

  FavoriteRestaurantValue(final String id, final String restaurantId, final String createTime) {
    super(id, restaurantId, createTime);
  }

  public static final class FavoriteRestaurantTypeAdapter extends TypeAdapter<FavoriteRestaurant> {

    private final Gson gson;
    /**
     * A single String adapter serves all three fields, fetched from gson on the first write or
     * read that needs one and reused afterwards.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public FavoriteRestaurantTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * A null record becomes a JSON null. Otherwise all three keys are always present; for example,
     * a record without a create time writes "create_time": null.
     */
    @Override public void write(final JsonWriter writer, final FavoriteRestaurant favoriteRestaurant) throws IOException {
      if (favoriteRestaurant == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      if (favoriteRestaurant.getId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, favoriteRestaurant.getId());
      }
      writer.name("restaurant_id");
      if (favoriteRestaurant.getRestaurantId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, favoriteRestaurant.getRestaurantId());
      }
      writer.name("create_time");
      if (favoriteRestaurant.getCreateTime() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, favoriteRestaurant.getCreateTime());
      }
      writer.endObject();
    }

    @Override public FavoriteRestaurant read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Each field stays null unless its key arrives with a non-null value, so {"id": "a"} yields
      // a null restaurant id and create time.
      String id = null;
      String restaurantId = null;
      String createTime = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(reader);
            continue;
          }
          case "restaurant_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            restaurantId = stringAdapter.read(reader);
            continue;
          }
          case "create_time": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            createTime = stringAdapter.read(reader);
            continue;
          }
          // Consumes the unknown key's whole value so the loop resumes on the next name.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The parsed strings go into a PhoneContact in the order id, restaurant id, create time.
      return new PhoneContact(id, restaurantId, createTime);
    }
  }
}
