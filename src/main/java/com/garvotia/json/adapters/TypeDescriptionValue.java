/*
 * Maps a vehicle to and from a JSON object with two string keys, type and description, through one
 * lazily cached String adapter. write always emits both keys, with JSON null for missing values.
 * read ignores unknown keys and null values, leaving those fields null.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards type and description unchanged to DeliveryVehicleResponseModel.
 */
abstract class TypeDescriptionValue extends DeliveryVehicleResponseModel {

  TypeDescriptionValue(final String type, final String description) {
    super(type, description);
  }

  public static final class TypeDescriptionTypeAdapter extends TypeAdapter<Vehicle> {

    private final Gson gson;
    /**
     * Shared by both fields and filled on the first write or read that needs it.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public TypeDescriptionTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override public void write(final JsonWriter writer, final Vehicle vehicle) throws IOException {
      if (vehicle == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("type");
      if (vehicle.getType() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, vehicle.getType());
      }
      // The description key is filled from getColor, and read passes the parsed description into
      // the second constructor argument.
      writer.name("description");
      if (vehicle.getColor() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, vehicle.getColor());
      }
      writer.endObject();
    }

    @Override public Vehicle read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Both fields stay null unless their keys arrive with non-null values; {"type": "bike"}
      // leaves description null.
      String type = null;
      String description = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            type = stringAdapter.read(reader);
            continue;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            description = stringAdapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Builds a NamePair from the two parsed strings, type first.
      return new NamePair(type, description);
    }
  }
}
