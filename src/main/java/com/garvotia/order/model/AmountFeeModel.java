/*
 * Declares an abstract model carrying an integer calculated amount and a fee type, passed straight
 * to FeeTaxItemResponseModel, plus a nested Gson TypeAdapter that maps JSON objects with the keys
 * calculated_amount and fee_type to FeeCalculation values and back. Reading builds a ThresholdImpl
 * from the two fields, and writing reads them back through the FeeCalculation getters. The Integer
 * and String delegate adapters come from the supplied Gson on first use and are cached in fields
 * shared by reading and writing.
 */
package com.garvotia.order.model;

abstract class AmountFeeModel extends FeeTaxItemResponseModel {

    AmountFeeModel(
            Integer calculatedAmount,
            String feeType
    ) {
        super(
                calculatedAmount,
                feeType
        );
    }

    public static final class AmountFeeAdapter extends com.google.gson.TypeAdapter<FeeCalculation> {
        private final com.google.gson.Gson gson;

        /**
         * Both delegate fields start null and are filled on first need; volatile makes an adapter
         * stored by one thread visible to the others.
         */
        private volatile com.google.gson.TypeAdapter<Integer> integerAdapter;
        private volatile com.google.gson.TypeAdapter<String> stringAdapter;

        public AmountFeeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, FeeCalculation object) throws java.io.IOException {
            // Gson's write and read hooks only forward to writeJson and readJson, so callers can
            // also use those directly with their own reader or writer.
            writeJson(out, object);
        }

        @Override
        public FeeCalculation read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            return readJson(in);
        }

        public FeeCalculation readJson(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            // A bare JSON null stands for the whole object: the token is consumed so the stream
            // stays aligned, and the result is a Java null.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Integer calculatedAmount = null;
            String feeType = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A key with a null value is consumed and ignored, so its local keeps its null
                // default; {"fee_type":null} yields a null fee type.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "calculated_amount": {
                        com.google.gson.TypeAdapter<Integer> _adapter = integerAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Integer.class);
                            integerAdapter = _adapter;
                        }
                        calculatedAmount = _adapter.read(in);
                        continue;
                    }
                    case "fee_type": {
                        com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            stringAdapter = _adapter;
                        }
                        feeType = _adapter.read(in);
                        continue;
                    }
                    // Unrecognised keys are skipped with their whole value, nested objects and
                    // arrays included, and a repeated known key simply overwrites the earlier
                    // value.
                    default: {
                        in.skipValue();
                        continue;
                    }
                }
            }
            in.endObject();
            // Missing keys stay null, so {} produces a ThresholdImpl whose amount and fee type are
            // both null.
            return new ThresholdImpl(
                    calculatedAmount,
                    feeType
            );
        }

        public void writeJson(com.google.gson.stream.JsonWriter out, FeeCalculation object) throws java.io.IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Each name is emitted before its value; for a null getter result nullValue is used,
            // and the writer's serializeNulls setting decides whether that pair appears as null or
            // is dropped.
            out.name("calculated_amount");
            if (object.getCalculatedAmount() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<Integer> _adapter = integerAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Integer.class);
                    integerAdapter = _adapter;
                }
                _adapter.write(out, object.getCalculatedAmount());
            }
            out.name("fee_type");
            if (object.getFeeType() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    stringAdapter = _adapter;
                }
                _adapter.write(out, object.getFeeType());
            }
            out.endObject();
        }
    }

}
