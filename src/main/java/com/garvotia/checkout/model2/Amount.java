/*
 * Pairs an Integer amount with a TipPaymentType on top of TipBase and carries a Gson adapter.
 * Writing walks the object's getters into a two-key JSON object. Reading takes the keys in any
 * order, ignores unknown ones and builds an AmountValue. The delegate adapters for Integer and
 * TipPaymentType come from the shared Gson instance on first use and are cached in volatile
 * fields.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model.TipPaymentType;

import java.io.IOException;

/**
 * Base for a tip amount and its payment type. Its nested adapter maps CouponSummary to the JSON keys
 * "amount" and "type".
 */
abstract class Amount extends TipBase {

    Amount(
            Integer amount,
            TipPaymentType type) {
        super(
                amount,
                type
        );
    }

    public static final class AmountAdapter extends TypeAdapter<CouponSummary> {
        private final Gson gson;
        /**
         * Cached delegate; volatile so a value stored by one thread is seen by others, and a race
         * at worst repeats the getAdapter lookup.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<TipPaymentType> typeAdapter;

        public AmountAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, CouponSummary object) throws IOException {
            // A null object becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Both keys are always written, even when a getter returns null, so the output always
            // has the same shape.
            jsonWriter.beginObject();
            jsonWriter.name("amount");
            if (object.getAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.getAmount());
            }
            jsonWriter.name("type");
            if (object.getCoupon() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TipPaymentType> typeAdapter = this.typeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(TipPaymentType.class);
                    this.typeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getCoupon());
            }
            jsonWriter.endObject();
        }

        @Override
        public CouponSummary read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top level reads back as a null reference, mirroring write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer amount = null;
            TipPaymentType type = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value for any key is consumed and skipped, so that field keeps its
                // default of null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "amount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        amount = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        TypeAdapter<TipPaymentType> typeAdapter = this.typeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(TipPaymentType.class);
                            this.typeAdapter = typeAdapter;
                        }
                        type = typeAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields in the payload do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Missing keys leave null in the constructor arguments; e.g. {"amount": 500} yields
            // amount 500 and type null.
            return new AmountValue(
                    amount,
                    type
            );
        }
    }
}
