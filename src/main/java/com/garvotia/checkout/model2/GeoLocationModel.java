/*
 * Converts IncompleteDelivery to and from a JSON object whose latitude and longitude members are
 * strings. write and read forward to writeLocation and readLocation. These share one String
 * adapter, fetched lazily from the Gson instance and cached in a volatile field. Reading tolerates
 * missing, null and unknown members, and leaves an absent coordinate null.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class GeoLocationModel extends IncompleteDeliveryResponse {
  GeoLocationModel(String latitude, String longitude) {
    super(latitude, longitude);
  }

  /**
   * Gson adapter for IncompleteDelivery. Reads always produce a KeyValue, or null for a JSON null.
   */
  public static final class GeoLocationTypeAdapter extends TypeAdapter<IncompleteDelivery> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public GeoLocationTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public void writeLocation(JsonWriter writer, IncompleteDelivery location) throws IOException {
      if (location == null) {
        writer.nullValue();
        return;
      }

      writer.beginObject();
      writer.name("latitude");
      // Coordinates are held as String, so they are written as JSON strings. A null coordinate
      // writes its key with null, subject to the writer's serializeNulls setting.
      if (location.getLatitude() == null) {
        writer.nullValue();
      } else {
        // The volatile field is read once into a local. The first write or read that needs it
        // fills it.
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, location.getLatitude());
      }
      writer.name("longitude");
      if (location.getLongitude() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, location.getLongitude());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public IncompleteDelivery readLocation(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      String latitude = null;
      String longitude = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();

        // A null coordinate is consumed and skipped, which leaves its variable null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        switch (_name) {
          case "latitude": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            // Gson's String adapter also accepts a JSON number through nextString, so "latitude":
            // 40.5 reads as the string "40.5".
            latitude = adapter.read(reader);
            break;
          }
          case "longitude": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            longitude = adapter.read(reader);
            break;
          }
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      // Both coordinates are passed latitude first, and only after the whole object has been
      // consumed.
      return new KeyValue(latitude, longitude);
    }

    @Override
    public void write(JsonWriter writer, IncompleteDelivery object) throws IOException {
      writeLocation(writer, object);
    }

    @Override
    public IncompleteDelivery read(JsonReader reader) throws IOException {
      return readLocation(reader);
    }
  }
}
