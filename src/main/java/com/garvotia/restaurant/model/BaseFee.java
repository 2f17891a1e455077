/*
 * Converts fee objects to and from a JSON object with the keys "fee_type" and "flat_cents_value"
 * through Gson's streaming API. The nested adapter's write emits both keys in a fixed order and
 * hands each non-null value to Gson's adapter for its type. Its read accepts the keys in any
 * order, collects the two values and builds a NamedModel from them. Delegate adapters for String
 * and Money are looked up lazily and cached in fields that both directions share.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class BaseFee  extends FeeResponseModel{
    BaseFee(String feeType, Money flatCentsValue) {
        super(feeType, flatCentsValue);
    }

    public static final class BaseFeeTypeAdapter extends TypeAdapter<FlatFee> {
        private final Gson gson;
        /**
         * Filled on first use from gson.getAdapter; volatile so other threads see the stored
         * adapter, and a race only repeats the lookup for the same type.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Money> money_adapter;

        public BaseFeeTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, FlatFee value) throws IOException {
            // A null fee is written as a JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("fee_type");
            // A null field still gets its key, written with a null value, so both keys always
            // appear in the output.
            if (value.getFeeType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> tmp_string_adapter = string_adapter;
                if (tmp_string_adapter == null) {
                    tmp_string_adapter = gson.getAdapter(String.class);
                    string_adapter = tmp_string_adapter;
                }
                tmp_string_adapter.write(out, value.getFeeType());
            }
            out.name("flat_cents_value");
            if (value.getFlatCentsValue() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Money> tmp_money_adapter = money_adapter;
                if (tmp_money_adapter == null) {
                    tmp_money_adapter = gson.getAdapter(Money.class);
                    money_adapter = tmp_money_adapter;
                }
                tmp_money_adapter.write(out, value.getFlatCentsValue());
            }
            out.endObject();
        }

        @Override
        public FlatFee read(JsonReader  in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String  tmpFeeType = null;
            Money  tmpFlatCentsValue = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is consumed and skipped, leaving the field null exactly as if the
                // key were missing.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // If a key repeats, the later value overwrites the earlier one.
                switch (_name) {
                    case "fee_type": {
                        TypeAdapter<String> tmp_string_adapter = string_adapter;
                        if (tmp_string_adapter == null) {
                            tmp_string_adapter = gson.getAdapter(String.class);
                            string_adapter = tmp_string_adapter;
                        }
                        tmpFeeType = tmp_string_adapter.read(in);
                        break;
                    }
                    case "flat_cents_value": {
                        TypeAdapter<Money> tmp_money_adapter = money_adapter;
                        if (tmp_money_adapter == null) {
                            tmp_money_adapter = gson.getAdapter(Money.class);
                            money_adapter = tmp_money_adapter;
                        }
                        tmpFlatCentsValue = tmp_money_adapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys have their whole value skipped, nested objects included, so
                        // extra input fields do not fail the read.
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            return new NamedModel(tmpFeeType, tmpFlatCentsValue);
        }
    }
}
