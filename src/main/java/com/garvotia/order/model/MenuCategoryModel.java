/*
 * Declares an abstract model with a single menu category id string, forwarded to
 * FreeMenuCategoryResponseModel, plus a nested Gson TypeAdapter that turns a JSON object with the
 * key menu_category_id into a FreeMenuCategory and back. Reading builds a TipImpl from the id;
 * writing takes it from getMenuCategoryId. The String delegate adapter is obtained from the
 * supplied Gson on first use and cached for later calls in either direction.
 */
package com.garvotia.order.model;

abstract class MenuCategoryModel extends FreeMenuCategoryResponseModel {

    MenuCategoryModel(
            String menuCategoryId
    ) {
        super(
                menuCategoryId
        );
    }

    public static final class MenuCategoryAdapter extends com.google.gson.TypeAdapter<FreeMenuCategory> {
        private final com.google.gson.Gson gson;

        /**
         * Starts null and is assigned the first time a read or write needs it; volatile publishes
         * the stored reference across threads.
         */
        private volatile com.google.gson.TypeAdapter<String> stringAdapter;

        public MenuCategoryAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, FreeMenuCategory object) throws java.io.IOException {
            writeJson(out, object);
        }

        @Override
        public FreeMenuCategory read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            return readJson(in);
        }

        public FreeMenuCategory readJson(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            // When the whole value is JSON null, the token is consumed and null is returned, so a
            // missing category object maps to null rather than to a TipImpl.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String menuCategoryId = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null id value is consumed and left as null; a repeated menu_category_id key
                // keeps its last value.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "menu_category_id": {
                        com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            stringAdapter = _adapter;
                        }
                        menuCategoryId = _adapter.read(in);
                        continue;
                    }
                    // Keys other than menu_category_id are skipped along with their full value.
                    default: {
                        in.skipValue();
                        continue;
                    }
                }
            }
            in.endObject();
            // For example {"menu_category_id":"c1","extra":[1,2]} produces TipImpl("c1"), and {}
            // produces TipImpl(null).
            return new TipImpl(
                    menuCategoryId
            );
        }

        public void writeJson(com.google.gson.stream.JsonWriter out, FreeMenuCategory object) throws java.io.IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("menu_category_id");
            // A null id goes to nullValue, whose output, null or omission, follows the writer's
            // serializeNulls setting.
            if (object.getMenuCategoryId() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    stringAdapter = _adapter;
                }
                _adapter.write(out, object.getMenuCategoryId());
            }
            out.endObject();
        }
    }

}
