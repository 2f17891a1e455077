/*
 * Converts add-menu-item requests to and from JSON objects with Gson, through the nested
 * GsonTypeAdapter, whose write and read pass straight to writeCartItem and readCartItem. Writing
 * emits the six keys menu_item_id, options, quantity, special_instructions, apply_free_grub and
 * restaurant_id in that fixed order. Reading accepts the keys in any order, skips unknown keys and
 * builds an AddMenuItemRequestDefault. Both directions share per-type delegate adapters, which are
 * fetched lazily from the Gson instance and cached in volatile fields, so the three string keys
 * reuse one string adapter.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Package-private base that only forwards its six values unchanged to the AddItemRequest
 * constructor and adds no checks of its own.
 */
abstract class CartItemValue extends AddItemRequest {
    // package-private
    CartItemValue(
            String menuItemId,
            List<MenuOption> options,
            Integer quantity,
            String specialInstructions,
            Boolean applyFreeGrub,
            String restaurantId) {
        super(menuItemId, options, quantity, specialInstructions, applyFreeGrub, restaurantId);
    }

    /**
     * The only state is the Gson instance used for lookups and the adapter cache, so one instance
     * can be reused across many read and write calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AddMenuItemRequest> {

        private final Gson gson;
        /**
         * Shared by menu_item_id, special_instructions and restaurant_id in both directions, so
         * whichever string key is handled first fills it for the others. Because the field is
         * volatile, a filled value is visible to other threads. Two threads may still both look it
         * up, and the later assignment replaces the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<MenuOption>> listAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, AddMenuItemRequest value) throws IOException {
            writeCartItem(out, value);
        }

        @Override
        public AddMenuItemRequest read(JsonReader in) throws IOException {
            return readCartItem(in);
        }

        /**
         * Writes every key even when its value is null, in the order menu_item_id, options,
         * quantity, special_instructions, apply_free_grub, restaurant_id. A null request becomes a
         * bare JSON null instead of an object.
         */
        public void writeCartItem(JsonWriter out, AddMenuItemRequest value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("menu_item_id");
            // Null fields go through nullValue rather than the delegate. On a JsonWriter with
            // serializeNulls off, Gson drops the pending name as well, so the key disappears from
            // the output.
            if (value.menuItemId() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // use the same adapter. On a miss, the lookup result is stored for later calls.
                TypeAdapter<String> menuItemId_adapter = stringAdapter;
                if (menuItemId_adapter == null) {
                    menuItemId_adapter = gson.getAdapter(String.class);
                    stringAdapter = menuItemId_adapter;
                }
                menuItemId_adapter.write(out, value.menuItemId());
            }
            out.name("options");
            if (value.options() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<MenuOption>> options_adapter = listAdapter;
                if (options_adapter == null) {
                    // getParameterized returns a wildcard TypeToken, so the adapter for
                    // List<MenuOption> has to be cast. The element type given here makes Gson use
                    // the MenuOption adapter for each entry.
                    options_adapter = (TypeAdapter<List<MenuOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuOption.class));
                    listAdapter = options_adapter;
                }
                options_adapter.write(out, value.options());
            }
            out.name("quantity");
            if (value.quantity() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> quantity_adapter = integerAdapter;
                if (quantity_adapter == null) {
                    quantity_adapter = gson.getAdapter(Integer.class);
                    integerAdapter = quantity_adapter;
                }
                quantity_adapter.write(out, value.quantity());
            }
            out.name("special_instructions");
            if (value.specialInstructions() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> specialInstructions_adapter = stringAdapter;
                if (specialInstructions_adapter == null) {
                    specialInstructions_adapter = gson.getAdapter(String.class);
                    stringAdapter = specialInstructions_adapter;
                }
                specialInstructions_adapter.write(out, value.specialInstructions());
            }
            out.name("apply_free_grub");
            if (value.applyFreeGrub() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> applyFreeGrub_adapter = booleanAdapter;
                if (applyFreeGrub_adapter == null) {
                    applyFreeGrub_adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = applyFreeGrub_adapter;
                }
                applyFreeGrub_adapter.write(out, value.applyFreeGrub());
            }
            out.name("restaurant_id");
            if (value.restaurantId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> restaurantId_adapter = stringAdapter;
                if (restaurantId_adapter == null) {
                    restaurantId_adapter = gson.getAdapter(String.class);
                    stringAdapter = restaurantId_adapter;
                }
                restaurantId_adapter.write(out, value.restaurantId());
            }
            out.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it consumes exactly one object. For
         * {"quantity":2,"extra":true} it skips extra and returns a request with quantity 2, empty
         * options and every other field null.
         */
        public AddMenuItemRequest readCartItem(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String menuItemId = null;
            // Options start as an empty list, not null, and only a non-null options value replaces
            // it. So a missing key and "options": null both yield an empty list, while the other
            // five fields stay null.
            List<MenuOption> options = Collections.emptyList();
            Integer quantity = null;
            String specialInstructions = null;
            Boolean applyFreeGrub = null;
            String restaurantId = null;
            while (in.hasNext()) {
                String _name_ = in.nextName();
                // A null value is consumed and its key ignored, leaving the field at its default.
                // The check runs before the switch, so no delegate adapter ever receives a JSON
                // null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name_) {
                    case "menu_item_id": {
                        TypeAdapter<String> menuItemId_adapter = stringAdapter;
                        if (menuItemId_adapter == null) {
                            menuItemId_adapter = gson.getAdapter(String.class);
                            stringAdapter = menuItemId_adapter;
                        }
                        menuItemId = menuItemId_adapter.read(in);
                        break;
                    }
                    case "options": {
                        TypeAdapter<List<MenuOption>> options_adapter = listAdapter;
                        if (options_adapter == null) {
                            options_adapter = (TypeAdapter<List<MenuOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuOption.class));
                            listAdapter = options_adapter;
                        }
                        options = options_adapter.read(in);
                        break;
                    }
                    case "quantity": {
                        TypeAdapter<Integer> quantity_adapter = integerAdapter;
                        if (quantity_adapter == null) {
                            quantity_adapter = gson.getAdapter(Integer.class);
                            integerAdapter = quantity_adapter;
                        }
                        quantity = quantity_adapter.read(in);
                        break;
                    }
                    case "special_instructions": {
                        TypeAdapter<String> specialInstructions_adapter = stringAdapter;
                        if (specialInstructions_adapter == null) {
                            specialInstructions_adapter = gson.getAdapter(String.class);
                            stringAdapter = specialInstructions_adapter;
                        }
                        specialInstructions = specialInstructions_adapter.read(in);
                        break;
                    }
                    case "apply_free_grub": {
                        TypeAdapter<Boolean> applyFreeGrub_adapter = booleanAdapter;
                        if (applyFreeGrub_adapter == null) {
                            applyFreeGrub_adapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = applyFreeGrub_adapter;
                        }
                        applyFreeGrub = applyFreeGrub_adapter.read(in);
                        break;
                    }
                    case "restaurant_id": {
                        TypeAdapter<String> restaurantId_adapter = stringAdapter;
                        if (restaurantId_adapter == null) {
                            restaurantId_adapter = gson.getAdapter(String.class);
                            stringAdapter = restaurantId_adapter;
                        }
                        restaurantId = restaurantId_adapter.read(in);
                        break;
                    }
                    default: {
                        // Values under unknown keys are consumed whole, nested objects and arrays
                        // included, so the reader stays positioned at the next name.
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            // If a key repeats, its last non-null value wins, because each case overwrites its
            // local.
            return new AddMenuItemRequestDefault(menuItemId, options, quantity, specialInstructions, applyFreeGrub, restaurantId);
        }
    }

}
