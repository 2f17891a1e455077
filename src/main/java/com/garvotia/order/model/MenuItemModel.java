/*
 * Declares an abstract model with a single menu item id string, forwarded to
 * FreeMenuItemsResponseModel, plus a nested Gson TypeAdapter that converts a JSON object keyed
 * menu_item_id to a FreeMenuItem and back. Reading builds a RestaurantImpl from the id; writing
 * reads it through getMenuItemId. The String delegate adapter is taken lazily from the supplied
 * Gson and cached for both directions.
 */
package com.garvotia.order.model;

abstract class MenuItemModel extends FreeMenuItemsResponseModel {

    MenuItemModel(
            String menuItemId
    ) {
        super(
                menuItemId
        );
    }

    public static final class MenuItemAdapter extends com.google.gson.TypeAdapter<FreeMenuItem> {
        private final com.google.gson.Gson gson;

        /**
         * Filled on first use by either readJson or writeJson; the volatile field lets other
         * threads see the stored adapter.
         */
        private volatile com.google.gson.TypeAdapter<String> stringAdapter;

        public MenuItemAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, FreeMenuItem object) throws java.io.IOException {
            writeJson(out, object);
        }

        @Override
        public FreeMenuItem read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            return readJson(in);
        }

        public FreeMenuItem readJson(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            // A JSON null for the whole object is consumed and mapped to a Java null result.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String menuItemId = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value for any key is consumed and ignored, leaving menuItemId null if it
                // was the id's value.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "menu_item_id": {
                        com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            stringAdapter = _adapter;
                        }
                        menuItemId = _adapter.read(in);
                        continue;
                    }
                    // Unrecognised keys are discarded with their entire value so extra fields do
                    // not break parsing.
                    default: {
                        in.skipValue();
                        continue;
                    }
                }
            }
            in.endObject();
            // For example {"menu_item_id":"m7"} gives RestaurantImpl("m7"); an empty object gives
            // RestaurantImpl(null).
            return new RestaurantImpl(
                    menuItemId
            );
        }

        public void writeJson(com.google.gson.stream.JsonWriter out, FreeMenuItem object) throws java.io.IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("menu_item_id");
            // A null id is handed to nullValue, so whether the key appears in the output depends
            // on the writer's serializeNulls setting.
            if (object.getMenuItemId() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    stringAdapter = _adapter;
                }
                _adapter.write(out, object.getMenuItemId());
            }
            out.endObject();
        }
    }

}
