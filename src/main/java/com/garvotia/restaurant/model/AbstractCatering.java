/*
 * Converts catering-availability responses to and from a JSON object with a single "catering" key,
 * using Gson's streaming reader and writer. CateringAdapter's write and read forward to
 * writeCatering and readCatering. Both share one Boolean adapter fetched lazily from the Gson
 * given to the constructor, and reading returns a BooleanModel built from the parsed value.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractCatering extends CateringAvailabilityResponseValue {

  AbstractCatering(
      final Boolean catering) {
    super(catering);
  }

  public static final class CateringAdapter extends TypeAdapter<CateringAvailabilityResponse> {

    private final Gson gson;
    /**
     * Looked up on first use and volatile, so other threads see the published reference. A race
     * between threads only repeats the lookup for the same Boolean type.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public CateringAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final CateringAvailabilityResponse value) throws IOException {
      writeCatering(out, value);
    }

    public void writeCatering(JsonWriter out, CateringAvailabilityResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("catering");
      // A null value reaches nullValue, which the writer either emits as "catering":null or drops
      // along with the name, depending on its serializeNulls setting.
      if (value.getCatering() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(out, value.getCatering());
      }
      out.endObject();
    }

    @Override
    public CateringAvailabilityResponse read(final JsonReader in) throws IOException {
      return readCatering(in);
    }

    public CateringAvailabilityResponse readCatering(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      Boolean catering = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null for any key is consumed here, so {"catering":null} and {} both leave
        // catering null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "catering": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            catering = booleanAdapter.read(in);
            break;
          }
          // Unrecognised keys are skipped value and all, nested objects included, so the reader
          // stays positioned on the next name.
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new BooleanModel(
          catering);
    }
  }
}
