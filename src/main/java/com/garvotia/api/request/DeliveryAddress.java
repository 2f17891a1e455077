/*
 * Converts delivery address details to and from JSON using Gson's streaming reader and writer. The
 * nested Adapter's write and read forward to writeAddress and readAddress, which handle fourteen
 * fields: thirteen strings and one Boolean. Writing always emits all fourteen keys in a fixed
 * order, with JSON null for missing values. Reading accepts the keys in any order, ignores unknown
 * ones and builds a DeliveryAddressImpl. Two lazily fetched delegate adapters, one for String and
 * one for Boolean, are shared by every field of their type in both directions.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only forwards its fourteen constructor arguments, in the same order, to the superclass.
 */
abstract class DeliveryAddress extends DeliveryRequest {

  DeliveryAddress(String streetAddress1,
                  String crossStreets,
                  String streetAddress2,
                  String locality,
                  String region,
                  String postalCode,
                  String deliveryInstructions,
                  String name,
                  String phone,
                  String email,
                  String country,
                  Boolean greenIndicated,
                  String latitude,
                  String longitude) {
    super(streetAddress1,
        crossStreets,
        streetAddress2,
        locality,
        region,
        postalCode,
        deliveryInstructions,
        name,
        phone,
        email,
        country,
        greenIndicated,
        latitude,
        longitude);
  }
  

  /**
   * Keeps the Gson instance only to look up delegate adapters for String and Boolean. The mapping
   * of fields to JSON names is hard-coded in writeAddress and readAddress.
   */
  public static final class Adapter extends TypeAdapter<AddressDetails> {

    private final Gson gson;
    /**
     * Shared by all thirteen string fields and filled on first use by whichever of writeAddress or
     * readAddress runs first. Because the field is volatile, an adapter cached by one thread is
     * visible to the others; a race only means getAdapter may be called more than once.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    @Override
    public void write(JsonWriter jsonWriter, AddressDetails object) throws IOException {
      writeAddress(jsonWriter, object);
    }

    @Override
    public AddressDetails read(JsonReader jsonReader) throws IOException {
      return readAddress(jsonReader);
    }

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null object produces a bare JSON null instead of an empty object. Otherwise each field
     * follows one pattern: write the key, then write either JSON null or the value through the
     * cached delegate. The output key order therefore matches the order of the statements below.
     */
    public void writeAddress(JsonWriter jsonWriter, AddressDetails object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are snake_case and in places differ from the accessor names; for example, locality()
      // is written as address_locality and country() as address_country. readAddress must match
      // these exact strings.
      jsonWriter.name("street_address1");
      if (object.streetAddress1() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying to a local means the volatile field is read once per value. The chained
        // assignment stores a newly fetched adapter in both the field and the local.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.streetAddress1());
      }
      jsonWriter.name("cross_streets");
      if (object.crossStreets() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.crossStreets());
      }
      jsonWriter.name("street_address2");
      if (object.streetAddress2() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.streetAddress2());
      }
      jsonWriter.name("address_locality");
      if (object.locality() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.locality());
      }
      jsonWriter.name("address_region");
      if (object.region() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.region());
      }
      jsonWriter.name("postal_code");
      if (object.postalCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.postalCode());
      }
      jsonWriter.name("delivery_instructions");
      if (object.deliveryInstructions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deliveryInstructions());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.phone());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("address_country");
      if (object.country() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.country());
      }
      // This is the only non-string field and it has its own Boolean delegate, so true is written
      // as the JSON literal true rather than a quoted string.
      jsonWriter.name("green_indicated");
      if (object.greenIndicated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.greenIndicated());
      }
      // Coordinates are held as strings, so they are written quoted exactly as held, with no
      // numeric conversion or rounding.
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.longitude());
      }
      jsonWriter.endObject();
    }

    /**
     * Works in reverse of writeAddress. A JSON null yields a null result, and any object yields a
     * DeliveryAddressImpl, even an empty object, in which case every field is null.
     */
    public AddressDetails readAddress(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts null and stays null unless its key appears with a non-null value, so a
      // missing key and an explicit null give the same result.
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
      // Keys are matched by name, so their order does not matter. For example,
      // {"postal_code":"A1","name":"B"} sets postalCode and name and leaves the other twelve
      // fields null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Checking for null before the switch means no delegate ever sees a null token. Consuming
        // the null with nextNull leaves the reader positioned at the next name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch matches exact strings, so a key that differs only in case, such as Name,
        // falls to the default branch and is dropped.
        switch (_name) {
          case "street_address1": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            streetAddress1 = stringAdapter.read(jsonReader);
            break;
          }
          case "cross_streets": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            crossStreets = stringAdapter.read(jsonReader);
            break;
          }
          case "street_address2": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            streetAddress2 = stringAdapter.read(jsonReader);
            break;
          }
          case "address_locality": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            locality = stringAdapter.read(jsonReader);
            break;
          }
          case "address_region": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            region = stringAdapter.read(jsonReader);
            break;
          }
          case "postal_code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            postalCode = stringAdapter.read(jsonReader);
            break;
          }
          case "delivery_instructions": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deliveryInstructions = stringAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            phone = stringAdapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            email = stringAdapter.read(jsonReader);
            break;
          }
          case "address_country": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            country = stringAdapter.read(jsonReader);
            break;
          }
          // Read through Gson's Boolean adapter, which takes a JSON boolean or passes a quoted
          // string to Boolean.parseBoolean, so "yes" becomes false.
          case "green_indicated": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            greenIndicated = booleanAdapter.read(jsonReader);
            break;
          }
          // Gson's String adapter also accepts a bare JSON number and returns its text, so 12.5
          // becomes "12.5".
          case "latitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            latitude = stringAdapter.read(jsonReader);
            break;
          }
          case "longitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            longitude = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects and arrays included, so the loop stays
          // aligned on the next name.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject consumes the closing brace, so an enclosing reader can carry on with the next
      // token.
      jsonReader.endObject();
      // The argument order must match the fourteen-parameter constructor exactly. Neighbouring
      // parameters share the String type, so a swap would still compile but put values in the
      // wrong fields.
      return new DeliveryAddressImpl(streetAddress1, crossStreets, streetAddress2, locality, region, postalCode, deliveryInstructions, name, phone, email, country, greenIndicated, latitude, longitude);
    }
  }
}
