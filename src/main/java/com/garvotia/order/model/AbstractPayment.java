/*
 * Converts a payment record, two strings and an integer amount, to and from JSON with Gson.
 * PaymentTypeAdapter writes the keys id, payment_id and amount in that order, lazily borrowing
 * Gson's String and Integer adapters, and reads them back in any order into a PaymentImpl. A
 * missing key or a JSON null leaves the matching argument null, and unknown keys are skipped.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Declares nothing of its own beyond the pass-through constructor and the nested adapter.
 */
abstract class AbstractPayment extends CartPaymentResponseModel {
    /**
     * Package-private; the three arguments go to the superclass unchanged and in order.
     */
    AbstractPayment(String id, String paymentReferenceId, Integer amount) {
        super(id, paymentReferenceId, amount);
    }
    /**
     * Keeps no per-call state, only the two lazily filled adapter caches.
     */
    public static final class PaymentTypeAdapter extends TypeAdapter<PaymentRecord> {
        /**
         * Shared by the id and payment_id keys in both write and read.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used only for amount; null until an amount is first written or read.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Source of both delegate adapters.
         */
        private final Gson gson;
        public PaymentTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter out, PaymentRecord object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            if (object.getType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> localStringAdapter;
                if ((localStringAdapter = stringAdapter) == null) {
                    localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localStringAdapter.write(out, object.getType());
            }
            out.name("payment_id");
            if (object.getPaymentId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> localStringAdapter;
                if ((localStringAdapter = stringAdapter) == null) {
                    localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localStringAdapter.write(out, object.getPaymentId());
            }
            out.name("amount");
            if (object.getAmount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> localIntegerAdapter;
                if ((localIntegerAdapter = integerAdapter) == null) {
                    localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                localIntegerAdapter.write(out, object.getAmount());
            }
            out.endObject();
        }
        @Override
        public PaymentRecord read(JsonReader in) throws IOException {
            // A top-level JSON null returns null without touching the fields.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String defaultId = null;
            String defaultPaymentReferenceId = null;
            // Amount stays null when the key is absent or null, so callers of the built record
            // cannot assume a number is present.
            Integer defaultAmount = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // a JSON null keeps the default value
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> localStringAdapter;
                        if ((localStringAdapter = stringAdapter) == null) {
                            localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        defaultId = localStringAdapter.read(in);
                        continue;
                    }
                    case "payment_id": {
                        TypeAdapter<String> localStringAdapter;
                        if ((localStringAdapter = stringAdapter) == null) {
                            localStringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        defaultPaymentReferenceId = localStringAdapter.read(in);
                        continue;
                    }
                    case "amount": {
                        TypeAdapter<Integer> localIntegerAdapter;
                        if ((localIntegerAdapter = integerAdapter) == null) {
                            localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // Gson's Integer adapter reads the value as an int, so a fractional or
                        // out-of-range number fails with an exception instead of being rounded.
                        defaultAmount = localIntegerAdapter.read(in);
                        continue;
                    }
                    default: {
                        // Skips the whole value of any key other than the three above.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Built after the object closes, so a repeated key keeps its last value:
            // {"amount":5,"amount":7} gives an amount of 7.
            return new PaymentImpl(defaultId, defaultPaymentReferenceId, defaultAmount);
        }
    }
}
