/*
 * Concrete PaymentTypeAndIdModel plus a Gson TypeAdapter that writes the model as a JSON object
 * with paymentType and paymentId keys and reads it back. The adapter looks up Gson's String
 * adapter on first use and caches it in one volatile field shared by read and write. Reading
 * ignores unknown keys and JSON nulls, then passes whatever it collected to the constructor, which
 * throws NullPointerException if either key was missing or null.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PaymentTypeAndIdModel extends $AutoValue_PaymentTypeAndIdModel {

  AutoValue_PaymentTypeAndIdModel(
      String paymentType,
      String paymentId) {
    super(paymentType, paymentId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PaymentTypeAndIdModel> {
    /**
     * Cached String adapter, filled lazily; volatile so a value stored by one thread is visible to
     * others. A race only means two threads each fetch an adapter from the same Gson instance and
     * store it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(
        JsonWriter jsonWriter, PaymentTypeAndIdModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("paymentType");
      // For instances built through $AutoValue_PaymentTypeAndIdModel this branch never fires,
      // because that constructor rejects null.
      if (object.paymentType() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local once, so the null check and the write below use
        // the same reference.
        TypeAdapter<String> local_string_adapter = this.string_adapter;
        if (local_string_adapter == null) {
          local_string_adapter = gson.getAdapter(String.class);
          this.string_adapter = local_string_adapter;
        }
        local_string_adapter.write(jsonWriter, object.paymentType());
      }
      jsonWriter.name("paymentId");
      if (object.paymentId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> local_string_adapter = this.string_adapter;
        if (local_string_adapter == null) {
          local_string_adapter = gson.getAdapter(String.class);
          this.string_adapter = local_string_adapter;
        }
        local_string_adapter.write(jsonWriter, object.paymentId());
      }
      jsonWriter.endObject();
    }

    @Override
    public PaymentTypeAndIdModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String paymentType = null;
      String paymentId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, which leaves the local at null. For example,
        // {"paymentType":null,"paymentId":"7"} ends in a NullPointerException from the
        // constructor.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "paymentType":
          {
            TypeAdapter<String> local_string_adapter = this.string_adapter;
            if (local_string_adapter == null) {
              local_string_adapter = gson.getAdapter(String.class);
              this.string_adapter = local_string_adapter;
            }
            paymentType = local_string_adapter.read(jsonReader);
            break;
          }
          case "paymentId":
          {
            TypeAdapter<String> local_string_adapter = this.string_adapter;
            if (local_string_adapter == null) {
              local_string_adapter = gson.getAdapter(String.class);
              this.string_adapter = local_string_adapter;
            }
            paymentId = local_string_adapter.read(jsonReader);
            break;
          }
          default:
            // Skips the whole value of an unknown key, including any nested object or array, so
            // the reader stays aligned on the next name.
            jsonReader.skipValue();
          }
      }
      jsonReader.endObject();
      // An empty object {} leaves both locals null, so this line throws NullPointerException
      // instead of returning a partial model.
      return new AutoValue_PaymentTypeAndIdModel(
          paymentType,
          paymentId);
    }

  }

}
