/*
 * Converts Fee values to and from a JSON object with "price" and "currency" keys, for Gson.
 * AutoPriceValue only forwards its two constructor values to SearchPriceResponseModel. The nested
 * PriceTypeAdapter does the conversion: read and write hand off to readPrice and writePrice. Both
 * of those fetch Integer and String adapters from the supplied Gson on first use and keep them in
 * fields that both directions share.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AutoPriceValue extends SearchPriceResponseModel {
  AutoPriceValue(Integer cents, String displayText) {
    super(cents, displayText);
  }

  public static final class PriceTypeAdapter extends TypeAdapter<Fee> {
    private final Gson gson;
    /**
     * Filled lazily by whichever method needs the adapter first. The field is volatile, so a value
     * cached by one thread is seen by others; if two threads find it empty at once, both call
     * getAdapter and the later store replaces the earlier.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public PriceTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public Fee read(JsonReader in) throws IOException {
      return readPrice(in);
    }

    @Override
    public void write(JsonWriter out, Fee value) throws IOException {
      writePrice(out, value);
    }

    @SuppressWarnings("unchecked")
    public void writePrice(JsonWriter out, Fee value) throws IOException {
      // A null Fee becomes a bare JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Both keys are always named, in this order. A null component goes through nullValue, so
      // whether "price": null actually appears depends on the writer's serializeNulls setting.
      out.name("price");
      if (value.getCents() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(out, value.getCents());
      }
      out.name("currency");
      if (value.getDisplayText() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(out, value.getDisplayText());
      }
      out.endObject();
    }

    @SuppressWarnings("unchecked")
    public Fee readPrice(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      Integer cents = null;
      String displayText = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null is consumed and skipped, leaving the local at its null default, so an
        // explicit null and a missing key read the same.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys may arrive in any order, and a repeated key keeps its last value. Unknown keys go
        // to skipValue, which consumes their whole value.
        switch (_name) {
          case "price": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              integerTypeAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter;
            }
            cents = integerTypeAdapter.read(in);
            break;
          }
          case "currency": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            displayText = stringTypeAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Builds a DistanceFilterImpl from whatever was read; for example, {"price":1250} yields
      // cents 1250 and displayText null.
      return new DistanceFilterImpl(cents, displayText);
    }
  }
}
