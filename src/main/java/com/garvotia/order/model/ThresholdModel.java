/*
 * Declares an abstract model with a threshold type string and an integer threshold, forwarded to
 * OrderingInfoTierResponseModel, plus a nested Gson TypeAdapter that maps JSON objects keyed
 * threshold_type and threshold to ThresholdRule values and back. Reading collects the two fields
 * and builds a LineItemImpl; writing emits them from getThresholdType and getThreshold in that
 * order. The String and Integer delegate adapters are fetched lazily from the supplied Gson and
 * cached in volatile fields.
 */
package com.garvotia.order.model;

abstract class ThresholdModel extends OrderingInfoTierResponseModel {

    ThresholdModel(
            String thresholdType,
            Integer threshold
    ) {
        super(
                thresholdType,
                threshold
        );
    }

    public static final class ThresholdAdapter extends com.google.gson.TypeAdapter<ThresholdRule> {
        private final com.google.gson.Gson gson;

        /**
         * Each delegate is looked up at most once per field assignment and then reused by every
         * later read and write on this adapter instance.
         */
        private volatile com.google.gson.TypeAdapter<String> stringAdapter;
        private volatile com.google.gson.TypeAdapter<Integer> integerAdapter;

        public ThresholdAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, ThresholdRule object) throws java.io.IOException {
            // Gson's write and read entry points forward unchanged to writeJson and readJson.
            writeJson(out, object);
        }

        @Override
        public ThresholdRule read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            return readJson(in);
        }

        public ThresholdRule readJson(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            // A whole-object JSON null is consumed and mapped to a null ThresholdRule.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String thresholdType = null;
            Integer threshold = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value for either key is consumed and skipped, leaving that field null.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "threshold_type": {
                        com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            stringAdapter = _adapter;
                        }
                        thresholdType = _adapter.read(in);
                        continue;
                    }
                    // The threshold is read with Gson's Integer adapter, so a number outside the
                    // int range or with a fractional part makes the read fail.
                    case "threshold": {
                        com.google.gson.TypeAdapter<Integer> _adapter = integerAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(Integer.class);
                            integerAdapter = _adapter;
                        }
                        threshold = _adapter.read(in);
                        continue;
                    }
                    default: {
                        // Unknown keys are discarded with their entire value.
                        in.skipValue();
                        continue;
                    }
                }
            }
            in.endObject();
            // For example {"threshold_type":"t","threshold":1500} yields LineItemImpl("t", 1500),
            // and {"threshold":0} yields LineItemImpl(null, 0).
            return new LineItemImpl(
                    thresholdType,
                    threshold
            );
        }

        public void writeJson(com.google.gson.stream.JsonWriter out, ThresholdRule object) throws java.io.IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("threshold_type");
            // A null field is written through nullValue, and the writer's serializeNulls setting
            // decides whether the key is kept with null or left out.
            if (object.getThresholdType() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    stringAdapter = _adapter;
                }
                _adapter.write(out, object.getThresholdType());
            }
            out.name("threshold");
            if (object.getThreshold() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<Integer> _adapter = integerAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(Integer.class);
                    integerAdapter = _adapter;
                }
                _adapter.write(out, object.getThreshold());
            }
            out.endObject();
        }
    }

}
