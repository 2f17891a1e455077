/*
 * Converts Address values to and from JSON objects with Gson streaming, reading snake_case keys
 * into an AddressImpl and writing a fixed sequence of keys from the value's accessors.
 * AddressTypeAdapter's write and read only delegate to writeAddress and readAddress. Those two
 * share lazily filled String and Boolean adapter caches, so Gson is normally asked for each
 * adapter once. Writing emits every key, with JSON null for absent values. Reading ignores nulls
 * and unknown keys, so missing data comes back as null fields.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractAddress extends DeliveryInfoResponse {
  /**
   * Forwards all fourteen values unchanged, in the same order, to DeliveryInfoResponse.
   */
  AbstractAddress(String streetAddress1, String crossStreets, String streetAddress2, String locality,
      String region, String postalCode, String deliveryInstructions, String name, String phone,
      String email, String country, Boolean greenIndicated, String latitude, String longitude) {
    super(streetAddress1, crossStreets, streetAddress2, locality, region, postalCode, deliveryInstructions, name, phone, email, country, greenIndicated, latitude, longitude);
  }
  /**
   * Holds no per-object state besides the cached delegate adapters, so one instance can serve
   * repeated conversions.
   */
  public static final class AddressTypeAdapter extends TypeAdapter<Address> {
    /**
     * Supplies the String and Boolean delegate adapters, but is only asked for them on first use,
     * not in the constructor.
     */
    private final Gson gson;
    /**
     * Filled on the first String field written or read. Volatile makes an adapter stored by one
     * thread visible to others; if two threads race, each stores an adapter obtained from the same
     * Gson for String.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Same lazy cache as stringAdapter, used only for green_indicated.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    public AddressTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * A null Address becomes a bare JSON null instead of an object, which readAddress turns back
     * into null.
     */
    public void writeAddress(JsonWriter out, Address value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      // All fourteen keys below are emitted on each call in this fixed order. A null accessor
      // produces the key with a null value rather than omitting it; for example, a missing postal
      // code writes "postal_code":null.
      out.beginObject();
      out.name("street_address1");
      if (value.streetAddress1() == null) {
        out.nullValue();
      } else {
        // Reads the volatile field once into a local so the null check and the write use the same
        // adapter. Only when it is still empty is Gson queried, and the result is cached for every
        // later field and call.
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.streetAddress1());
      }
      out.name("cross_streets");
      if (value.crossStreets() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.crossStreets());
      }
      out.name("street_address2");
      if (value.streetAddress2() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.streetAddress2());
      }
      out.name("address_locality");
      if (value.locality() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.locality());
      }
      out.name("address_region");
      if (value.region() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.region());
      }
      out.name("postal_code");
      if (value.postalCode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.postalCode());
      }
      out.name("delivery_instructions");
      if (value.deliveryInstructions() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.deliveryInstructions());
      }
      out.name("name");
      if (value.unit() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.unit());
      }
      out.name("phone");
      if (value.latitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.latitude());
      }
      out.name("email");
      if (value.longitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.longitude());
      }
      out.name("address_country");
      if (value.country() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.country());
      }
      out.name("green_indicated");
      if (value.greenIndicated() == null) {
        out.nullValue();
      } else {
        // Booleans have their own cache, so a String adapter already stored does not satisfy this
        // lookup.
        TypeAdapter<Boolean> adapter = this.booleanAdapter;
        if (adapter == null) {
          this.booleanAdapter = adapter = this.gson.getAdapter(Boolean.class);
        }
        adapter.write(out, value.greenIndicated());
      }
      out.name("latitude");
      if (value.placeId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.placeId());
      }
      out.name("longitude");
      if (value.notes() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.notes());
      }
      // Closes the object opened by beginObject above; an exception from any delegate adapter
      // leaves the writer mid-object.
      out.endObject();
    }
    /**
     * Gson's serialization entry point; all the work happens in writeAddress.
     */
    @Override
    public void write(JsonWriter out, Address value) throws IOException {
      writeAddress(out, value);
    }
    @SuppressWarnings("unchecked")
    public Address readAddress(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Each local starts as null, so a key that is absent, null or never matched leaves that
      // constructor argument null.
      String streetAddress1 = null;
      String crossStreets = null;
      String streetAddress2 = null;
      String locality = null;
      String region = null;
      String postalCode = null;
      String deliveryInstructions = null;
      String name = null;
      String phone = null;
      String email = null;
      String country = null;
      Boolean greenIndicated = null;
      String latitude = null;
      String longitude = null;
      // Keys are handled in whatever order the input has them. A repeated key overwrites the
      // earlier value unless the repeat is null; for example, "address_region":"A" followed by
      // "address_region":null leaves region as "A".
      while (in.hasNext()) {
        String fieldName = in.nextName();
        // Null values are consumed before the switch, so delegate adapters only see non-null
        // tokens and a null never clears a value already read.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so "Postal_Code" falls through to the default
        // branch.
        switch (fieldName) {
        case "street_address1": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          streetAddress1 = adapter.read(in);
          break;
        }
        case "cross_streets": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          crossStreets = adapter.read(in);
          break;
        }
        case "street_address2": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          streetAddress2 = adapter.read(in);
          break;
        }
        case "address_locality": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          locality = adapter.read(in);
          break;
        }
        case "address_region": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          region = adapter.read(in);
          break;
        }
        case "postal_code": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          postalCode = adapter.read(in);
          break;
        }
        case "delivery_instructions": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          deliveryInstructions = adapter.read(in);
          break;
        }
        case "name": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          name = adapter.read(in);
          break;
        }
        case "phone": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          phone = adapter.read(in);
          break;
        }
        case "email": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          email = adapter.read(in);
          break;
        }
        case "address_country": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          country = adapter.read(in);
          break;
        }
        case "green_indicated": {
          // An exception thrown by the Boolean adapter propagates out of readAddress, and no
          // Address is built.
          TypeAdapter<Boolean> adapter = this.booleanAdapter;
          if (adapter == null) {
            this.booleanAdapter = adapter = this.gson.getAdapter(Boolean.class);
          }
          greenIndicated = adapter.read(in);
          break;
        }
        case "latitude": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          latitude = adapter.read(in);
          break;
        }
        case "longitude": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          longitude = adapter.read(in);
          break;
        }
        // Skips the whole value of an unrecognised key, including nested objects or arrays, so the
        // reader stays aligned on the next key.
        default:
          in.skipValue();
          break;
        }
      }
      // Reached only after hasNext reports no more members, so this consumes the closing brace and
      // leaves the reader on whatever follows the object.
      in.endObject();
      // Passes the collected locals in constructor order; every non-null input yields an
      // AddressImpl.
      return new AddressImpl(streetAddress1, crossStreets, streetAddress2,
          locality, region, postalCode, deliveryInstructions, name, phone,
          email, country, greenIndicated, latitude, longitude);
    }
    @Override
    public Address read(JsonReader in) throws IOException {
      return readAddress(in);
    }
  }
}
