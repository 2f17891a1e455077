/*
 * Gives Gson an adapter for CompletionItem and its subtypes that chooses between RestaurantSummary
 * and CompletionTextItem. On read it first parses the whole value into a JSON tree, then picks the
 * concrete adapter from the keys present. On write it dispatches on the runtime class of the item.
 * Both concrete adapters and the tree adapter are obtained once per create call and held by the
 * returned adapter.
 */
package com.garvotia.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garvotia.search.json.CompletionItem;
import com.garvotia.search.json.CompletionTextItem;
import com.garvotia.search.json.RestaurantSummary;

import java.io.IOException;

/**
 * The ItemTypeAdapterFactory picks the adapter for a completion item from the fields present in its JSON object.
 */
public class ItemTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory createFactory() {
        return new ItemTypeAdapterFactory();
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // Returns null for any type not assignable to CompletionItem, which tells Gson to ask the
        // next factory.
        if (!CompletionItem.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        TypeAdapter<RestaurantSummary> restaurantSummaryAdapter = RestaurantSummary.typeAdapter(gson);
        TypeAdapter<CompletionTextItem> completionTextItemAdapter = CompletionTextItem.typeAdapter(gson);

        PolymorphicItemTypeAdapter adapter = new PolymorphicItemTypeAdapter(jsonElementAdapter,
                restaurantSummaryAdapter, completionTextItemAdapter);
        // nullSafe makes a JSON null read as null and a null item write as JSON null, so write and
        // read below never receive null themselves.
        @SuppressWarnings("unchecked")
        TypeAdapter<T> result = (TypeAdapter<T>) adapter.nullSafe();
        return result;
    }


    private static class PolymorphicItemTypeAdapter extends TypeAdapter<CompletionItem> {

        // Get a handle for the original element
        private final TypeAdapter<JsonElement> jsonElementAdapter;

        private final TypeAdapter<RestaurantSummary> restaurantSummaryAdapter;

        private final TypeAdapter<CompletionTextItem> completionTextItemAdapter;

        PolymorphicItemTypeAdapter(TypeAdapter<JsonElement> jsonElementAdapter, TypeAdapter<RestaurantSummary>
                restaurantSummaryAdapter, TypeAdapter<CompletionTextItem> completionTextItemAdapter) {
            this.jsonElementAdapter = jsonElementAdapter;
            this.restaurantSummaryAdapter = restaurantSummaryAdapter;
            this.completionTextItemAdapter = completionTextItemAdapter;
        }

        @Override
        public void write(final JsonWriter writer, final CompletionItem item) throws IOException {
            // Chooses the adapter by runtime class; each cast is guarded by the matching
            // isAssignableFrom check.
            if (RestaurantSummary.class.isAssignableFrom(item.getClass())) {
                restaurantSummaryAdapter.write(writer, (RestaurantSummary) item);
            } else if (CompletionTextItem.class.isAssignableFrom(item.getClass())) {
                completionTextItemAdapter.write(writer, (CompletionTextItem) item);
            }
        }

        @Override
        public CompletionItem read(final JsonReader in) throws IOException {
            // Reading the whole value as a tree lets its keys be inspected before choosing an
            // adapter; a value that is not a JSON object makes getAsJsonObject throw
            // IllegalStateException.
            JsonElement jsonElement = jsonElementAdapter.read(in);
            JsonObject jsonObject = jsonElement.getAsJsonObject();

            // The id key takes precedence over type, so an object carrying both is read as a
            // RestaurantSummary.
            if (jsonObject.has("id")) {
                return restaurantSummaryAdapter.fromJsonTree(jsonObject);
            } else if (jsonObject.has("type")) {
                return completionTextItemAdapter.fromJsonTree(jsonObject);
            }

            // An object with neither key reads as null instead of raising an error.
            return null;
        }
    }
}
