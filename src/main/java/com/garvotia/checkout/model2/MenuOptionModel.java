/*
 * Converts Option objects to and from JSON objects with the keys id, name, price, sub_options and
 * child_options. MenuOptionTypeAdapter's write and read forward to writeMenuOption and
 * readMenuOption. These fetch String, Integer and two List adapters from the Gson instance on
 * first use and cache them in volatile fields. child_options holds further Option objects, so its
 * List adapter passes each element to whatever adapter that Gson resolves for Option, and nesting
 * recurses through it.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class MenuOptionModel extends LineOptionBase {
  MenuOptionModel(
      String name,
      String description,
      Integer price,
      List<SubOption> subOptions,
      List<Option> childOptions) {
    super(name, description, price, subOptions, childOptions);
  }

  public static final class MenuOptionTypeAdapter extends TypeAdapter<Option> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<SubOption>> subOptionsListAdapter;
    private volatile TypeAdapter<List<Option>> childOptionsListAdapter;

    public MenuOptionTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public void writeMenuOption(JsonWriter writer, Option menuOption) throws IOException {
      if (menuOption == null) {
        writer.nullValue();
        return;
      }

      writer.beginObject();
      // The JSON key id carries getName() and the key name carries getDescription().
      // readMenuOption passes id and name back as the first two DetailedValue arguments, in that
      // order.
      writer.name("id");
      if (menuOption.getName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, menuOption.getName());
      }
      writer.name("name");
      if (menuOption.getDescription() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(writer, menuOption.getDescription());
      }
      writer.name("price");
      if (menuOption.getPrice() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> adapter = integerAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(Integer.class);
          integerAdapter = adapter;
        }
        adapter.write(writer, menuOption.getPrice());
      }
      writer.name("sub_options");
      // A null list writes its key with null, subject to the writer's serializeNulls setting. An
      // empty list writes [].
      if (menuOption.getSubOptions() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<SubOption>> adapter = subOptionsListAdapter;
        if (adapter == null) {
          // getAdapter with a parameterized TypeToken returns a wildcard-typed adapter. That is
          // the reason for the unchecked cast and the method's @SuppressWarnings.
          adapter = (TypeAdapter<List<SubOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, SubOption.class));
          subOptionsListAdapter = adapter;
        }
        adapter.write(writer, menuOption.getSubOptions());
      }
      writer.name("child_options");
      if (menuOption.getChildOptions() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<Option>> adapter = childOptionsListAdapter;
        if (adapter == null) {
          adapter = (TypeAdapter<List<Option>>) gson.getAdapter(TypeToken.getParameterized(List.class, Option.class));
          childOptionsListAdapter = adapter;
        }
        adapter.write(writer, menuOption.getChildOptions());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public Option readMenuOption(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      String id = null;
      String name = null;
      Integer price = null;
      // The lists default to an immutable empty list rather than null. A missing sub_options or
      // child_options therefore reads as [] while the scalar fields stay null, and calling add on
      // a defaulted list throws UnsupportedOperationException.
      List<SubOption> subOptions = Collections.emptyList();
      List<Option> childOptions = Collections.emptyList();
      while (reader.hasNext()) {
        String _name = reader.nextName();

        // Skipping explicit nulls is what keeps the empty-list defaults: "child_options": null
        // leaves childOptions as [].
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
            // Gson's Integer adapter rejects fractions. "price": 1.5 fails with a
            // JsonSyntaxException, while "price": 150 reads as 150.
            price = adapter.read(reader);
            break;
          }
          case "sub_options": {
            TypeAdapter<List<SubOption>> adapter = subOptionsListAdapter;
            if (adapter == null) {
              adapter = (TypeAdapter<List<SubOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, SubOption.class));
              subOptionsListAdapter = adapter;
            }
            subOptions = adapter.read(reader);
            break;
          }
          case "child_options": {
            TypeAdapter<List<Option>> adapter = childOptionsListAdapter;
            if (adapter == null) {
              adapter = (TypeAdapter<List<Option>>) gson.getAdapter(TypeToken.getParameterized(List.class, Option.class));
              childOptionsListAdapter = adapter;
            }
            childOptions = adapter.read(reader);
            break;
          }
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      // The object is built only after endObject, from whatever the loop collected. An input of {}
      // yields null id, name and price and two empty lists.
      return new DetailedValue(id, name, price, subOptions, childOptions);
    }

    @Override
    public void write(JsonWriter writer, Option object) throws IOException {
      writeMenuOption(writer, object);
    }

    @Override
    public Option read(JsonReader reader) throws IOException {
      return readMenuOption(reader);
    }
  }
}
