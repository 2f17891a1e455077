/*
 * Holds fee and tax totals plus a list of FeeCalculation items on top of TaxesBase, and carries
 * the Gson adapter for FeesAndTaxes values. Writing emits five fixed keys from the object's
 * getters and writes JSON null for any getter that returns null. Reading accepts keys in any
 * order, skips nulls and unknown keys, and builds a FeeSummaryValue. One Integer adapter is shared
 * by all four numeric keys, and a separate list adapter handles the items; both are fetched from
 * Gson lazily and cached.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.order.model.FeeCalculation;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Base for fee and tax totals. Its nested adapter maps FeesAndTaxes to "total", "sales",
 * "delivery", "service" and "fee_tax_items".
 */
abstract class FeeSummary extends TaxesBase {

    FeeSummary(
            Integer total,
            Integer sales,
            Integer delivery,
            Integer service,
            List<FeeCalculation> feeTaxItems) {
        super(
                total,
                sales,
                delivery,
                service,
                feeTaxItems
        );
    }

    public static final class FeeSummaryAdapter extends TypeAdapter<FeesAndTaxes> {
        private final Gson gson;
        /**
         * Shared by the four Integer keys in both write and read; volatile so a cached value is
         * visible across threads, and concurrent first calls at worst each fetch it.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Adapter for the parameterized List<FeeCalculation> type; Gson needs the full generic
         * type from TypeToken, since List.class alone would lose the element type.
         */
        private volatile TypeAdapter<List<FeeCalculation>> feeItemsAdapter;

        public FeeSummaryAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FeesAndTaxes object) throws IOException {
            // A null object is written as JSON null, and read maps a JSON null back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written on each call, with null values as JSON null, so the object
            // always has five members.
            jsonWriter.beginObject();
            jsonWriter.name("total");
            if (object.getTotal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.getTotal());
            }
            jsonWriter.name("sales");
            if (object.getDelivery() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.getDelivery());
            }
            jsonWriter.name("delivery");
            if (object.getService() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.getService());
            }
            jsonWriter.name("service");
            if (object.getTax() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.getTax());
            }
            jsonWriter.name("fee_tax_items");
            if (object.getFeeTaxItems() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FeeCalculation>> feeItemsAdapter = this.feeItemsAdapter;
                if (feeItemsAdapter == null) {
                    // The unchecked cast is needed because getAdapter on the TypeToken<?> from
                    // getParameterized returns TypeAdapter<?>, while the token's runtime type is
                    // List<FeeCalculation>.
                    feeItemsAdapter = (TypeAdapter<List<FeeCalculation>>) gson.getAdapter(TypeToken.getParameterized(List.class, FeeCalculation.class));
                    this.feeItemsAdapter = feeItemsAdapter;
                }
                feeItemsAdapter.write(jsonWriter, object.getFeeTaxItems());
            }
            jsonWriter.endObject();
        }

        @Override
        public FeesAndTaxes read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // The reader must be at an object here; any other token makes beginObject throw
            // IllegalStateException.
            jsonReader.beginObject();
            Integer total = null;
            Integer sales = null;
            Integer delivery = null;
            Integer service = null;
            // The item list defaults to an immutable empty list, so a missing or null
            // "fee_tax_items" key gives an empty list rather than null, while the four Integers
            // stay null.
            List<FeeCalculation> feeTaxItems = Collections.emptyList();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed before the switch, so no delegate adapter sees it and
                // the matching field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The String switch dispatches on the exact key, and each case reads one value
                // with the cached delegate; e.g. {"total": 1250, "tax_id": 7} sets total to 1250
                // and skips tax_id.
                switch (_name) {
                    case "total": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        total = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "sales": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        sales = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "delivery": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        delivery = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "service": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        service = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "fee_tax_items": {
                        TypeAdapter<List<FeeCalculation>> feeItemsAdapter = this.feeItemsAdapter;
                        if (feeItemsAdapter == null) {
                            feeItemsAdapter = (TypeAdapter<List<FeeCalculation>>) gson.getAdapter(TypeToken.getParameterized(List.class, FeeCalculation.class));
                            this.feeItemsAdapter = feeItemsAdapter;
                        }
                        feeTaxItems = feeItemsAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped, consuming nested objects or arrays in full, so
                    // extra fields in the payload are tolerated.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace, so the reader sits after this object for any
            // enclosing adapter.
            jsonReader.endObject();
            // Argument order matches the FeeSummaryValue constructor: total, sales, delivery,
            // service, items. A key repeated in the input keeps its last value.
            return new FeeSummaryValue(
                    total,
                    sales,
                    delivery,
                    service,
                    feeTaxItems
            );
        }
    }
}
