/*
 * Converts ItemCount values to and from a one-key JSON object {"total": n}, returning an
 * ItemCountValue on read. Both directions use Gson's Integer adapter, cached lazily on first use
 * by either method.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractTotal extends DonationsResponse {
  /**
   * Forwards the single total unchanged to DonationsResponse.
   */
  AbstractTotal(Integer total) {
    super(total);
  }
  public static final class TotalTypeAdapter extends TypeAdapter<ItemCount> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    public TotalTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    public void writeTotal(JsonWriter out, ItemCount value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("total");
      // A null value() is written as "total":null, so the key is always present in the output.
      if (value.value() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> adapter = this.integerAdapter;
        if (adapter == null) {
          this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
        }
        adapter.write(out, value.value());
      }
      out.endObject();
    }
    @Override
    public void write(JsonWriter out, ItemCount value) throws IOException {
      writeTotal(out, value);
    }
    @SuppressWarnings("unchecked")
    public ItemCount readTotal(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Stays null when "total" is absent or null. So {} and {"total":null} both yield an
      // ItemCountValue holding null; only a bare JSON null makes readTotal return null.
      Integer value = null;
      while (in.hasNext()) {
        String name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
        case "total": {
          TypeAdapter<Integer> adapter = this.integerAdapter;
          if (adapter == null) {
            this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
          }
          value = adapter.read(in);
          break;
        }
        default:
          // Skips other keys and their values, so extra fields in the input do not cause errors.
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return new ItemCountValue(value);
    }
    @Override
    public ItemCount read(JsonReader in) throws IOException {
      return readTotal(in);
    }
  }
}
