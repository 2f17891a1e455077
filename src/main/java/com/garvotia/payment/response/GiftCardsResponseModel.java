/*
 * Converts a gift card list wrapper to and from a JSON object holding one key, gift_cards, with
 * Gson's streaming API. Writing delegates the list to a Gson adapter for List<GiftCardResponse>,
 * which it fetches once and caches. Reading fills a single local that defaults to an empty list
 * and wraps it in a GiftCardsRecord.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class GiftCardsResponseModel extends AllGiftCardsResponse {

    GiftCardsResponseModel(List<GiftCardResponse> giftCards) {
        super(giftCards);
    }

    /**
     * Type adapter for {@link GiftCards}.
     */
    public static final class GiftCardsTypeAdapter extends TypeAdapter<GiftCards> {

        private final Gson gson;
        /**
         * Cached adapter for the whole list, which in turn handles each GiftCardResponse element;
         * volatile so a value stored by one thread is seen by others.
         */
        private volatile TypeAdapter<List<GiftCardResponse>> giftCardsAdapter;

        public GiftCardsTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final GiftCards object) throws IOException {
            writeGiftCards(jsonWriter, object);
        }

        @SuppressWarnings("unchecked")
        public void writeGiftCards(final JsonWriter jsonWriter, final GiftCards object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("gift_cards");
            // A null list is passed to nullValue, while an empty list reaches the list adapter and
            // is written as [].
            if (object.getGiftCards() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<GiftCardResponse>> adapter_giftCards = giftCardsAdapter;
                if (adapter_giftCards == null) {
                    // getParameterized builds the List<GiftCardResponse> type at runtime; the
                    // result is typed with a wildcard, hence the unchecked cast and the suppressed
                    // warning.
                    adapter_giftCards = (TypeAdapter<List<GiftCardResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, GiftCardResponse.class));
                    giftCardsAdapter = adapter_giftCards;
                }
                adapter_giftCards.write(jsonWriter, object.getGiftCards());
            }
            jsonWriter.endObject();
        }

        @Override
        public GiftCards read(final JsonReader jsonReader) throws IOException {
            return readGiftCards(jsonReader);
        }

        @SuppressWarnings("unchecked")
        public GiftCards readGiftCards(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults to an empty list instead of null, so both {} and {"gift_cards":null}
            // produce a record holding an empty, immutable list.
            List<GiftCardResponse> giftCardsValue = Collections.emptyList();
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // Null values are consumed here, before the switch, which is what keeps the
                // empty-list default in place.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "gift_cards": {
                        TypeAdapter<List<GiftCardResponse>> adapter_giftCards = giftCardsAdapter;
                        if (adapter_giftCards == null) {
                            adapter_giftCards = (TypeAdapter<List<GiftCardResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, GiftCardResponse.class));
                            giftCardsAdapter = adapter_giftCards;
                        }
                        giftCardsValue = adapter_giftCards.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key has its value skipped whole so that extra fields are
                        // tolerated.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new GiftCardsRecord(giftCardsValue);
        }
    }
}
