/*
 * Converts a restaurant address to and from a flat JSON object with seven string properties under
 * snake_case keys, as a Gson TypeAdapter. Gson calls write or read, which hand off to writeAddress
 * and readAddress. Both directions share one String adapter. It is fetched from the supplied Gson
 * the first time a non-null value needs it, then cached in a volatile field. Reading ignores
 * unknown keys and explicit nulls, then builds an AddressImpl from whatever values were collected.
 */
package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Declares no fields of its own; it forwards its constructor to the superclass and hosts the
 * nested Gson adapter.
 */
abstract class AbstractAddress extends RecommendRestaurantAddress {

  /**
   * All seven parameters are Strings, so the compiler cannot catch two swapped arguments; callers
   * must keep this exact order.
   */
  AbstractAddress(String addressCountry, String addressLocality, String addressRegion, String postalCode,
    String streetAddress, String latitude, String longitude) {
    super(addressCountry, addressLocality, addressRegion, postalCode, streetAddress, latitude, longitude);
  }

  /**
   * Gson type adapter for {@link RestaurantAddress}.
   */
  public static final class AddressTypeAdapter extends TypeAdapter<RestaurantAddress> {

    /**
     * Used only to look up the delegate String adapter on demand; nothing is fetched at
     * construction time.
     */
    private final Gson gson;
    /**
     * Lazily filled cache shared by all seven properties when reading and writing. Being volatile,
     * a value stored by one thread is visible to others. If two threads find it null at once, both
     * call gson.getAdapter and the later store wins, and each thread goes on with the adapter it
     * fetched itself.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public AddressTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter out, RestaurantAddress value) throws IOException {
      writeAddress(out, value);
    }

    @Override public RestaurantAddress read(JsonReader in) throws IOException {
      return readAddress(in);
    }

    /**
     * Emits the seven keys in a fixed order, each followed either by null or by the String
     * adapter's output.
     */
    public void writeAddress(JsonWriter out, RestaurantAddress value) throws IOException {
      // A null address becomes a single JSON null rather than an empty object, and readAddress
      // turns that back into null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("address_country");
      // Whether a name followed by nullValue really appears in the output depends on the
      // JsonWriter's serializeNulls setting, because a writer that drops nulls also drops the
      // pending name.
      if (value.getAddressCountry() == null) {
        out.nullValue();
      } else {
        // Each property repeats this pattern: read the volatile cache once into a local, fill it
        // from Gson only if empty, then write through the local.
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, value.getAddressCountry());
      }
      out.name("address_locality");
      if (value.getAddressLocality() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_1 = this.stringAdapter;
        if (string_adapter_1 == null) {
          this.stringAdapter = string_adapter_1 = gson.getAdapter(String.class);
        }
        string_adapter_1.write(out, value.getAddressLocality());
      }
      out.name("address_region");
      if (value.getAddressRegion() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_2 = this.stringAdapter;
        if (string_adapter_2 == null) {
          this.stringAdapter = string_adapter_2 = gson.getAdapter(String.class);
        }
        string_adapter_2.write(out, value.getAddressRegion());
      }
      out.name("postal_code");
      if (value.getPostalCode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_3 = this.stringAdapter;
        if (string_adapter_3 == null) {
          this.stringAdapter = string_adapter_3 = gson.getAdapter(String.class);
        }
        string_adapter_3.write(out, value.getPostalCode());
      }
      out.name("street_address");
      if (value.getStreetAddress() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_4 = this.stringAdapter;
        if (string_adapter_4 == null) {
          this.stringAdapter = string_adapter_4 = gson.getAdapter(String.class);
        }
        string_adapter_4.write(out, value.getStreetAddress());
      }
      out.name("latitude");
      // Latitude and longitude are Strings here, so they are emitted as quoted JSON strings: a
      // stored "12.5" comes out as "12.5", not as the number 12.5.
      if (value.getLatitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_5 = this.stringAdapter;
        if (string_adapter_5 == null) {
          this.stringAdapter = string_adapter_5 = gson.getAdapter(String.class);
        }
        string_adapter_5.write(out, value.getLatitude());
      }
      out.name("longitude");
      if (value.getLongitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_6 = this.stringAdapter;
        if (string_adapter_6 == null) {
          this.stringAdapter = string_adapter_6 = gson.getAdapter(String.class);
        }
        string_adapter_6.write(out, value.getLongitude());
      }
      out.endObject();
    }

