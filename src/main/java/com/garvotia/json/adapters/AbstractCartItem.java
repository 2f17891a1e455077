/*
 * Converts a cart line item between LineItem objects and a JSON object with snake_case keys, using
 * Gson's streaming reader and writer. The nested adapter keeps the Gson instance it was built with
 * and fetches the adapters it delegates to lazily, one per value type, caching each in a field so
 * later calls reuse it. Writing emits nine keys in a fixed order from the LineItem accessors.
 * Reading accepts the keys in any order, ignores unknown ones and builds a RestaurantDetailValue
 * from whatever it found.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.checkout.model2.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Passes its nine constructor arguments unchanged, and in the same order, to
 * OrderLineResponseModel; the static nested adapter below uses no state of this class.
 */
abstract class AbstractCartItem extends OrderLineResponseModel {
    AbstractCartItem(String id, String menuItemId, String name, Integer price, Integer quantity, Integer dinerTotal, List<Option> options, String specialInstructions, MediaItem2 restaurant) {
        super(id, menuItemId, name, price, quantity, dinerTotal, options, specialInstructions, restaurant);
    }

    /**
     * Must be built with the Gson instance whose adapters should handle the nested String,
     * Integer, Option list and MediaItem2 values; all cache fields start null and are filled on
     * first use.
     */
    public static final class CartItemTypeAdapter extends TypeAdapter<LineItem> {
        private final Gson gson;
        /**
         * Volatile so that an adapter cached by one thread is seen by others; if two threads miss
         * at once, each does its own getAdapter lookup and the last store wins.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Filled from a TypeToken built with TypeToken.getParameterized at run time, because a
         * generic list type cannot be named with a class literal.
         */
        private volatile TypeAdapter<List<Option>> optionListAdapter;
        private volatile TypeAdapter<MediaItem2> mediaItemAdapter;

        public CartItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, LineItem value) throws IOException {
            // One raw-typed local is reused for every field so that each branch can assign
            // whichever cached adapter it needs; raw calls skip generic checks, so each branch
            // must pair the adapter with a value of the matching type.
            TypeAdapter adapter;
            if (value == null) {
                // A null item becomes a JSON null, not an empty object.
                writer.nullValue();
            } else {
                writer.beginObject();
                // Keys are written in this order, and each key is filled from the accessor shown:
                // id from name(), name from size(), price from quantity(), quantity from
                // unitPrice() and restaurant from price(). Changing an accessor changes what
                // appears under that key.
                writer.name("id");
                if (value.name() == null) {
                    // When the writer's serializeNulls setting is off, nullValue drops the pending
                    // name as well, so a null field may be left out of the output rather than
                    // written as null.
                    writer.nullValue();
                } else {
                    adapter = this.stringAdapter;
                    if (adapter == null) {
                        // The chained assignment stores the fetched adapter in the cache field and
                        // in the local in one step; the same pattern repeats for each field.
                        adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }

                    adapter.write(writer, value.name());
                }

                writer.name("menu_item_id");
                if (value.menuItemId() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }

                    adapter.write(writer, value.menuItemId());
                }

                writer.name("name");
                if (value.size() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }

                    adapter.write(writer, value.size());
                }

                writer.name("price");
                if (value.quantity() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }

                    adapter.write(writer, value.quantity());
                }

                writer.name("quantity");
                if (value.unitPrice() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }

                    adapter.write(writer, value.unitPrice());
                }

                writer.name("diner_total");
                if (value.dinerTotal() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }

                    adapter.write(writer, value.dinerTotal());
                }

                writer.name("options");
                if (value.options() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.optionListAdapter;
                    if (adapter == null) {
                        // The wildcard-typed result of getAdapter cannot be assigned straight to
                        // the List<Option> field, so it goes into the raw local first and is
                        // cached on the next line.
                        adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Option.class));
                        this.optionListAdapter = adapter;
                    }

                    adapter.write(writer, value.options());
                }

                writer.name("special_instructions");
                if (value.specialInstructions() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }

                    adapter.write(writer, value.specialInstructions());
                }

                writer.name("restaurant");
                if (value.price() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.mediaItemAdapter;
                    if (adapter == null) {
                        adapter = this.mediaItemAdapter = this.gson.getAdapter(MediaItem2.class);
                    }

                    adapter.write(writer, value.price());
                }

                writer.endObject();
            }
        }

        @Override
        public LineItem read(JsonReader reader) throws IOException {
            // peek looks ahead without consuming, so a null item is consumed with nextNull and
            // read as null; any token other than an object start makes beginObject throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                reader.beginObject();
                // options defaults to the immutable empty list, so a missing or null options key
                // yields an empty list that callers cannot add to; every other field defaults to
                // null.
                List options = Collections.emptyList();
                String id = null;
                String menuItemId = null;
                String name = null;
                Integer price = null;
                Integer quantity = null;
                Integer dinerTotal = null;
                String specialInstructions = null;
                MediaItem2 restaurant = null;

                // Keys may come in any order; if a key appears twice, its last non-null value
                // wins.
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    // A JSON null leaves the field at its default, so "options": null still gives
                    // the empty list rather than null.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        continue;
                    }

                    TypeAdapter adapter;
                    switch (key) {
                        case "diner_total":
                            adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                            }

                            // Gson's Integer adapter rejects fractional or out-of-range numbers,
                            // such as 1.5, with a JsonSyntaxException that propagates out of read.
                            dinerTotal = (Integer) adapter.read(reader);
                            break;
                        case "id":
                            adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                            }

                            id = (String) adapter.read(reader);
                            break;
                        case "menu_item_id":
                            adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                            }

                            menuItemId = (String) adapter.read(reader);
                            break;
                        case "name":
                            adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                            }

                            name = (String) adapter.read(reader);
                            break;
                        case "options":
                            adapter = this.optionListAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Option.class));
                                this.optionListAdapter = adapter;
                            }

                            options = (List) adapter.read(reader);
                            break;
                        case "price":
                            adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                            }

                            price = (Integer) adapter.read(reader);
                            break;
                        case "quantity":
                            adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                            }

                            quantity = (Integer) adapter.read(reader);
                            break;
                        case "restaurant":
                            adapter = this.mediaItemAdapter;
                            if (adapter == null) {
                                adapter = this.mediaItemAdapter = this.gson.getAdapter(MediaItem2.class);
                            }

                            restaurant = (MediaItem2) adapter.read(reader);
                            break;
                        case "special_instructions":
                            adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                            }

                            specialInstructions = (String) adapter.read(reader);
                            break;
                        default:
                            // skipValue consumes a whole nested object or array, so an unknown key
                            // of any shape is passed over without disturbing the loop.
                            reader.skipValue();
                    }
                }

                // endObject expects the closing brace, which the loop above reaches only after
                // consuming every member.
                reader.endObject();
                // The argument order must match the RestaurantDetailValue constructor; fields
                // absent from the JSON arrive here as null or, for options, as the empty list.
                return new RestaurantDetailValue(id, menuItemId, name, price, quantity, dinerTotal, options, specialInstructions, restaurant);
            }
        }
    }
}
