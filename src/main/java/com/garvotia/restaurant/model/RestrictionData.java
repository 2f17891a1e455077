/*
 * Converts a MenuItemRestriction to and from a JSON object with the keys "type",
 * "restriction_metadata" and "name". The abstract class forwards its three arguments to
 * RestrictionResponseModel. The nested adapter caches a String adapter and a Map<String, String>
 * adapter, fetched from the supplied Gson on first use and shared by reading and writing. Reading
 * accepts the keys in any order and returns a RequestHeadersValue.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

abstract class RestrictionData extends RestrictionResponseModel {
    RestrictionData(String itemId, Map<String, String> menuCategoryList, String restrictionType) {
        super(itemId, menuCategoryList, restrictionType);
    }

    public static final class RestrictionTypeAdapter extends TypeAdapter<MenuItemRestriction> {
        private final Gson gson;
        /**
         * Serves both string keys, "type" and "name".
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Holds the Map<String, String> adapter used for "restriction_metadata". It is obtained
         * through a parameterized token so Gson receives both type arguments.
         */
        private volatile TypeAdapter<Map<String, String>> menuCategoryListAdapter;

        public RestrictionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void writeRestriction(JsonWriter jsonWriter, MenuItemRestriction menuItemRestriction) throws IOException {
            if (menuItemRestriction == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON key "type" carries itemId().
            jsonWriter.name("type");
            if (menuItemRestriction.itemId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, menuItemRestriction.itemId());
            }
            // The metadata map is written as a nested JSON object by Gson's map adapter, with a
            // JSON null if the map is null.
            jsonWriter.name("restriction_metadata");
            if (menuItemRestriction.restrictionMetadata() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, String>> menuCatAdapter = this.menuCategoryListAdapter;
                if (menuCatAdapter == null) {
                    menuCatAdapter = (TypeAdapter<Map<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
                    this.menuCategoryListAdapter = menuCatAdapter;
                }
                menuCatAdapter.write(jsonWriter, menuItemRestriction.restrictionMetadata());
            }
            // The JSON key "name" carries restrictionType().
            jsonWriter.name("name");
            if (menuItemRestriction.restrictionType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, menuItemRestriction.restrictionType());
            }
            jsonWriter.endObject();
        }

        public MenuItemRestriction readRestriction(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String type = null;
            // The metadata starts null, so a missing or null "restriction_metadata" key gives a
            // null map rather than an empty one.
            Map<String, String> restrictionMetadata = null;
            String name = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Nulls are consumed before the key is matched, so a null value under any key
                // keeps the local's starting value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 marks an unknown key; 0 is "type", 1 is "restriction_metadata" and 2
                    // is "name". Each hash comparison is paired with an equals check, so only the
                    // exact key picks a branch.
                    char c = 65535;
                    int hashCode = nextName.hashCode();
                    if (hashCode != 3373707) {
                        if (hashCode != 3575610) {
                            if (hashCode == 2013929026 && nextName.equals("restriction_metadata")) {
                                c = 1;
                            }
                        } else if (nextName.equals("type")) {
                            c = 0;
                        }
                    } else if (nextName.equals("name")) {
                        c = 2;
                    }
                    if (c == 0) {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        type = stringAdapter.read(jsonReader);
                    } else if (c == 1) {
                        TypeAdapter<Map<String, String>> mapTypeAdapter = this.menuCategoryListAdapter;
                        if (mapTypeAdapter == null) {
                            mapTypeAdapter = (TypeAdapter<Map<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
                            this.menuCategoryListAdapter = mapTypeAdapter;
                        }
                        restrictionMetadata = mapTypeAdapter.read(jsonReader);
                    } else if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        // As with the other keys, a repeated "name" overwrites the earlier value.
                        name = stringAdapter2.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the writer's key order: type holds what writeRestriction took from
            // itemId(), and name holds what it took from restrictionType().
            return new RequestHeadersValue(type, restrictionMetadata, name);
        }

        @Override
        public void write(JsonWriter jsonWriter, MenuItemRestriction menuItemRestriction) throws IOException {
            writeRestriction(jsonWriter, menuItemRestriction);
        }

        public MenuItemRestriction read(JsonReader jsonReader) throws IOException {
            return readRestriction(jsonReader);
        }
    }
}
