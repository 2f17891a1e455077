/*
 * Declares an abstract model pairing an integer minimum tip amount with a double minimum tip
 * percentage, forwarded to RecommendedTipSettingsResponseModel, plus a nested Gson TypeAdapter
 * that maps JSON objects keyed minimum_tip_amount and minimum_tip_percentage to TipSettings values
 * and back. Reading builds a TipSettingsImpl from the two numbers; writing reads them through the
 * TipSettings getters. Separate Integer and Double delegate adapters are fetched lazily from the
 * supplied Gson and cached across calls.
 */
package com.garvotia.order.model;

abstract class MinimumTipModel extends RecommendedTipSettingsResponseModel {

    MinimumTipModel(
            Integer minimumTipAmount,
            Double minimumTipPercentage
    ) {
        super(
                minimumTipAmount,
                minimumTipPercentage
        );
    }

    public static final class MinimumTipAdapter extends com.google.gson.TypeAdapter<TipSettings> {
        private final com.google.gson.Gson gson;

        /**
         * The two delegates are cached independently, each on the first field of its type that a
         * read or write encounters.
         */
        private volatile com.google.gson.TypeAdapter<Integer> integerAdapter;
        private volatile com.google.gson.TypeAdapter<Double> doubleAdapter;

        public MinimumTipAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, TipSettings object) throws java.io.IOException {
            // Gson reaches this adapter only through write and read, both of which forward
            // directly to writeJson and readJson.
            writeJson(out, object);
        }

        @Override
        public TipSettings read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            return readJson(in);
        }

        public TipSettings readJson(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            // A JSON null standing for the whole settings object is consumed and returned as null.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // The boxed types let an absent or null key stay null, so a missing minimum differs
            // from an explicit 0 or 0.0.
            Integer minimumTipAmount = null;
            Double minimumTipPercentage = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are consumed here before dispatch, so {"minimum_tip_amount":null}
                // leaves the amount null and does not call the Integer adapter.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "minimum_tip_amount": {
                        com.google.gson.TypeAdapter<Integer> _adapter = integerAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Integer.class);
                            integerAdapter = _adapter;
                        }
                        // The amount goes through Gson's Integer adapter, so the JSON number must
                        // fit an int; a fractional value such as 1.5 makes the read fail.
                        minimumTipAmount = _adapter.read(in);
                        continue;
                    }
                    case "minimum_tip_percentage": {
                        com.google.gson.TypeAdapter<Double> _adapter = doubleAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Double.class);
                            doubleAdapter = _adapter;
                        }
                        minimumTipPercentage = _adapter.read(in);
                        continue;
                    }
                    default: {
                        // Other keys are skipped whole, nested values included.
                        in.skipValue();
                        continue;
                    }
                }
            }
            in.endObject();
            // For example {"minimum_tip_amount":200,"minimum_tip_percentage":0.15} yields
            // TipSettingsImpl(200, 0.15).
            return new TipSettingsImpl(
                    minimumTipAmount,
                    minimumTipPercentage
            );
        }

        public void writeJson(com.google.gson.stream.JsonWriter out, TipSettings object) throws java.io.IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("minimum_tip_amount");
            // Null getter values are passed to nullValue, and the writer's serializeNulls setting
            // decides whether they are written as null or dropped.
            if (object.getMinimumTipAmount() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<Integer> _adapter = integerAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Integer.class);
                    integerAdapter = _adapter;
                }
                _adapter.write(out, object.getMinimumTipAmount());
            }
            out.name("minimum_tip_percentage");
            if (object.getMinimumTipPercentage() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<Double> _adapter = doubleAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Double.class);
                    doubleAdapter = _adapter;
                }
                _adapter.write(out, object.getMinimumTipPercentage());
            }
            out.endObject();
        }
    }

}
