/*
 * Converts a CartQuantity to and from a JSON object with the keys amount and type, where amount is
 * an Integer and type a TipPaymentType. write takes amount from getQuantity() and type from
 * getItem(). read collects both in any key order and builds an ItemQuantityDefault. Each of the
 * two delegate adapters is fetched lazily from the supplied Gson and cached in a volatile field.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model.TipPaymentType;

import java.io.IOException;

/**
 * A tip amount and payment type, with its JSON type adapter.
 */
abstract class TipValue extends TipRequestValue {

    /**
     * Passes amount and type unchanged to the superclass, and either may be null.
     */
    TipValue(Integer amount, TipPaymentType type) {
        super(amount, type);
    }

    public static final class TipTypeAdapter extends TypeAdapter<CartQuantity> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> intAdapter;
        /**
         * This caches the adapter for TipPaymentType, so the type's JSON form is whatever Gson
         * resolves for it.
         */
        private volatile TypeAdapter<TipPaymentType> adapter;

        public TipTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, CartQuantity value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("amount");
            // amount is a nullable Integer, so a missing amount still writes the key with a JSON
            // null.
            if (value.getQuantity() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> amountAdapter = intAdapter;
                if (amountAdapter == null) {
                    amountAdapter = gson.getAdapter(Integer.class);
                    intAdapter = amountAdapter;
                }
                amountAdapter.write(out, value.getQuantity());
            }
            out.name("type");
            // The type key is filled from getItem().
            if (value.getItem() == null) {
                out.nullValue();
            } else {
                TypeAdapter<TipPaymentType> typeAdapter = adapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(TipPaymentType.class);
                    adapter = typeAdapter;
                }
                typeAdapter.write(out, value.getItem());
            }
            out.endObject();
        }

        @Override
        public CartQuantity read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Both start null, so {"amount": 5} yields amount 5 with a null type.
            Integer amount = null;
            TipPaymentType type = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Nulls are consumed before dispatch. This keeps the delegate adapters from
                // reading a NULL token and leaves the null default in place.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "amount": {
                        TypeAdapter<Integer> amountAdapter = intAdapter;
                        if (amountAdapter == null) {
                            amountAdapter = gson.getAdapter(Integer.class);
                            intAdapter = amountAdapter;
                        }
                        amount = amountAdapter.read(in);
                        break;
                    }
                    case "type": {
                        TypeAdapter<TipPaymentType> typeAdapter = adapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(TipPaymentType.class);
                            adapter = typeAdapter;
                        }
                        type = typeAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped with their whole value.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // The result is built only after endObject, so an unterminated object throws before
            // anything is returned.
            return new ItemQuantityDefault(amount, type);
        }
    }
}
