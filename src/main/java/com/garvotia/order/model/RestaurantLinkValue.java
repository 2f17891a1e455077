/*
 * Converts add-on records to and from a JSON object with the keys "id", "restaurantId" and "type".
 * The first two are strings, and "type" is a RewardsAction whose JSON form is decided by the
 * adapter gson supplies for that type. The abstract class only passes its three values on to
 * AddOnBase, and the nested adapter does the JSON work. Writing emits the three keys in a fixed
 * order; reading takes them in any order, skips other keys and builds an AddOnImpl.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.cart.RewardsAction;

import java.io.IOException;

abstract class RestaurantLinkValue extends AddOnBase {

    RestaurantLinkValue(String id, String restaurantId, RewardsAction type) {
        super(id, restaurantId, type);
    }

    /**
     * Gson TypeAdapter for AddOn whose state is two cached adapters, fetched lazily from the gson
     * given to the constructor.
     */
    public static final class RestaurantLinkAdapter extends TypeAdapter<AddOn> {
        private final Gson gson;
        /**
         * Shared by the "id" and "restaurantId" members in both directions, so whichever of the
         * two is handled first fetches it and the other reuses it.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Holds the RewardsAction adapter once fetched; volatile makes a stored value visible
         * across threads, and a race only causes an extra fetch.
         */
        private volatile TypeAdapter<RewardsAction> typeAdapter;

        public RestaurantLinkAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, AddOn restaurantLinkModel) throws IOException {
            if (restaurantLinkModel == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Each key is written even when its value is null, giving "id": null unless the writer
            // is set to drop null members.
            if (restaurantLinkModel.getId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter =
                                this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter =
                                    this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter,
                                restaurantLinkModel.getId());
            }
            // The key is the camelCase "restaurantId", unlike snake_case keys such as
            // "detail_url"; read matches the same spelling, so the two methods must change
            // together.
            jsonWriter.name("restaurantId");
            if (restaurantLinkModel.getRestaurantId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter =
                                this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter =
                                    this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter,
                                restaurantLinkModel.getRestaurantId());
            }
            jsonWriter.name("type");
            if (restaurantLinkModel.getType() == null) {
                jsonWriter.nullValue();
            } else {
                // How a RewardsAction appears in JSON is left to gson's adapter for that type;
                // nothing here checks its value.
                TypeAdapter<RewardsAction> rewardsActionTypeAdapter =
                                this.typeAdapter;
                if (rewardsActionTypeAdapter == null) {
                    this.typeAdapter = rewardsActionTypeAdapter =
                                    this.gson.getAdapter(RewardsAction.class);
                }
                rewardsActionTypeAdapter.write(jsonWriter,
                                restaurantLinkModel.getType());
            }
            jsonWriter.endObject();
        }

        @Override
        public AddOn read(JsonReader jsonReader) throws IOException {
            // A JSON null token in place of the object reads as a null AddOn, matching what write
            // emits for a null argument.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            String restaurantId = null;
            RewardsAction type = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member value is consumed and ignored before the switch, so the nested
                // adapters never get a null token and the local keeps its null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "id": {
                    TypeAdapter<String> stringTypeAdapter =
                                    this.stringAdapter;
                    if (stringTypeAdapter == null) {
                        this.stringAdapter = stringTypeAdapter =
                                    this.gson.getAdapter(String.class);
                    }
                    id = stringTypeAdapter.read(jsonReader);
                    continue;
                }
                case "restaurantId": {
                    TypeAdapter<String> stringTypeAdapter =
                                    this.stringAdapter;
                    if (stringTypeAdapter == null) {
                        this.stringAdapter = stringTypeAdapter =
                                    this.gson.getAdapter(String.class);
                    }
                    restaurantId = stringTypeAdapter.read(jsonReader);
                    continue;
                }
                // The key "type" maps to a RewardsAction here, so whatever the RewardsAction
                // adapter returns, including for a value it does not recognise, is stored as is.
                case "type": {
                    TypeAdapter<RewardsAction> rewardsActionTypeAdapter =
                                    this.typeAdapter;
                    if (rewardsActionTypeAdapter == null) {
                        this.typeAdapter = rewardsActionTypeAdapter =
                                    this.gson.getAdapter(RewardsAction.class);
                    }
                    type = rewardsActionTypeAdapter.read(jsonReader);
                    continue;
                }
                default:
                    // Unrecognized keys are skipped with their whole value; if a known key
                    // repeats, the last value wins.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"restaurantId":"r1","id":"a7","note":"x"} yields id "a7", restaurantId
            // "r1" and type null, since "type" is absent and "note" is skipped.
            return new AddOnImpl(id, restaurantId, type);
        }
    }
}
