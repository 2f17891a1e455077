/*
 * Serializes IncompletePickup as an object with no content. EmptyTypeAdapter's write and read
 * forward to writeEmpty and readEmpty. Each successful read returns a new EmptyValue, whatever
 * members the input held.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class EmptyResponseModel extends IncompletePickup {
  /**
   * Writes any non-null IncompletePickup as {}. On read it accepts any object and discards every
   * member.
   */
  public static final class EmptyTypeAdapter extends TypeAdapter<IncompletePickup> {
    private final Gson gson;

    public EmptyTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public void writeEmpty(JsonWriter writer, IncompletePickup empty) throws IOException {
      // A null instance writes JSON null, not an empty object.
      if (empty == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public IncompletePickup readEmpty(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      // Every member must be consumed, null or not, so that endObject finds the closing brace. For
      // example, {"a":1,"b":{}} still reads to a new EmptyValue.
      while (reader.hasNext()) {
        String _name = reader.nextName();

        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        switch (_name) {
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      return new EmptyValue();
    }

    @Override
    public void write(JsonWriter writer, IncompletePickup object) throws IOException {
      writeEmpty(writer, object);
    }

    @Override
    public IncompletePickup read(JsonReader reader) throws IOException {
      return readEmpty(reader);
    }
  }
}
