/*
 * Converts payment method requests to and from JSON using Gson's streaming API. The nested
 * Adapter's write and read delegate to writePayment and readPayment, which use six keys:
 * payment_id, type, amount, diner_id, metadata and id_key. The three string fields share one
 * cached String adapter, while the payment type, the amount and the string-to-string metadata map
 * each get their own. All adapters are fetched from Gson on first use, and reading builds a
 * PaymentMethodRequestDefault from whichever keys are present.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.payment.PaymentType;

import java.io.IOException;
import java.util.Map;

abstract class PaymentRequest extends AddPaymentRequest {

  PaymentRequest(String paymentId,
                 PaymentType paymentType,
                 Integer amount,
                 String dinerId,
                 Map<String, String> metadata,
                 String idKey) {
    super(paymentId,
        paymentType,
        amount,
        dinerId,
        metadata,
        idKey);
  }

  public static final class Adapter extends TypeAdapter<PaymentMethodRequest> {

    private final Gson gson;
    /**
     * Shared by payment_id, diner_id and id_key when writing and reading. It stays null until
     * first needed.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<PaymentType> typeAdapter;
    /**
     * Amounts go through Gson's Integer adapter, so they are written as JSON numbers and must fit
     * in an int when read back.
     */
    private volatile TypeAdapter<Integer> amountAdapter;
    private volatile TypeAdapter<Map<String, String>> metadataAdapter;


    public Adapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentMethodRequest object) throws IOException {
      writePayment(jsonWriter, object);
    }

    @Override
    public PaymentMethodRequest read(JsonReader jsonReader) throws IOException {
      return readPayment(jsonReader);
    }

    /**
     * A null object becomes a bare JSON null. Otherwise all six keys are written in a fixed order,
     * each as JSON null when its value is missing.
     */
    public void writePayment(JsonWriter jsonWriter, PaymentMethodRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("payment_id");
      if (object.paymentId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.paymentId());
      }
      // The JSON form of the payment type is decided by the adapter the supplied Gson returns for
      // PaymentType.
      jsonWriter.name("type");
      if (object.paymentType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PaymentType> typeAdapter = this.typeAdapter;
        if (typeAdapter == null) {
          this.typeAdapter = typeAdapter = gson.getAdapter(PaymentType.class);
        }
        typeAdapter.write(jsonWriter, object.paymentType());
      }
      jsonWriter.name("amount");
      if (object.amount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> amountAdapter = this.amountAdapter;
        if (amountAdapter == null) {
          this.amountAdapter = amountAdapter = gson.getAdapter(Integer.class);
        }
        amountAdapter.write(jsonWriter, object.amount());
      }
      jsonWriter.name("diner_id");
      if (object.dinerId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.dinerId());
      }
      // The map comes from attributes() and is written as a JSON object whose values are strings.
      jsonWriter.name("metadata");
      if (object.attributes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, String>> metadataAdapter = this.metadataAdapter;
        if (metadataAdapter == null) {
          // The cast is unchecked because getParameterized returns a token with a wildcard type.
          // The token fixes both the key and the value type as String.
          this.metadataAdapter = metadataAdapter = (TypeAdapter<Map<String, String>>) gson
              .getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
        }
        metadataAdapter.write(jsonWriter, object.attributes());
      }
      jsonWriter.name("id_key");
      if (object.idKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.idKey());
      }
      jsonWriter.endObject();
    }

    /**
     * Works in reverse of writePayment. A null input gives null, and an object gives a
     * PaymentMethodRequestDefault in which any key that is missing or explicitly null is left as
     * null.
     */
    public PaymentMethodRequest readPayment(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String paymentId = null;
      PaymentType paymentType = null;
      Integer amount = null;
      String dinerId = null;
      Map<String, String> metadata = null;
      String idKey = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped before the switch, so no delegate is handed a
        // null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "payment_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            paymentId = stringAdapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<PaymentType> typeAdapter = this.typeAdapter;
            if (typeAdapter == null) {
              this.typeAdapter = typeAdapter = gson.getAdapter(PaymentType.class);
            }
            paymentType = typeAdapter.read(jsonReader);
            break;
          }
          // An amount such as 1250 reads back as the Integer 1250. A value with a fraction, or one
          // outside the int range, makes the read fail rather than round.
          case "amount": {
            TypeAdapter<Integer> amountAdapter = this.amountAdapter;
            if (amountAdapter == null) {
              this.amountAdapter = amountAdapter = gson.getAdapter(Integer.class);
            }
            amount = amountAdapter.read(jsonReader);
            break;
          }
          case "diner_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            dinerId = stringAdapter.read(jsonReader);
            break;
          }
          // For metadata {"k":"v"}, the map delegate returns a one-entry map. A missing key leaves
          // metadata null, not empty.
          case "metadata": {
            TypeAdapter<Map<String, String>> metadataAdapter = this.metadataAdapter;
            if (metadataAdapter == null) {
              this.metadataAdapter = metadataAdapter = (TypeAdapter<Map<String, String>>) gson
                  .getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
            }
            metadata = metadataAdapter.read(jsonReader);
            break;
          }
          case "id_key": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            idKey = stringAdapter.read(jsonReader);
            break;
          }
          // Other keys are skipped along with their whole value, so extra fields do not stop
          // parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor's order. paymentId, dinerId and idKey are all
      // strings, so swapping them would still compile.
      return new PaymentMethodRequestDefault(paymentId, paymentType, amount, dinerId, metadata, idKey);
    }
  }
}
