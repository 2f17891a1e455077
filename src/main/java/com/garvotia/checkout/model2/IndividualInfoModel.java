/*
 * Converts IndividualInfo to and from a JSON object with a single individual_name key.
 * IndividualInfoTypeAdapter's write and read forward to writeIndividualInfo and
 * readIndividualInfo. These share a String adapter fetched from the Gson instance on first use and
 * kept in a volatile field. A JSON null maps to null in both directions. Any other input must be
 * an object, and reading always returns a new TextValue.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class IndividualInfoModel extends IndividualInfoResponse {
  IndividualInfoModel(String individualName) {
    super(individualName);
  }

  public static final class IndividualInfoTypeAdapter extends TypeAdapter<IndividualInfo> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public IndividualInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public void writeIndividualInfo(JsonWriter writer, IndividualInfo individualInfo) throws IOException {
      if (individualInfo == null) {
        writer.nullValue();
        return;
      }

      writer.beginObject();
      writer.name("individual_name");
      // A null name still writes the individual_name key followed by null, unless the writer's
      // serializeNulls setting drops nulls.
      if (individualInfo.getIndividualName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, individualInfo.getIndividualName());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public IndividualInfo readIndividualInfo(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      String individualName = null;
      // Missing, null or unknown members leave individualName null. If the key repeats, the last
      // non-null value wins.
      while (reader.hasNext()) {
        String _name = reader.nextName();

        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        switch (_name) {
          case "individual_name": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            individualName = adapter.read(reader);
            break;
          }
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      // The object is fully consumed before construction, so {} produces a TextValue built from
      // null.
      return new TextValue(individualName);
    }

    @Override
    public void write(JsonWriter writer, IndividualInfo object) throws IOException {
      writeIndividualInfo(writer, object);
    }

    @Override
    public IndividualInfo read(JsonReader reader) throws IOException {
      return readIndividualInfo(reader);
    }
  }
}
