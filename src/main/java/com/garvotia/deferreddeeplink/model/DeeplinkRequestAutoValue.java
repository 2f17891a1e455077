/*
 * Reads and writes a DeeplinkRequest as a JSON object with the keys application_id and signals.
 * String values and the nested Signals value go to adapters that are looked up from the Gson
 * instance this adapter was built with. Writing a non-null request emits both keys in that order.
 * Reading accepts the keys in any order and skips unknown keys and explicit nulls. It then builds
 * a DeeplinkRequestImpl, whose constructor rejects either value if it is still null.
 */
package com.garvotia.deferreddeeplink.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class DeeplinkRequestAutoValue extends DeeplinkRequestBase {

  /**
   * Passes both values up to DeeplinkRequestBase, which does the null checks.
   */
  DeeplinkRequestAutoValue(String applicationId, Signals signals) {
    super(applicationId, signals);
  }

  public static final class DeeplinkRequestTypeAdapter extends TypeAdapter<DeeplinkRequest> {
    private final Gson gson;
    /**
     * Adapters are fetched from gson on first use and then cached. The fields are volatile so a
     * reference stored by one thread is seen by others. A race can only make two threads both call
     * getAdapter, and either result is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Signals> signalsAdapter;

    public DeeplinkRequestTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DeeplinkRequest value) throws IOException {
      // A null request becomes JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("application_id");
      if (value.getApplicationId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getApplicationId());
      }
      out.name("signals");
      if (value.getSignals() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Signals> signalsTypeAdapter = this.signalsAdapter;
        if (signalsTypeAdapter == null) {
          signalsTypeAdapter = this.signalsAdapter = gson.getAdapter(Signals.class);
        }
        signalsTypeAdapter.write(out, value.getSignals());
      }
      out.endObject();
    }

    @Override
    public DeeplinkRequest read(JsonReader in) throws IOException {
      JsonToken token = in.peek();
      if (token == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String applicationId = null;
      Signals signals = null;
      // A repeated key overwrites the earlier value: {"application_id":"a","application_id":"b"}
      // ends with applicationId "b".
      while (in.hasNext()) {
        String name = in.nextName();
        // An explicit null is consumed and ignored. For example, "application_id":null leaves
        // applicationId null, and the constructor call below then throws NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "application_id":
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            applicationId = stringTypeAdapter.read(in);
            break;
          case "signals":
            TypeAdapter<Signals> signalsTypeAdapter = this.signalsAdapter;
            if (signalsTypeAdapter == null) {
              signalsTypeAdapter = this.signalsAdapter = gson.getAdapter(Signals.class);
            }
            signals = signalsTypeAdapter.read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // A missing key has the same effect as an explicit null: this constructor call throws
      // NullPointerException.
      return new DeeplinkRequestImpl(applicationId, signals);
    }
  }
}
