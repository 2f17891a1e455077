/*
 * Defines a package-private abstract base for a payments summary with an integer total and a list
 * of ChargeItem, plus a Gson TypeAdapter that converts a ChargeBreakdown to and from a JSON object
 * with the keys total and payments. write takes total from count() and payments from items(),
 * passing each non-null value to a delegate from the shared Gson. read gathers the two keys in any
 * order and returns an IdListValue. The delegates are cached lazily in two volatile fields that
 * both directions use.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class PaymentSummaryBase extends OrderPaymentsResponseModel {
    /**
     * Hands total and payments to the superclass as given. Only classes in this package can call
     * this constructor.
     */
    PaymentSummaryBase(Integer total, List<ChargeItem> payments) {
        super(total, payments);
    }

    public static final class PaymentSummaryAdapter extends TypeAdapter<ChargeBreakdown> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> totalAdapter;
        /**
         * Holds the list adapter once it has been fetched. Volatile makes the stored reference
         * visible across threads, and a race costs only a repeated lookup.
         */
        private volatile TypeAdapter<List<ChargeItem>> paymentsAdapter;

        public PaymentSummaryAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, ChargeBreakdown value) throws IOException {
            // A null ChargeBreakdown is written as a bare JSON null. read maps that back to null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("total");
            // The total key carries count(). A null count goes through nullValue, so the key's
            // presence depends on the writer's serializeNulls setting.
            if (value.count() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = totalAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = gson.getAdapter(Integer.class);
                    totalAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(out, value.count());
            }
            out.name("payments");
            // The payments key carries items().
            if (value.items() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<ChargeItem>> typeAdapter = paymentsAdapter;
                if (typeAdapter == null) {
                    // getParameterized returns a TypeToken<?>, hence the unchecked cast to the
                    // List<ChargeItem> adapter.
                    typeAdapter =
                            (TypeAdapter<List<ChargeItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChargeItem.class));
                    paymentsAdapter = typeAdapter;
                }
                typeAdapter.write(out, value.items());
            }
            out.endObject();
        }

        @Override
        public ChargeBreakdown read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Integer total = null;
            // An absent or null payments key leaves this empty list. A summary written with null
            // items() therefore reads back with an empty list.
            List<ChargeItem> payments = Collections.emptyList();
            while (in.hasNext()) {
                String nextName = in.nextName();
                // A JSON null under either key is consumed and ignored, so the local keeps its
                // default.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                int nameIndex = -1;
                // A name reaches an equals check only when its hashCode matches a case constant.
                // The equals check rules out other names with the same hash, and unmatched names
                // stay at -1.
                switch (nextName.hashCode()) {
                    case 110549828: {
                        if (nextName.equals("total")) {
                            nameIndex = 0;
                            break;
                        }
                        break;
                    }
                    case 1382682413: {
                        if (nextName.equals("payments")) {
                            nameIndex = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (nameIndex) {
                    case 0: {
                        TypeAdapter<Integer> typeAdapter = totalAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(Integer.class);
                            totalAdapter = typeAdapter;
                        }
                        // If total appears more than once, each later value wins.
                        total = typeAdapter.read(in);
                        break;
                    }
                    case 1: {
                        TypeAdapter<List<ChargeItem>> typeAdapter = paymentsAdapter;
                        if (typeAdapter == null) {
                            typeAdapter =
                                    (TypeAdapter<List<ChargeItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChargeItem.class));
                            paymentsAdapter = typeAdapter;
                        }
                        payments = typeAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, including any nested object or array.
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            // The result is built positionally, total first and then payments.
            return new IdListValue(total, payments);
        }
    }
}
