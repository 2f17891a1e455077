/*
 * Converts menu options to and from JSON objects with the keys id, quantity, sub_option_ids and
 * child_options. The nested CartItemTypeAdapter does the work: write walks a MenuOption's
 * accessors in a fixed key order, and read gathers fields in any order into locals and builds a
 * MenuOptionDefault at the end. Each field's delegate adapter is fetched lazily from the Gson
 * given at construction and kept in a volatile field, so one adapter object is reused across
 * calls.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * A menu option with quantity, sub-option ids and child options, with its JSON type adapter.
 */
abstract class CartItemValue2 extends ItemOptionsValue {

    /**
     * Passes all four values straight to the superclass, and the class is abstract, so this runs
     * only from a subclass constructor.
     */
    CartItemValue2(String optionId, int quantity, List<String> subOptionIds, List<MenuOption> childOptions) {
        super(optionId, quantity, subOptionIds, childOptions);
    }

    public static final class CartItemTypeAdapter extends TypeAdapter<MenuOption> {
        private final Gson gson;
        /**
         * These are lazy caches. Volatile makes a filled value visible to other threads, and a
         * race between threads only causes a second getAdapter call whose result serves equally
         * well.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<List<String>> listAdapter;
        private volatile TypeAdapter<List<MenuOption>> listMenuOptionAdapter;

        public CartItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, MenuOption value) throws IOException {
            // A null option is written as a JSON null rather than an empty object, so read returns
            // null for it again.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            // A null field still emits its key followed by null, and whether that pair survives
            // depends on the writer's serializeNulls setting.
            if (value.optionId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(out, value.optionId());
            }
            out.name("quantity");
            // quantity has no null check, so its key is always emitted.
            TypeAdapter<Integer> adapter1 = integerAdapter;
            if (adapter1 == null) {
                adapter1 = gson.getAdapter(Integer.class);
                integerAdapter = adapter1;
            }
            adapter1.write(out, value.quantity());
            out.name("sub_option_ids");
            if (value.subOptionIds() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<String>> adapter2 = listAdapter;
                if (adapter2 == null) {
                    // The cast is needed because getParameterized returns a wildcard TypeToken.
                    // Each element is encoded by Gson's String adapter.
                    adapter2 = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    listAdapter = adapter2;
                }
                adapter2.write(out, value.subOptionIds());
            }
            out.name("child_options");
            if (value.childOptions() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<MenuOption>> adapter3 = listMenuOptionAdapter;
                if (adapter3 == null) {
                    // Child options are themselves MenuOptions, so each goes through whatever
                    // adapter this Gson resolves for MenuOption, and the same handling repeats at
                    // every nesting level.
                    adapter3 = (TypeAdapter<List<MenuOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuOption.class));
                    listMenuOptionAdapter = adapter3;
                }
                adapter3.write(out, value.childOptions());
            }
            out.endObject();
        }

        @Override
        public MenuOption read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // These are the defaults for absent keys: null for the references and 0 for quantity,
            // so {"id":"a"} yields quantity 0 and null lists.
            String optionId = null;
            List<String> subOptionIds = null;
            List<MenuOption> childOptions = null;
            int quantity = 0;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // An explicit null is consumed and ignored, which leaves the default in place.
                // Because the switch never sees a NULL token, unboxing the quantity cannot meet
                // null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "id": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        optionId = adapter.read(in);
                        break;
                    }
                    case "sub_option_ids": {
                        TypeAdapter<List<String>> adapter = listAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            listAdapter = adapter;
                        }
                        subOptionIds = adapter.read(in);
                        break;
                    }
                    case "quantity": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            integerAdapter = adapter;
                        }
                        quantity = adapter.read(in);
                        break;
                    }
                    case "child_options": {
                        TypeAdapter<List<MenuOption>> adapter = listMenuOptionAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<MenuOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuOption.class));
                            listMenuOptionAdapter = adapter;
                        }
                        childOptions = adapter.read(in);
                        break;
                    }
                    // An unknown key is skipped with its whole value, including nested objects or
                    // arrays, so extra fields do not stop parsing. A repeated key overwrites the
                    // earlier value.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return new MenuOptionDefault(optionId, quantity, subOptionIds, childOptions);
        }
    }
}
