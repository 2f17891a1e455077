/*
 * Converts between JSON objects and Phone values with Gson's streaming API, using the keys
 * country_code and phone_number. PhoneNumberAdapter.write and read delegate to writePhoneNumber
 * and readPhoneNumber, which share one String adapter that is fetched from the supplied Gson on
 * first use and cached. Reading builds a SearchTermImpl; PhoneNumberBase only forwards its two
 * strings to PhoneNumberResponseModel.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class PhoneNumberBase extends PhoneNumberResponseModel {

  PhoneNumberBase(String countryCode, String phoneNumber) {
    super(countryCode, phoneNumber);
  }

  public static final class PhoneNumberAdapter extends TypeAdapter<Phone> {
    private final Gson gson;
    /**
     * Volatile so that an adapter stored by one thread is seen by others; if two threads race, the
     * only cost is a repeated lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public PhoneNumberAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(
        JsonWriter jsonWriter,
        Phone object) throws IOException {
      writePhoneNumber(jsonWriter, object);
    }

    @Override
    public Phone read(JsonReader jsonReader) throws IOException {
      return readPhoneNumber(jsonReader);
    }

    public void writePhoneNumber(JsonWriter out, Phone object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("country_code");
      // Both keys are always written, with JSON null for an absent part, so a Phone holding only a
      // number writes "country_code": null first.
      if (object.getCountryCode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getCountryCode());
      }
      out.name("phone_number");
      if (object.getPhoneNumber() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getPhoneNumber());
      }
      out.endObject();
    }

    public Phone readPhoneNumber(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String countryCode = null;
      String phoneNumber = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed and skipped, so a missing or null key leaves its local null.
        // Unknown keys fall to skipValue, and a repeated key keeps its last value.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "country_code": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            countryCode = String_adapter.read(in);
            break;
          }
          case "phone_number": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            phoneNumber = String_adapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // countryCode comes before phoneNumber, as in the constructor; both are strings, so swapping
      // them would still compile.
      return new SearchTermImpl(countryCode, phoneNumber);
    }
  }
}