    /**
     * Any missing key, explicit null or unknown key leaves its value null, so an empty object {}
     * yields an address whose seven values are all null.
     */
    public RestaurantAddress readAddress(JsonReader in) throws IOException {
      // A top-level null must be consumed with nextNull before returning, so the reader ends up
      // past this value for the caller.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String address_country = null;
      String address_locality = null;
      String address_region = null;
      String postal_code = null;
      String street_address = null;
      String latitude = null;
      String longitude = null;
      // If a key occurs twice, each occurrence is read and the last one wins:
      // {"postal_code":"A","postal_code":"B"} yields B.
      while (in.hasNext()) {
        String _name = in.nextName();
        // An explicit null is consumed and skipped, so it cannot overwrite an earlier value for
        // the same key: {"latitude":"1","latitude":null} keeps "1".
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "address_country": {
            String address_country_new = null;
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = gson.getAdapter(String.class);
            }
            // Gson's built-in String adapter also accepts a JSON number or boolean and turns it
            // into text, so "latitude": 12.5 reads as the string "12.5".
            address_country_new = string_adapter.read(in);
            address_country = address_country_new;
            continue;
          }
          case "address_locality": {
            String address_locality_new = null;
            TypeAdapter<String> string_adapter_1 = this.stringAdapter;
            if (string_adapter_1 == null) {
              this.stringAdapter = string_adapter_1 = gson.getAdapter(String.class);
            }
            address_locality_new = string_adapter_1.read(in);
            address_locality = address_locality_new;
            continue;
          }
          case "address_region": {
            String address_region_new = null;
            TypeAdapter<String> string_adapter_2 = this.stringAdapter;
            if (string_adapter_2 == null) {
              this.stringAdapter = string_adapter_2 = gson.getAdapter(String.class);
            }
            address_region_new = string_adapter_2.read(in);
            address_region = address_region_new;
            continue;
          }
          case "postal_code": {
            String postal_code_new = null;
            TypeAdapter<String> string_adapter_3 = this.stringAdapter;
            if (string_adapter_3 == null) {
              this.stringAdapter = string_adapter_3 = gson.getAdapter(String.class);
            }
            postal_code_new = string_adapter_3.read(in);
            postal_code = postal_code_new;
            continue;
          }
          case "street_address": {
            String street_address_new = null;
            TypeAdapter<String> string_adapter_4 = this.stringAdapter;
            if (string_adapter_4 == null) {
              this.stringAdapter = string_adapter_4 = gson.getAdapter(String.class);
            }
            street_address_new = string_adapter_4.read(in);
            street_address = street_address_new;
            continue;
          }
          case "latitude": {
            String latitude_new = null;
            TypeAdapter<String> string_adapter_5 = this.stringAdapter;
            if (string_adapter_5 == null) {
              this.stringAdapter = string_adapter_5 = gson.getAdapter(String.class);
            }
            latitude_new = string_adapter_5.read(in);
            latitude = latitude_new;
            continue;
          }
          case "longitude": {
            String longitude_new = null;
            TypeAdapter<String> string_adapter_6 = this.stringAdapter;
            if (string_adapter_6 == null) {
              this.stringAdapter = string_adapter_6 = gson.getAdapter(String.class);
            }
            longitude_new = string_adapter_6.read(in);
            longitude = longitude_new;
            continue;
          }
          // The whole value of an unrecognized key is skipped, nested objects and arrays included,
          // so extra input fields do not cause a failure.
          default: {
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is positioned after this object for any enclosing
      // adapter.
      in.endObject();
      return new AddressImpl(address_country, address_locality, address_region, postal_code,
        street_address, latitude, longitude);
    }
  }
}
