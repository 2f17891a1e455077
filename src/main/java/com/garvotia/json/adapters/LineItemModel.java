/*
 * Converts OrderItem values to and from a JSON object. The getters map to keys as follows: getName
 * goes to "description", getDescription goes to "size", getOptions goes to "tags" as an array of
 * strings, and getQuantity goes to "quantity". LineItemTypeAdapter's write and read cast and
 * forward to writeLineItem and readLineItem. Those methods share three lazily fetched adapters
 * taken from the Gson instance. Reading returns an ItemList in which a missing or null tags member
 * becomes an empty list. Every other missing member becomes null.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class LineItemModel extends DeliveryItem {
    LineItemModel(String name, String description, List<String> options, Integer quantity) {
        super(name, description, options, quantity);
    }

    /**
     * Untyped adapter: write casts to OrderItem, so any other type throws ClassCastException.
     */
    public static final class LineItemTypeAdapter extends TypeAdapter {

        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Holds the adapter for a list of strings, so each tags element is read and written as a
         * String. It is volatile like the other two cached adapters.
         */
        private volatile TypeAdapter<List<String>> listAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        private final Gson gson;
        public LineItemTypeAdapter(Gson gson) { this.gson = gson; }

        @Override
        public void write(JsonWriter jsonWriter, Object object) throws IOException {
            LineItemTypeAdapter.this.writeLineItem(jsonWriter, (OrderItem) object);
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            return LineItemTypeAdapter.this.readLineItem(jsonReader);
        }

        /**
         * Writes description, size, tags and quantity in that order. A null model becomes JSON
         * null. A null member goes through out.nullValue(), so the writer's serializeNulls setting
         * decides whether its name appears.
         */
        public void writeLineItem(final JsonWriter out, final OrderItem model) throws IOException {
            if (model == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("description");
            if (model.getName() == null) {
                out.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }

                stringAdapter.write(out, model.getName());
            }
            out.name("size");
            if (model.getDescription() == null) {
                out.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }

                stringAdapter.write(out, model.getDescription());
            }
            out.name("tags");
            if (model.getOptions() == null) {
                out.nullValue();
            } else {
                if (listAdapter == null) {
                    // The anonymous TypeToken subclass keeps the List<String> element type at
                    // runtime, which a plain List.class lookup would lose.
                    listAdapter = gson.getAdapter(new TypeToken<List<String>>() {
                    });
                }

                listAdapter.write(out, model.getOptions());
            }
            out.name("quantity");
            if (model.getQuantity() == null) {
                out.nullValue();
            } else {
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                }

                integerAdapter.write(out, model.getQuantity());
            }
            out.endObject();
        }

        /**
         * Returns null for a JSON null. Otherwise it reads the members in any order and skips
         * unknown ones. For example, {"description":"Tea","size":"L","quantity":2} gives
         * ItemList("Tea", "L", [], 2).
         */
        public OrderItem readLineItem(final JsonReader in) throws IOException {
            String name = null;
            String description = null;
            // Options start as an empty list rather than null. As a result, an item written with
            // null options, which appear as a null tags member, reads back with an empty list.
            List<String> options = Collections.emptyList();
            Integer quantity = null;

            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            OUTER:
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null member is consumed and ignored here, so tags keeps its empty-list default
                // and the other locals stay null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue OUTER;
                }
                switch (_name) {
                    case "description":
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }

                        name = stringAdapter.read(in);
                        break;
                    case "size":
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }

                        description = stringAdapter.read(in);
                        break;
                    case "tags":
                        if (listAdapter == null) {
                            listAdapter = gson.getAdapter(new TypeToken<List<String>>() {
                            });
                        }

                        options = listAdapter.read(in);
                        break;
                    case "quantity":
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                        }

                        quantity = integerAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new ItemList(name, description, options, quantity);
        }
    }
}
