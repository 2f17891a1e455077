/*
 * Converts item order-minimum rules to and from a JSON object with the keys type, currency, value,
 * order_minimum_in_cents, menu_category_id and menu_item_id, reading them back as PlaceModel
 * instances. The first three keys carry getters with other names: type holds getId, currency holds
 * getName and value holds getQuantity. The reader puts each one into the matching constructor
 * position. Writing names the keys in a fixed order; reading takes them in any order, skips
 * unknown keys and null values, and leaves absent ones null. String and Integer element adapters
 * come from the held Gson on first use and are cached in volatile fields shared by both
 * directions.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson serialization for {@link ItemOrderMinimum}; reading produces a {@link PlaceModel}.
 */
abstract class PriceRuleBase extends CodeAmountResponseModel {
    public static final class PriceRuleTypeAdapter extends TypeAdapter<ItemOrderMinimum> {

        /**
         * stringAdapter serves the four text keys and integerAdapter the two numeric ones. Both
         * start null and are filled when first needed, and volatile lets other threads see a
         * stored adapter.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private final Gson gson;

        public PriceRuleTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ItemOrderMinimum read(JsonReader jsonReader)
                throws java.io.IOException {
            return readPriceRule(jsonReader);
        }

        @Override
        public void write(JsonWriter jsonWriter, ItemOrderMinimum object)
                throws IOException {
            writePriceRule(jsonWriter, object);

        }

        public void writePriceRule(JsonWriter jsonWriter, ItemOrderMinimum object)
                throws java.io.IOException {
            // A null rule becomes a bare JSON null in place of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The type key is written from getId, and the reader stores it into the first
            // constructor argument, which the constructor below names type.
            jsonWriter.name("type");
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = stringAdapter;
                if (_stringAdapter == null) {

                    _stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter;
                }
                _stringAdapter.write(jsonWriter, object.getId());
            }
            // The currency key is written from getName and read back into the second argument,
            // named currency.
            jsonWriter.name("currency");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = stringAdapter;
                if (_stringAdapter == null) {

                    _stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter;
                }
                _stringAdapter.write(jsonWriter, object.getName());
            }
            // The value key is written from getQuantity and read back into the third argument,
            // named value.
            jsonWriter.name("value");
            if (object.getQuantity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> _integerAdapter = integerAdapter;
                if (_integerAdapter == null) {

                    _integerAdapter = gson.getAdapter(Integer.class);
                    integerAdapter = _integerAdapter;
                }
                _integerAdapter.write(jsonWriter, object.getQuantity());
            }
            // A null getter result goes to nullValue for this and every other key, so output
            // depends on the writer's serializeNulls setting.
            jsonWriter.name("order_minimum_in_cents");
            if (object.getOrderMinimumInCents() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> _integerAdapter = integerAdapter;
                if (_integerAdapter == null) {

                    _integerAdapter = gson.getAdapter(Integer.class);
                    integerAdapter = _integerAdapter;
                }
                _integerAdapter.write(jsonWriter, object.getOrderMinimumInCents());
            }
            jsonWriter.name("menu_category_id");
            if (object.getMenuCategoryId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = stringAdapter;
                if (_stringAdapter == null) {

                    _stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter;
                }
                _stringAdapter.write(jsonWriter, object.getMenuCategoryId());
            }
            jsonWriter.name("menu_item_id");
            if (object.getMenuItemId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = stringAdapter;
                if (_stringAdapter == null) {

                    _stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter;
                }
                _stringAdapter.write(jsonWriter, object.getMenuItemId());
            }
            jsonWriter.endObject();
        }

        public ItemOrderMinimum readPriceRule(JsonReader jsonReader)
                throws java.io.IOException {

            // A JSON null in place of the object is consumed and yields null.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All six locals start null, so any absent key reaches PlaceModel as null.
            String defaultId = null;
            String defaultName = null;
            Integer defaultQuantity = null;
            Integer orderMinimumInCents = null;
            String menuCategoryId = null;
            String menuItemId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, keeping any earlier value for that key.
                // Among repeated non-null values the last one wins.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "type": {
                        TypeAdapter<String> _stringAdapter = stringAdapter;
                        if (_stringAdapter == null) {

                            _stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = _stringAdapter;
                        }
                        // The type key fills defaultId, the first constructor argument.
                        defaultId = _stringAdapter.read(jsonReader);
                        break;
                    }
                    case "currency": {
                        TypeAdapter<String> _stringAdapter = stringAdapter;
                        if (_stringAdapter == null) {

                            _stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = _stringAdapter;
                        }
                        // The currency key fills defaultName, the second constructor argument.
                        defaultName = _stringAdapter.read(jsonReader);
                        break;
                    }
                    case "value": {
                        TypeAdapter<Integer> _integerAdapter = integerAdapter;
                        if (_integerAdapter == null) {

                            _integerAdapter = gson.getAdapter(Integer.class);
                            integerAdapter = _integerAdapter;
                        }
                        // The value key fills defaultQuantity. The Integer adapter throws on a
                        // fractional or beyond-int number, so 2.5 fails the read rather than
                        // becoming 2.
                        defaultQuantity = _integerAdapter.read(jsonReader);
                        break;
                    }
                    case "order_minimum_in_cents": {
                        TypeAdapter<Integer> _integerAdapter = integerAdapter;
                        if (_integerAdapter == null) {

                            _integerAdapter = gson.getAdapter(Integer.class);
                            integerAdapter = _integerAdapter;
                        }
                        // The same Integer rule applies here: the minimum must be a whole number
                        // of cents that fits in an int, such as 1250.
                        orderMinimumInCents = _integerAdapter.read(jsonReader);
                        break;
                    }
                    case "menu_category_id": {
                        TypeAdapter<String> _stringAdapter = stringAdapter;
                        if (_stringAdapter == null) {

                            _stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = _stringAdapter;
                        }
                        menuCategoryId = _stringAdapter.read(jsonReader);
                        break;
                    }
                    case "menu_item_id": {
                        TypeAdapter<String> _stringAdapter = stringAdapter;
                        if (_stringAdapter == null) {

                            _stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = _stringAdapter;
                        }
                        menuItemId = _stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // An unknown key has its whole value skipped so the reader stays aligned
                        // on the next key.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The arguments follow the order type, currency, value, minimum, category id, item id,
            // which matches the constructor parameters below.
            return new PlaceModel(defaultId, defaultName, defaultQuantity, orderMinimumInCents, menuCategoryId, menuItemId);
        }
    }

    /**
     * Forwards all six arguments to the parent constructor unchanged and in the same order.
     */
    PriceRuleBase(String type,
                  String currency,
                  Integer value,
                  Integer orderMinimumInCents,
                  String menuCategoryId,
                  String menuItemId) {
        super(type,
                currency,
                value,
                orderMinimumInCents,
                menuCategoryId,
                menuItemId);
    }
}
