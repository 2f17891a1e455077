/*
 * Converts PickupInfo to and from a JSON object with the keys name, phone, email,
 * pickup_instructions and green_indicated. write and read forward to writeContactInfo and
 * readContactInfo. Both fetch the String and Boolean adapters from the Gson instance on first use
 * and keep them in volatile fields that the two directions share. Writing emits every key in that
 * order. Reading accepts keys in any order and builds the result only after the closing brace.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ContactInfoModel extends PickupInfoBase {
  ContactInfoModel(String name, String phone, String email, String pickupInstructions, Boolean greenIndicated) {
    super(name, phone, email, pickupInstructions, greenIndicated);
  }

  /**
   * Gson adapter for PickupInfo with snake_case keys. Reads always produce an AddressValue, or
   * null for a JSON null.
   */
  public static final class ContactInfoTypeAdapter extends TypeAdapter<PickupInfo> {
    private final Gson gson;
    /**
     * Filled on first use. If two threads race, each stores an adapter obtained from the same
     * Gson, so either result works.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public ContactInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public void writeContactInfo(JsonWriter writer, PickupInfo contactInfo) throws IOException {
      if (contactInfo == null) {
        writer.nullValue();
        return;
      }

      writer.beginObject();
      writer.name("name");
      // A null field still writes its key followed by null. Whether that pair reaches the output
      // depends on the writer's serializeNulls setting, since JsonWriter drops a pending name when
      // nulls are not serialized.
      if (contactInfo.getName() == null) {
        writer.nullValue();
      } else {
        // The volatile field is copied into a local so it is read once, and the cache is filled if
        // this is the first String handled.
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, contactInfo.getName());
      }
      writer.name("phone");
      if (contactInfo.getPhone() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, contactInfo.getPhone());
      }
      writer.name("email");
      if (contactInfo.getEmail() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, contactInfo.getEmail());
      }
      writer.name("pickup_instructions");
      if (contactInfo.getPickupInstructions() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, contactInfo.getPickupInstructions());
      }
      writer.name("green_indicated");
      if (contactInfo.getGreenIndicated() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Boolean> adapter = booleanAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(Boolean.class);
          booleanAdapter = adapter;
        }
        adapter.write(writer, contactInfo.getGreenIndicated());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public PickupInfo readContactInfo(JsonReader reader) throws IOException {
      // A JSON null yields null. Any other token that is not an object makes beginObject throw.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      String name = null;
      String phone = null;
      String email = null;
      String pickupInstructions = null;
      Boolean greenIndicated = null;
      // A duplicate key overwrites the earlier value, and a key that never appears leaves its
      // variable null.
      while (reader.hasNext()) {
        String _name = reader.nextName();

        // JSON null members are consumed and skipped. They leave the variable null, or at a value
        // from an earlier duplicate key, and never reach the typed adapters.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        switch (_name) {
          case "name": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            name = adapter.read(reader);
            break;
          }
          case "phone": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            phone = adapter.read(reader);
            break;
          }
          case "email": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            email = adapter.read(reader);
            break;
          }
          case "pickup_instructions": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            pickupInstructions = adapter.read(reader);
            break;
          }
          case "green_indicated": {
            TypeAdapter<Boolean> adapter = booleanAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Boolean.class);
              booleanAdapter = adapter;
            }
            greenIndicated = adapter.read(reader);
            break;
          }
          // Unknown keys, including nested objects or arrays, are skipped whole so the reader
          // stays aligned on the next name.
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AddressValue(name, phone, email, pickupInstructions, greenIndicated);
    }

    @Override
    public void write(JsonWriter writer, PickupInfo object) throws IOException {
      writeContactInfo(writer, object);
    }

    @Override
    public PickupInfo read(JsonReader reader) throws IOException {
      return readContactInfo(reader);
    }
  }
}
