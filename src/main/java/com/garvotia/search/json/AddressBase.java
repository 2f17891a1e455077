/*
 * Converts between JSON objects and Address2 values with Gson's streaming API, using seven string
 * fields under snake_case keys. AddressAdapter.write and read only delegate to writeAddress and
 * readAddress, which share one String adapter that is fetched lazily and held in a volatile field.
 * Writing emits every key in a fixed order, with JSON null for absent values. Reading accepts the
 * keys in any order, ignores unknown ones and builds an AddressImpl from what it found.
 * AddressBase itself only passes its constructor arguments to PostalAddressResponseModel.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AddressBase extends PostalAddressResponseModel {

  AddressBase(String addressCountry, String addressLocality, String addressRegion, String postalCode, String streetAddress, String latitude, String longitude) {
    super(addressCountry, addressLocality, addressRegion, postalCode, streetAddress, latitude, longitude);
  }

  /**
   * Its only state is the cached String adapter, so one instance can serve repeated conversions;
   * the Gson passed in supplies that adapter on first use.
   */
  public static final class AddressAdapter extends TypeAdapter<Address2> {
    private final Gson gson;
    /**
     * Null until the first non-null string is written or read. Volatile, so another thread that
     * reads the stored adapter sees it fully built. Two threads may both find it null and both
     * fetch one, which only repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public AddressAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(
        JsonWriter jsonWriter,
        Address2 object) throws IOException {
      writeAddress(jsonWriter, object);
    }

    @Override
    public Address2 read(JsonReader jsonReader) throws IOException {
      return readAddress(jsonReader);
    }

    public void writeAddress(JsonWriter out, Address2 object) throws IOException {
      // A null address becomes a bare JSON null rather than an object, and readAddress turns that
      // same token back into null.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Keys are written even when their value is null. With a writer that serializes nulls, an
      // address holding only a postal code still yields all seven keys, six of them null.
      // readAddress does not depend on this key order.
      out.name("address_country");
      if (object.getAddressCountry() == null) {
        out.nullValue();
      } else {
        // Copying the volatile field to a local makes the null check and the write use the same
        // reference; every field below repeats this pattern.
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getAddressCountry());
      }
      out.name("address_locality");
      if (object.getAddressLocality() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getAddressLocality());
      }
      out.name("address_region");
      if (object.getAddressRegion() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getAddressRegion());
      }
      out.name("postal_code");
      if (object.getPostalCode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getPostalCode());
      }
      out.name("street_address");
      if (object.getStreetAddress() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getStreetAddress());
      }
      out.name("latitude");
      if (object.getLatitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getLatitude());
      }
      out.name("longitude");
      if (object.getLongitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getLongitude());
      }
      out.endObject();
    }

    public Address2 readAddress(JsonReader in) throws IOException {
      // Consuming the null token leaves the reader positioned after it for the caller.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Each local stays null if its key is missing or carries a JSON null.
      String addressCountry = null;
      String addressLocality = null;
      String addressRegion = null;
      String postalCode = null;
      String streetAddress = null;
      String latitude = null;
      String longitude = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value is consumed here, before the switch, so "latitude": null leaves latitude
        // null and the string adapter never receives a null token. If a key repeats, the last
        // non-null value wins.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "address_country": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            addressCountry = String_adapter.read(in);
            break;
          }
          case "address_locality": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            addressLocality = String_adapter.read(in);
            break;
          }
          case "address_region": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            addressRegion = String_adapter.read(in);
            break;
          }
          case "postal_code": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            postalCode = String_adapter.read(in);
            break;
          }
          case "street_address": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            streetAddress = String_adapter.read(in);
            break;
          }
          case "latitude": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            latitude = String_adapter.read(in);
            break;
          }
          case "longitude": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            longitude = String_adapter.read(in);
            break;
          }
          default: {
            // An unknown key has its whole value skipped, nested objects and arrays included, so
            // extra fields in the input do not stop parsing.
            in.skipValue();
          }
        }
      }
      // This consumes the closing brace once hasNext is false, so a caller reading an enclosing
      // array or object finds the reader past this one.
      in.endObject();
      // Arguments follow the constructor order country, locality, region, postal code, street,
      // latitude, longitude. All seven are strings, so a swap would still compile.
      return new AddressImpl(addressCountry, addressLocality, addressRegion, postalCode, streetAddress, latitude, longitude);
    }
  }
}
