/*
 * Converts SubOption to and from a flat JSON object with the keys id, name and price.
 * SubOptionTypeAdapter's write and read forward to writeSubOption and readSubOption. These share
 * String and Integer adapters fetched from the Gson instance on first use and cached in volatile
 * fields. Sub-options hold no nested lists, so each read returns a new ScoredValue with no
 * recursion.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class SubOptionModel extends LineSubOptionBase {
  SubOptionModel(String name, String description, Integer price) {
    super(name, description, price);
  }

  public static final class SubOptionTypeAdapter extends TypeAdapter<SubOption> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    public SubOptionTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public void writeSubOption(JsonWriter writer, SubOption subOption) throws IOException {
      if (subOption == null) {
        writer.nullValue();
        return;
      }

      writer.beginObject();
      // The key id carries getName() and the key name carries getDescription(). readSubOption
      // passes id and name back as the first two ScoredValue arguments, in that order.
      writer.name("id");
      if (subOption.getName() == null) {
        writer.nullValue();
      } else {
        // The volatile cache is read once into a local and filled on the first String value. id
        // and name share this one adapter.
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, subOption.getName());
      }
      writer.name("name");
      if (subOption.getDescription() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, subOption.getDescription());
      }
      writer.name("price");
      // price is an Integer. A null price writes the key with null, subject to the writer's
      // serializeNulls setting.
      if (subOption.getPrice() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> adapter = integerAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(Integer.class);
          integerAdapter = adapter;
        }
        adapter.write(writer, subOption.getPrice());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public SubOption readSubOption(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      String id = null;
      String name = null;
      Integer price = null;
      // Missing, null or unknown members leave their variable null. For a repeated key, the last
      // non-null value wins.
      while (reader.hasNext()) {
        String _name = reader.nextName();

        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        switch (_name) {
          case "id": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            id = adapter.read(reader);
            break;
          }
          case "name": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            name = adapter.read(reader);
            break;
          }
          case "price": {
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Integer.class);
              integerAdapter = adapter;
            }
            // A fractional price such as 2.5 makes Gson's Integer adapter throw
            // JsonSyntaxException, while 250 reads as 250.
            price = adapter.read(reader);
            break;
          }
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      return new ScoredValue(id, name, price);
    }

    @Override
    public void write(JsonWriter writer, SubOption object) throws IOException {
      writeSubOption(writer, object);
    }

    @Override
    public SubOption read(JsonReader reader) throws IOException {
      return readSubOption(reader);
    }
  }
}
