/*
 * Serializes and parses a two-field checkout request with Gson's streaming API. The nested Adapter
 * is a TypeAdapter whose write and read only forward to writeCheckout and readCheckout. Writing
 * emits a JSON object with a checkout_token string and a notificationPreferences object, and
 * reading builds a CheckoutRequestDefault from the same two keys. Delegate adapters for the field
 * types are fetched from the supplied Gson on first use and cached in volatile fields that both
 * directions share.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.cart.NotificationPreferences;

import java.io.IOException;

/**
 * Adds no state of its own; the constructor passes both values unchanged to the superclass, and
 * the JSON mapping lives entirely in Adapter.
 */
abstract class CheckoutSettings extends CheckoutRequest2 {

  CheckoutSettings(String checkoutToken, NotificationPreferences notificationPreferences) {
    super(checkoutToken, notificationPreferences);
  }
  

  public static final class Adapter extends TypeAdapter<CheckoutRequest> {

    private final Gson gson;
    /**
     * Stays null until the first string value is written or read, then is reused. If two threads
     * race here, each may call getAdapter, and that only repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<NotificationPreferences> notificationPreferencesAdapter;

    @Override
    public void write(JsonWriter jsonWriter, CheckoutRequest object) throws IOException {
      writeCheckout(jsonWriter, object);
    }

    @Override
    public CheckoutRequest read(JsonReader jsonReader) throws IOException {
      return readCheckout(jsonReader);
    }

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    public void writeCheckout(JsonWriter jsonWriter, CheckoutRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("checkout_token");
      // Every key is emitted even when its value is missing. A missing value is written as JSON
      // null, and the reader treats that the same as an absent key.
      if (object.checkoutToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.checkoutToken());
      }
      // The value for this key comes from payment(), and readCheckout reads the same key back into
      // the second constructor argument.
      jsonWriter.name("notificationPreferences");
      if (object.payment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NotificationPreferences> notificationPreferencesAdapter = this.notificationPreferencesAdapter;
        if (notificationPreferencesAdapter == null) {
          this.notificationPreferencesAdapter = notificationPreferencesAdapter = gson.getAdapter(NotificationPreferences.class);
        }
        notificationPreferencesAdapter.write(jsonWriter, object.payment());
      }
      jsonWriter.endObject();
    }

    public CheckoutRequest readCheckout(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String checkoutToken = null;
      NotificationPreferences payment = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and the key ignored, so the local keeps its null default. A
        // repeated key overwrites the earlier value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "checkout_token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            checkoutToken = stringAdapter.read(jsonReader);
            break;
          }
          case "notificationPreferences": {
            TypeAdapter<NotificationPreferences> notificationPreferencesAdapter = this.notificationPreferencesAdapter;
            if (notificationPreferencesAdapter == null) {
              this.notificationPreferencesAdapter = notificationPreferencesAdapter = gson.getAdapter(NotificationPreferences.class);
            }
            payment = notificationPreferencesAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects and arrays included, so extra fields do
          // not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new CheckoutRequestDefault(checkoutToken, payment);
    }
  }
}
