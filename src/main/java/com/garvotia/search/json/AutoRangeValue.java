/*
 * Reads and writes DistanceRange values as JSON objects with "min", "max" and "step" number keys,
 * for Gson. AutoRangeValue only forwards its three Double constructor values to
 * SliderConfigResponseModel. The nested RangeTypeAdapter's read and write hand off to readRange
 * and writeRange. All three keys share one Double adapter, fetched from the supplied Gson the
 * first time any of them carries a value and reused after that.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AutoRangeValue extends SliderConfigResponseModel {
  AutoRangeValue(Double min, Double max, Double step) {
    super(min, max, step);
  }

  public static final class RangeTypeAdapter extends TypeAdapter<DistanceRange> {
    private final Gson gson;
    /**
     * This one cache serves all three keys: whichever key is handled first fills it, and the
     * checks for the later keys in the same call find it already set.
     */
    private volatile TypeAdapter<Double> doubleAdapter;

    public RangeTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public DistanceRange read(JsonReader in) throws IOException {
      return readRange(in);
    }

    @Override
    public void write(JsonWriter out, DistanceRange value) throws IOException {
      writeRange(out, value);
    }

    @SuppressWarnings("unchecked")
    public void writeRange(JsonWriter out, DistanceRange value) throws IOException {
      // A null range is written as a bare JSON null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // getMinMiles, getMaxMiles and getStepMiles map to "min", "max" and "step", always written
      // in that order. A null value goes through nullValue, so the key may be dropped when the
      // writer is not serializing nulls.
      out.name("min");
      if (value.getMinMiles() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
        if (doubleTypeAdapter == null) {
          doubleTypeAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = doubleTypeAdapter;
        }
        doubleTypeAdapter.write(out, value.getMinMiles());
      }
      out.name("max");
      if (value.getMaxMiles() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
        if (doubleTypeAdapter == null) {
          doubleTypeAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = doubleTypeAdapter;
        }
        doubleTypeAdapter.write(out, value.getMaxMiles());
      }
      out.name("step");
      if (value.getStepMiles() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
        if (doubleTypeAdapter == null) {
          doubleTypeAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = doubleTypeAdapter;
        }
        doubleTypeAdapter.write(out, value.getStepMiles());
      }
      out.endObject();
    }

    @SuppressWarnings("unchecked")
    public DistanceRange readRange(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      Double minMiles = null;
      Double maxMiles = null;
      Double stepMiles = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null is consumed and skipped, leaving the local null. For example,
        // {"min":null,"max":5} reads as min null and max 5.0.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Input key order does not matter. A repeated key keeps its last value, and any
        // unrecognised key has its value skipped whole.
        switch (_name) {
          case "min": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              doubleTypeAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleTypeAdapter;
            }
            minMiles = doubleTypeAdapter.read(in);
            break;
          }
          case "max": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              doubleTypeAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleTypeAdapter;
            }
            maxMiles = doubleTypeAdapter.read(in);
            break;
          }
          case "step": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              doubleTypeAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleTypeAdapter;
            }
            stepMiles = doubleTypeAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // The values are passed to PriceBoundsImpl exactly as read, in min, max, step order, with
      // absent keys as null.
      return new PriceBoundsImpl(minMiles, maxMiles, stepMiles);
    }
  }
}
