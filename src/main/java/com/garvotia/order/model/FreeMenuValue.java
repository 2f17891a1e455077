/*
 * Converts free-menu data to and from a JSON object with the keys "free_menu_items" and
 * "free_menu_category". The abstract class only forwards its two values to
 * ActionMessagesMetadataModel, and the nested adapter does the JSON work. Neither value is read or
 * written here: each is handed to the adapter that gson supplies for its type. On reading, the two
 * results are passed to FreeMenuImpl, and any other key is skipped.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class FreeMenuValue extends ActionMessagesMetadataModel {

    FreeMenuValue(
            FreeMenuItem freeMenuItems,
            FreeMenuCategory freeMenuCategory) {
        super(freeMenuItems, freeMenuCategory);
    }

    /**
     * Gson TypeAdapter for FreeMenu whose state is two cached adapters, one for each member type,
     * each filled on first need.
     */
    public static final class FreeMenuAdapter extends TypeAdapter<FreeMenu> {
        private final Gson gson;
        /**
         * Kept separate from categoryAdapter because the two members have different types; each is
         * fetched from gson on first use and stored, and volatile makes the stored value visible
         * across threads.
         */
        private volatile TypeAdapter<FreeMenuItem> itemsAdapter;
        private volatile TypeAdapter<FreeMenuCategory> categoryAdapter;

        public FreeMenuAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FreeMenu freeMenuModel) throws IOException {
            if (freeMenuModel == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("free_menu_items");
            // The key is always written; a null value becomes JSON null, which the writer may drop
            // if it is set not to serialize nulls.
            if (freeMenuModel.getFreeMenuItems() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FreeMenuItem> freeMenuItemTypeAdapter =
                                this.itemsAdapter;
                if (freeMenuItemTypeAdapter == null) {
                    this.itemsAdapter = freeMenuItemTypeAdapter =
                                    this.gson.getAdapter(FreeMenuItem.class);
                }
                // The nested adapter writes the whole value of this member, so whatever shape it
                // emits becomes the value of "free_menu_items".
                freeMenuItemTypeAdapter.write(jsonWriter,
                                freeMenuModel.getFreeMenuItems());
            }
            jsonWriter.name("free_menu_category");
            if (freeMenuModel.getFreeMenuCategory() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FreeMenuCategory> freeMenuCategoryTypeAdapter =
                                this.categoryAdapter;
                if (freeMenuCategoryTypeAdapter == null) {
                    this.categoryAdapter = freeMenuCategoryTypeAdapter =
                                    this.gson.getAdapter(FreeMenuCategory.class);
                }
                freeMenuCategoryTypeAdapter.write(jsonWriter,
                                freeMenuModel.getFreeMenuCategory());
            }
            jsonWriter.endObject();
        }

        @Override
        public FreeMenu read(JsonReader jsonReader) throws IOException {
            // A JSON null token reads as a null FreeMenu, the same value write turns into JSON
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            FreeMenuItem freeMenuItems = null;
            FreeMenuCategory freeMenuCategory = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null member values are consumed and ignored before the switch, so a nested
                // adapter never sees a null token and the local keeps its null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "free_menu_items": {
                    TypeAdapter<FreeMenuItem> freeMenuItemTypeAdapter =
                                    this.itemsAdapter;
                    if (freeMenuItemTypeAdapter == null) {
                        this.itemsAdapter = freeMenuItemTypeAdapter =
                                    this.gson.getAdapter(FreeMenuItem.class);
                    }
                    // The nested adapter must consume exactly one value here, or the next nextName
                    // call fails on a misplaced token.
                    freeMenuItems = freeMenuItemTypeAdapter.read(jsonReader);
                    continue;
                }
                case "free_menu_category": {
                    TypeAdapter<FreeMenuCategory> freeMenuCategoryTypeAdapter =
                                    this.categoryAdapter;
                    if (freeMenuCategoryTypeAdapter == null) {
                        this.categoryAdapter = freeMenuCategoryTypeAdapter =
                                        this.gson.getAdapter(FreeMenuCategory.class);
                    }
                    freeMenuCategory = freeMenuCategoryTypeAdapter.read(jsonReader);
                    continue;
                }
                default:
                    // Any key other than the two known ones is skipped with its whole value; a
                    // repeated known key overwrites the earlier result.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"free_menu_category":{...},"x":5} yields items null and the category read
            // by its adapter, with "x" ignored.
            return new FreeMenuImpl(freeMenuItems, freeMenuCategory);
        }
    }
}
