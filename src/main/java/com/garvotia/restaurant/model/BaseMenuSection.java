/*
 * Converts menu sections to and from a JSON object with "id", "name", "menu_item_list" and
 * "diner_description" through Gson's streaming API. write emits the keys in that order, sending
 * strings to Gson's String adapter. The item list goes to Gson's adapter for List<MenuItem>, which
 * in turn handles each MenuItem. read takes the keys in any order and builds an ItemListModel.
 * Both delegate adapters are fetched on first use and cached in fields shared by the two methods.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class BaseMenuSection extends MenuCategoryResponseModel{
    BaseMenuSection(String id, String name, List<MenuItem> menuItemList, String dinerDescription) {
        super(id, name, menuItemList, dinerDescription);
    }

    public static final class BaseMenuSectionTypeAdapter extends TypeAdapter<MenuSection> {
        private final Gson gson;
        /**
         * Shared by the three string keys id, name and diner_description.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Cached like the String adapter; volatile so other threads see it once set, and a race
         * only repeats the lookup for the same parameterized type.
         */
        private volatile TypeAdapter<List<MenuItem>> listmenuItem_adapter;

        public BaseMenuSectionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, MenuSection value) throws IOException {
            // A null section is written as a JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            // Null properties are still written with their key and a null value, so all four keys
            // appear.
            if (value.getId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> tmp_string_adapter = string_adapter;
                if (tmp_string_adapter == null) {
                    tmp_string_adapter = gson.getAdapter(String.class);
                    string_adapter = tmp_string_adapter;
                }
                tmp_string_adapter.write(out, value.getId());
            }
            out.name("name");
            if (value.getName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> tmp_string_adapter = string_adapter;
                if (tmp_string_adapter == null) {
                    tmp_string_adapter = gson.getAdapter(String.class);
                    string_adapter = tmp_string_adapter;
                }
                tmp_string_adapter.write(out, value.getName());
            }
            out.name("menu_item_list");
            // A null item list is written as JSON null, but read turns that back into an empty
            // list, so a null list does not survive a round trip.
            if (value.getMenuItems() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<MenuItem>> tmp_listmenuItem_adapter = listmenuItem_adapter;
                if (tmp_listmenuItem_adapter == null) {
                    // TypeToken.getParameterized supplies List<MenuItem> at runtime, since
                    // generic types are erased; the cast is unchecked.
                    tmp_listmenuItem_adapter = (TypeAdapter<List<MenuItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuItem.class));
                    listmenuItem_adapter = tmp_listmenuItem_adapter;
                }
                tmp_listmenuItem_adapter.write(out, value.getMenuItems());
            }
            out.name("diner_description");
            if (value.getDinerDescription() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> tmp_string_adapter = string_adapter;
                if (tmp_string_adapter == null) {
                    tmp_string_adapter = gson.getAdapter(String.class);
                    string_adapter = tmp_string_adapter;
                }
                tmp_string_adapter.write(out, value.getDinerDescription());
            }
            out.endObject();
        }

        @Override
        public MenuSection read(JsonReader in) throws IOException {
            // A JSON null in place of the object gives null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String tmpId = null;
            String tmpName = null;
            // Starts as the immutable Collections.emptyList() so a section whose list key is
            // missing or null still gets a list; only a list actually present in the JSON replaces
            // it.
            List<MenuItem> tmpMenuList = Collections.emptyList();
            String tmpDinerDesc = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are consumed and skipped, leaving the local at its start value: null
                // for strings, the empty list for items.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may come in any order; a repeated key keeps its last value.
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> tmp_string_adapter = string_adapter;
                        if (tmp_string_adapter == null) {
                            tmp_string_adapter = gson.getAdapter(String.class);
                            string_adapter = tmp_string_adapter;
                        }
                        tmpId = tmp_string_adapter.read(in);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> tmp_string_adapter = string_adapter;
                        if (tmp_string_adapter == null) {
                            tmp_string_adapter = gson.getAdapter(String.class);
                            string_adapter = tmp_string_adapter;
                        }
                        tmpName = tmp_string_adapter.read(in);
                        break;
                    }
                    case "menu_item_list": {
                        TypeAdapter<List<MenuItem>> tmp_listmenuItem_adapter = listmenuItem_adapter;
                        if (tmp_listmenuItem_adapter == null) {
                            // Same unchecked parameterized lookup as in write, filling the same
                            // cache.
                            tmp_listmenuItem_adapter = (TypeAdapter<List<MenuItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuItem.class));
                            listmenuItem_adapter = tmp_listmenuItem_adapter;
                        }
                        tmpMenuList = tmp_listmenuItem_adapter.read(in);
                        break;
                    }
                    case "diner_description": {
                        TypeAdapter<String> tmp_string_adapter = string_adapter;
                        if (tmp_string_adapter == null) {
                            tmp_string_adapter = gson.getAdapter(String.class);
                            string_adapter = tmp_string_adapter;
                        }
                        tmpDinerDesc = tmp_string_adapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value, so extra input fields
                        // do not fail the read.
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            return new ItemListModel(tmpId, tmpName, tmpMenuList, tmpDinerDesc);
        }
    }
}
