/*
 * Converts line items to and from JSON objects with Gson, streaming one key at a time instead of
 * reflecting over fields. The nested LineItemTypeAdapter is built around a Gson instance and, on
 * first need, borrows that instance's adapters for strings, integers and lists of Option, caching
 * each in a volatile field that write and read both use. write emits the same nine keys in a fixed
 * order with JSON null for absent values, while read collects whatever keys arrive into locals and
 * passes them to the CartItemImpl constructor once the object closes. The abstract class itself
 * only forwards its nine constructor arguments to CartLineResponseModel.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.garvotia.checkout.model2.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Declares no state or behaviour of its own beyond the pass-through constructor and the nested
 * adapter.
 */
abstract class AbstractLineItem extends CartLineResponseModel {
    /**
     * Package-private, so only classes in this package can call it; every argument goes to the
     * superclass unchanged and in the same order.
     */
    AbstractLineItem(String identifier, String menuItemId, String title, Integer basePrice, Integer displayPrice, Integer quantity, Integer dinerTotal, List<Option> options, String specialInstructions) {
        super(identifier, menuItemId, title, basePrice, displayPrice, quantity, dinerTotal, options, specialInstructions);
    }
    /**
     * Keeps no per-call state, only the lazily filled adapter caches, so one instance can serve
     * repeated write and read calls.
     */
    public static final class LineItemTypeAdapter extends TypeAdapter<LineItem> {
        /**
         * Shared by all four string keys (id, menu_item_id, name, special_instructions) in both
         * directions; stays null until the first non-null string is written or the first string
         * value is read.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by the four integer keys and filled on first use in the same way as
         * stringAdapter.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Converts the whole options array; Gson builds it from a List<Option> type token, so each
         * element goes through the Option adapter that the same Gson instance supplies.
         */
        private volatile TypeAdapter<List<Option>> optionsAdapter;
        /**
         * Supplies every delegate adapter and is fixed for the life of this adapter.
         */
        private final Gson gson;
        public LineItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter out, LineItem object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            if (object.getId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> localStringAdapter;
                // Reads the volatile field once into a local; if two threads race here, both fetch
                // an adapter from Gson and the later store wins, which only repeats the lookup.
                // Looking it up here rather than in the constructor means a string adapter is
                // never requested while every string field is null.
                if ((localStringAdapter = stringAdapter) == null) {
                    localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localStringAdapter.write(out, object.getId());
            }
            out.name("menu_item_id");
            if (object.getMenuItemId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> localStringAdapter;
                if ((localStringAdapter = stringAdapter) == null) {
                    localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localStringAdapter.write(out, object.getMenuItemId());
            }
            out.name("name");
            if (object.getName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> localStringAdapter;
                if ((localStringAdapter = stringAdapter) == null) {
                    localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localStringAdapter.write(out, object.getName());
            }
            out.name("price");
            if (object.getQuantity() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> localIntegerAdapter;
                if ((localIntegerAdapter = integerAdapter) == null) {
                    localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                localIntegerAdapter.write(out, object.getQuantity());
            }
            out.name("display_price");
            if (object.getDisplayPrice() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> localIntegerAdapter;
                if ((localIntegerAdapter = integerAdapter) == null) {
                    localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                localIntegerAdapter.write(out, object.getDisplayPrice());
            }
            out.name("quantity");
            if (object.getUnitPrice() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> localIntegerAdapter;
                if ((localIntegerAdapter = integerAdapter) == null) {
                    localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                localIntegerAdapter.write(out, object.getUnitPrice());
            }
            out.name("diner_total");
            if (object.getDinerTotal() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> localIntegerAdapter;
                if ((localIntegerAdapter = integerAdapter) == null) {
                    localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                localIntegerAdapter.write(out, object.getDinerTotal());
            }
            out.name("options");
            if (object.getOptions() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<Option>> localOptionsAdapter;
                if ((localOptionsAdapter = optionsAdapter) == null) {
                    // The cast is unchecked because getParameterized returns a wildcard-typed
                    // token, but it holds since the token describes exactly List<Option>.
                    localOptionsAdapter = optionsAdapter = (TypeAdapter<List<Option>>) gson.getAdapter(TypeToken.getParameterized(List.class, Option.class));
                }
                localOptionsAdapter.write(out, object.getOptions());
            }
            out.name("special_instructions");
            if (object.getSpecialInstructions() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> localStringAdapter;
                if ((localStringAdapter = stringAdapter) == null) {
                    localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localStringAdapter.write(out, object.getSpecialInstructions());
            }
            out.endObject();
        }
        @Override
        public LineItem read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String defaultIdentifier = null;
            String defaultMenuItemId = null;
            String defaultTitle = null;
            Integer defaultBasePrice = null;
            Integer defaultDisplayPrice = null;
            Integer defaultQuantity = null;
            Integer defaultDinerTotal = null;
            // Options start as an immutable empty list rather than null, so a missing or null
            // options key still gives the built item a non-null list; the other eight fields start
            // as null.
            List<Option> defaultOptions = Collections.emptyList();
            String defaultSpecialInstructions = null;
            while (in.hasNext()) {
                // The name has to be consumed before the peek below, because the reader only
                // exposes the value token after its name.
                String _name = in.nextName();
                // a JSON null keeps the default value
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> localStringAdapter;
                        if ((localStringAdapter = stringAdapter) == null) {
                            localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        defaultIdentifier = localStringAdapter.read(in);
                        // continue moves on to the next key of the while loop; only the default
                        // branch reaches the end of the switch.
                        continue;
                    }
                    case "menu_item_id": {
                        TypeAdapter<String> localStringAdapter;
                        if ((localStringAdapter = stringAdapter) == null) {
                            localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        defaultMenuItemId = localStringAdapter.read(in);
                        continue;
                    }
                    case "name": {
                        TypeAdapter<String> localStringAdapter;
                        if ((localStringAdapter = stringAdapter) == null) {
                            localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        defaultTitle = localStringAdapter.read(in);
                        continue;
                    }
                    case "price": {
                        TypeAdapter<Integer> localIntegerAdapter;
                        if ((localIntegerAdapter = integerAdapter) == null) {
                            localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        defaultBasePrice = localIntegerAdapter.read(in);
                        continue;
                    }
                    case "display_price": {
                        TypeAdapter<Integer> localIntegerAdapter;
                        if ((localIntegerAdapter = integerAdapter) == null) {
                            localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        defaultDisplayPrice = localIntegerAdapter.read(in);
                        continue;
                    }
                    case "quantity": {
                        TypeAdapter<Integer> localIntegerAdapter;
                        if ((localIntegerAdapter = integerAdapter) == null) {
                            localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        defaultQuantity = localIntegerAdapter.read(in);
                        continue;
                    }
                    case "diner_total": {
                        TypeAdapter<Integer> localIntegerAdapter;
                        if ((localIntegerAdapter = integerAdapter) == null) {
                            localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        defaultDinerTotal = localIntegerAdapter.read(in);
                        continue;
                    }
                    case "options": {
                        TypeAdapter<List<Option>> localOptionsAdapter;
                        if ((localOptionsAdapter = optionsAdapter) == null) {
                            localOptionsAdapter = optionsAdapter = (TypeAdapter<List<Option>>) gson.getAdapter(TypeToken.getParameterized(List.class, Option.class));
                        }
                        defaultOptions = localOptionsAdapter.read(in);
                        continue;
                    }
                    case "special_instructions": {
                        TypeAdapter<String> localStringAdapter;
                        if ((localStringAdapter = stringAdapter) == null) {
                            localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        defaultSpecialInstructions = localStringAdapter.read(in);
                        continue;
                    }
                    default: {
                        // Skips the whole value of an unknown key, nested objects and arrays
                        // included, so the reader lands on the next name.
                        in.skipValue();
                    }
                }
            }
            // Succeeds only once every name and value in the object has been consumed; the reader
            // throws otherwise.
            in.endObject();
            // Built once after the loop, so each argument is the last non-null value read for its
            // key, or its starting default.
            return new CartItemImpl(defaultIdentifier, defaultMenuItemId, defaultTitle, defaultBasePrice, defaultDisplayPrice, defaultQuantity, defaultDinerTotal, defaultOptions, defaultSpecialInstructions);
        }
    }
}
