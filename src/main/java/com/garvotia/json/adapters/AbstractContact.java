/*
 * Serializes and deserializes delivery contact records as JSON objects with the keys id, name,
 * address, phone, notes and geo, through the nested Gson adapter. Writing reads each value through
 * the DeliveryLocation getters and emits every key in that fixed order, while reading accepts the
 * keys in any order and builds a DeliveryContact from them. String, Address and Geolocation values
 * are handed to delegate adapters, which are taken from the supplied Gson instance on first use
 * and then kept in fields, so nested formats follow whatever that instance is configured with.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private abstract base whose constructor passes all six contact values unchanged to
 * DeliveryLocation2; its main content is the nested adapter.
 */
abstract class AbstractContact extends DeliveryLocation2 {
  AbstractContact(String id, String name, Address address, String phone, String notes, Geolocation geo) {
    super(id, name, address, phone, notes, geo);
  }

  /**
   * Keeps the Gson it was built with and looks up delegate adapters only when they are first
   * needed, so constructing it does not require those delegates to be resolvable yet.
   */
  public static final class ContactAdapter extends TypeAdapter<DeliveryLocation> {
    private final Gson gson;
    /**
     * Delegate adapters start null and are filled on first use; volatile makes a filled value
     * visible to other threads, and if two threads race, each may look one up and the later store
     * simply replaces the earlier.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Address> addressAdapter;
    private volatile TypeAdapter<Geolocation> geoAdapter;

    public ContactAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final DeliveryLocation contact) throws IOException {
      // A null location becomes a bare JSON null rather than an object.
      if (contact == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each absent value is written as an explicit null after its key; whether the key and null
      // then appear in the output depends on the writer's serializeNulls setting, since JsonWriter
      // drops a pending name followed by null when that setting is off.
      if (contact.getId() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field once into a local makes the null check and the write use the
        // same adapter, even if another thread fills the field in between.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, contact.getId());
      }
      jsonWriter.name("name");
      if (contact.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, contact.getName());
      }
      jsonWriter.name("address");
      if (contact.getAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Address> addressAdapter = this.addressAdapter;
        if (addressAdapter == null) {
          this.addressAdapter = addressAdapter = this.gson.getAdapter(Address.class);
        }
        addressAdapter.write(jsonWriter, contact.getAddress());
      }
      jsonWriter.name("phone");
      if (contact.getPhone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, contact.getPhone());
      }
      jsonWriter.name("notes");
      if (contact.getNotes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, contact.getNotes());
      }
      jsonWriter.name("geo");
      if (contact.getGeo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Geolocation> geoAdapter = this.geoAdapter;
        if (geoAdapter == null) {
          this.geoAdapter = geoAdapter = this.gson.getAdapter(Geolocation.class);
        }
        geoAdapter.write(jsonWriter, contact.getGeo());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryLocation read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null without reading any keys.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Keys missing from the input leave these at null, so {"id":"a1"} produces a contact whose
      // other five values are all null.
      String id = null;
      String name = null;
      Address address = null;
      String phone = null;
      String notes = null;
      Geolocation geo = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String fieldName = jsonReader.nextName();
        // Declared outside the switch so that the four string cases can share one local.
        TypeAdapter<String> stringAdapter;
        // A JSON null under any key, known or unknown, is consumed here and leaves the matching
        // variable at null, so the switch only ever hands non-null values to the delegates.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else switch (fieldName) {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          case "id":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            break;
          case "name":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            break;
          case "address":
            TypeAdapter<Address> addressAdapter = this.addressAdapter;
            if (addressAdapter == null) {
              this.addressAdapter = addressAdapter = this.gson.getAdapter(Address.class);
            }
            address = addressAdapter.read(jsonReader);
            break;
          case "phone":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            phone = stringAdapter.read(jsonReader);
            break;
          case "notes":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            notes = stringAdapter.read(jsonReader);
            break;
          case "geo":
            TypeAdapter<Geolocation> geoAdapter = this.geoAdapter;
            if (geoAdapter == null) {
              this.geoAdapter = geoAdapter = this.gson.getAdapter(Geolocation.class);
            }
            geo = geoAdapter.read(jsonReader);
            break;
          // For an unknown key, the whole value is skipped, including nested objects and arrays,
          // so extra fields in the input are ignored.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // The result is always a DeliveryContact, whatever DeliveryLocation subtype was originally
      // written.
      return new DeliveryContact(id, name, address, phone, notes, geo);
    }
  }
}
