/*
 * Converts answer options between Answer objects and JSON objects with the keys answer_id,
 * display_text, value and next_node, using a Gson TypeAdapter nested in the abstract class. write
 * emits those four keys in that fixed order from getRuleKey, getRuleValue, getRuleLimit and
 * getNextNode. read collects the same keys in any order and builds an AnswerImpl from them. The
 * adapter keeps the Gson instance it was built with and fetches its String and Integer delegates
 * from it on first use. It caches them in fields that both directions share.
 */
package com.garvotia.survey.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AnswerOptionModel extends AnswerOptionResponseModel {

    AnswerOptionModel(String ruleKey, String ruleValue, String ruleLimit, Integer nextNode) {
        super(ruleKey, ruleValue, ruleLimit, nextNode);
    }

    /**
     * Every delegate comes from the Gson passed in here, so nested values follow whatever that
     * instance was configured with.
     */
    public static final class AnswerOptionAdapter extends TypeAdapter<Answer> {
        private final Gson gson;
        /**
         * Filled on the first String field met in either write or read, then reused. Each use
         * copies it into a local, so the volatile field is read once per value.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        public AnswerOptionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, Answer value) throws IOException {
            // A null Answer becomes a JSON null instead of an object, which matches the null check
            // at the start of read.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("answer_id");
            // A null field is written as a null after its name. With Gson's serializeNulls off,
            // the JsonWriter then drops the name too, so the key is left out.
            if (value.getRuleKey() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getRuleKey());
            }
            writer.name("display_text");
            if (value.getRuleValue() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getRuleValue());
            }
            writer.name("value");
            if (value.getRuleLimit() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getRuleLimit());
            }
            writer.name("next_node");
            // next_node goes through the Integer adapter, so 3 is written as the number 3, not the
            // string "3".
            if (value.getNextNode() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    integerAdapter = adapter;
                }
                adapter.write(writer, value.getNextNode());
            }
            writer.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Answer read(JsonReader reader) throws IOException {
            // A JSON null in place of the object yields null rather than an empty Answer.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Keys that are absent stay null, so {"answer_id":"a1"} builds an AnswerImpl with only
            // the rule key set.
            String ruleKey = null;
            String ruleValue = null;
            String ruleLimit = null;
            Integer nextNode = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A null value is consumed and skipped before the switch, so an explicit null and
                // a missing key give the same result. The delegates never see a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // If a key repeats, the later value overwrites the earlier one.
                switch (_name) {
                    case "answer_id": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        // Gson's String adapter also accepts numbers and booleans, so "answer_id":
                        // 7 reads as "7".
                        ruleKey = adapter.read(reader);
                        break;
                    }
                    case "display_text": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        ruleValue = adapter.read(reader);
                        break;
                    }
                    case "value": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        ruleLimit = adapter.read(reader);
                        break;
                    }
                    case "next_node": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            integerAdapter = adapter;
                        }
                        // A token that is not an int, such as 2.5, makes Gson's Integer adapter
                        // throw, so the whole read fails rather than leaving nextNode null.
                        nextNode = adapter.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, whether
                        // scalar, array or object, so extra keys don't fail the read.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AnswerImpl(ruleKey, ruleValue, ruleLimit, nextNode);
        }
    }
}
