/*
 * Declares an abstract model holding an integer calculated amount and four strings (group, type,
 * id, name) forwarded to FeeItemResponseModel, plus a nested Gson TypeAdapter that converts
 * FeeItem values to and from JSON objects keyed calculated_amount, group, type, id and name.
 * Reading walks the object's keys, fills one local per key and then builds a FeeImpl; writing
 * emits the five keys in a fixed order from the FeeItem getters. One cached Integer adapter and
 * one cached String adapter, both taken lazily from the supplied Gson, serve every field in both
 * directions.
 */
package com.garvotia.order.model;

abstract class AmountItemModel extends FeeItemResponseModel {

    AmountItemModel(
            Integer calculatedAmount,
            String group,
            String type,
            String id,
            String name
    ) {
        super(
                calculatedAmount,
                group,
                type,
                id,
                name
        );
    }

    public static final class AmountItemAdapter extends com.google.gson.TypeAdapter<FeeItem> {
        private final com.google.gson.Gson gson;

        private volatile com.google.gson.TypeAdapter<Integer> integerAdapter;
        /**
         * A single String adapter is shared by the group, type, id and name fields; whichever
         * field is met first, on read or write, triggers the lookup and the rest reuse it.
         */
        private volatile com.google.gson.TypeAdapter<String> stringAdapter;

        public AmountItemAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, FeeItem object) throws java.io.IOException {
            // Serialisation and deserialisation both go through writeJson and readJson, so those
            // two hold all the logic.
            writeJson(out, object);
        }

        @Override
        public FeeItem read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            return readJson(in);
        }

        public FeeItem readJson(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            // A JSON null in place of the object is consumed and returned as a Java null instead
            // of a FeeImpl.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Every field starts as null, so a key that is absent from the input leaves its value
            // null in the result.
            Integer calculatedAmount = null;
            String group = null;
            String type = null;
            String id = null;
            String name = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are consumed and skipped before the switch, so no delegate adapter
                // ever sees a null token here; {"id":null,"name":"Delivery"} keeps id null and
                // sets name.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively; a key such as "Name" falls
                // through to the default branch and is ignored.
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
                    case "group": {
                        com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            stringAdapter = _adapter;
                        }
                        group = _adapter.read(in);
                        continue;
                    }
                    case "type": {
                        com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            stringAdapter = _adapter;
                        }
                        type = _adapter.read(in);
                        continue;
                    }
                    case "id": {
                        com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            stringAdapter = _adapter;
                        }
                        id = _adapter.read(in);
                        continue;
                    }
                    case "name": {
                        com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(String.class);
                            stringAdapter = _adapter;
                        }
                        name = _adapter.read(in);
                        continue;
                    }
                    // skipValue discards the entire value of an unknown key, including nested
                    // structures, so extra fields do not upset parsing.
                    default: {
                        in.skipValue();
                        continue;
                    }
                }
            }
            in.endObject();
            // The constructor receives the fields in the order amount, group, type, id, name; for
            // example {"calculated_amount":250,"group":"g","type":"t"} gives FeeImpl(250, "g",
            // "t", null, null).
            return new FeeImpl(
                    calculatedAmount,
                    group,
                    type,
                    id,
                    name
            );
        }

        public void writeJson(com.google.gson.stream.JsonWriter out, FeeItem object) throws java.io.IOException {
            // A null FeeItem becomes a JSON null instead of an empty object.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Keys are written in the same order as the constructor arguments; null getter values
            // are passed to nullValue, which the writer either writes as null or omits, depending
            // on its serializeNulls setting.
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
            out.name("group");
            if (object.getGroup() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    stringAdapter = _adapter;
                }
                _adapter.write(out, object.getGroup());
            }
            out.name("type");
            if (object.getType() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    stringAdapter = _adapter;
                }
                _adapter.write(out, object.getType());
            }
            out.name("id");
            if (object.getId() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    stringAdapter = _adapter;
                }
                _adapter.write(out, object.getId());
            }
            out.name("name");
            if (object.getName() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> _adapter = stringAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(String.class);
                    stringAdapter = _adapter;
                }
                _adapter.write(out, object.getName());
            }
            out.endObject();
        }
    }

}
