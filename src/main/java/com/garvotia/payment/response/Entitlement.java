/*
 * Converts a GiftCardResponse to and from a flat JSON object with six keys, four of them text and
 * two integer amounts. Two Gson adapters, one for String and one for Integer, are fetched lazily
 * on first use and cached in volatile fields that write and read share. Write emits
 * entitlement_id, type, amount_remaining, initial_amount, purchaser_type and code_text_last_four
 * in that order. Read takes them in any order, skips unknown keys and returns a GiftCardRecord
 * built from whatever was present.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state; its constructor forwards all six values to GiftCardResponseValue in the same
 * order.
 */
abstract class Entitlement extends GiftCardResponseValue {
    Entitlement(String entitlementId, String type, Integer amountRemaining, Integer initialAmount,
                String purchaserType, String codeTextLastFour) {
        super(entitlementId, type, amountRemaining, initialAmount, purchaserType, codeTextLastFour);
    }

    public static final class EntitlementAdapter extends TypeAdapter<GiftCardResponse> {
        private final Gson gson;
        /**
         * Serves the four text keys in both directions; null until first use.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Serves amount_remaining and initial_amount; null until first use.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        public EntitlementAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final GiftCardResponse response) throws IOException {
            // A null response becomes a bare JSON null rather than an empty object.
            if (response == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            writer.name("entitlement_id");
            if (response.getEntitlementId() == null) {
                writer.nullValue();
            } else {
                // Reading the volatile field once into a local avoids a second volatile read; a
                // race between threads at most repeats getAdapter.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getEntitlementId());
            }

            writer.name("type");
            if (response.getType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getType());
            }

            writer.name("amount_remaining");
            // Amounts are written as JSON numbers, so 2500 appears as 2500 and not as the string
            // "2500".
            if (response.getAmountRemaining() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                adapter.write(writer, response.getAmountRemaining());
            }

            writer.name("initial_amount");
            if (response.getInitialAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                adapter.write(writer, response.getInitialAmount());
            }

            writer.name("purchaser_type");
            if (response.getPurchaserType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getPurchaserType());
            }

            writer.name("code_text_last_four");
            // As with the other keys, a null value is written as null, or dropped with its key
            // when the writer is not serializing nulls.
            if (response.getCodeTextLastFour() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getCodeTextLastFour());
            }
            writer.endObject();
        }

        @Override
        public GiftCardResponse read(final JsonReader reader) throws IOException {
            // A top-level JSON null is consumed and mapped to null, mirroring write.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();

            String entitlementId = null;
            String type = null;
            Integer amountRemaining = null;
            Integer initialAmount = null;
            String purchaserType = null;
            String codeTextLastFour = null;

            while (reader.hasNext()) {
                String jsonName = reader.nextName();

                // A key with a null value is consumed without touching its variable, so it ends
                // null, the same as when the key is absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }

                // Keys are matched by exact name in any order; a repeated key keeps its last
                // value.
                switch (jsonName) {
                    case "entitlement_id": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        entitlementId = adapter.read(reader);
                        break;
                    }
                    case "type": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        type = adapter.read(reader);
                        break;
                    }
                    // Gson's Integer adapter reads through nextInt, which takes a number or quoted
                    // numeric text that fits in an int: 2500 and "2500" both give 2500. A fraction
                    // such as 12.5, or a value past int range such as 3000000000, throws
                    // JsonSyntaxException.
                    case "amount_remaining": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        amountRemaining = adapter.read(reader);
                        break;
                    }
                    // Read independently of amount_remaining under the same nextInt rules.
                    case "initial_amount": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        initialAmount = adapter.read(reader);
                        break;
                    }
                    case "purchaser_type": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        purchaserType = adapter.read(reader);
                        break;
                    }
                    // The String adapter also turns numbers into text, so
                    // "code_text_last_four":1234 gives "1234".
                    case "code_text_last_four": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        codeTextLastFour = adapter.read(reader);
                        break;
                    }
                    // skipValue discards unknown keys together with any nested object or array.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }

            // endObject consumes the closing brace once hasNext is false; input {} yields a
            // GiftCardRecord with all six values null.
            reader.endObject();
            return new GiftCardRecord(entitlementId, type, amountRemaining, initialAmount, purchaserType,
                    codeTextLastFour);
        }
    }
}
