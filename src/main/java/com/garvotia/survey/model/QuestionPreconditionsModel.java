/*
 * Converts Rule objects to and from JSON objects carrying the keys question_id and preconditions.
 * Under those keys it stores getSize, a string, and getOrders, a list of strings, so the getter
 * names and the JSON keys differ. write emits both keys in that order. read accepts them in any
 * order and ignores any other key. It defaults a missing list to empty and builds a RuleImpl from
 * the two values.
 */
package com.garvotia.survey.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class QuestionPreconditionsModel extends NodePreconditionResponseModel {

    QuestionPreconditionsModel(String size, List<String> orders) {
        super(size, orders);
    }

    public static final class QuestionPreconditionsAdapter extends TypeAdapter<Rule> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * The List<String> delegate is obtained through a parameterized TypeToken and cached after
         * first use in either direction.
         */
        private volatile TypeAdapter<List<String>> listAdapter;

        public QuestionPreconditionsAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter writer, Rule value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("question_id");
            // question_id carries getSize, and read fills size from the same key.
            if (value.getSize() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getSize());
            }
            writer.name("preconditions");
            // A null list writes null, or no key with serializeNulls off. read turns that into an
            // empty list, so null and [] cannot be told apart after a round trip.
            if (value.getOrders() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = listAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    listAdapter = adapter;
                }
                adapter.write(writer, value.getOrders());
            }
            writer.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Rule read(JsonReader reader) throws IOException {
            // A JSON null in place of the object yields null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String size = null;
            // An absent or null preconditions key leaves an immutable empty list. For example,
            // {"question_id":"q2"} yields size "q2" and no orders.
            List<String> orders = Collections.emptyList();
            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null values are skipped here, so they fall back to the defaults above.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "question_id": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        size = adapter.read(reader);
                        break;
                    }
                    case "preconditions": {
                        TypeAdapter<List<String>> adapter = listAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            listAdapter = adapter;
                        }
                        // Gson's list adapter reads each element with its String adapter, so
                        // ["q1", 2] becomes ["q1", "2"].
                        orders = adapter.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new RuleImpl(size, orders);
        }
    }
}
