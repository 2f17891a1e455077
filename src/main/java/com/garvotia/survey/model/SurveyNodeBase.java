/*
 * Converts survey nodes to and from JSON objects with the keys node, type, skip, content and
 * rules, which map in that order to getQuestionId, getAnswerId, getValue, isFlagged and getRules.
 * The nested adapter looks up Gson adapters for Integer, String, Skip, List of Question and List
 * of Rule on first use and keeps them in fields for later calls, so one adapter instance serves
 * many reads and writes. Reading tolerates missing, null and unknown keys and builds a
 * SurveyNodeImpl for any non-null object.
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

abstract class SurveyNodeBase extends SurveyQuestionResponseModel {

    /**
     * Passes the five values straight to SurveyQuestionResponseModel; SurveyNodeImpl is the
     * concrete subclass the adapter creates.
     */
    SurveyNodeBase(Integer questionId, String answerId, Skip value, List<Question> isFlagged, List<Rule> rules) {
        super(questionId, answerId, value, isFlagged, rules);
    }

    public static final class SurveyNodeTypeAdapter extends TypeAdapter<SurveyNode> {
        /**
         * Adapter caches, null until first needed. Volatile makes a stored adapter visible to
         * other threads, and a race only means the lookup runs more than once before one result
         * sticks.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Skip> skipAdapter;
        private volatile TypeAdapter<List<Question>> listQuestionAdapter;
        private volatile TypeAdapter<List<Rule>> listRuleAdapter;

        private final Gson gson;

        public SurveyNodeTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes a null node as JSON null. Otherwise it emits all five names in a fixed order,
         * each followed by its value or an explicit null. With a JsonWriter whose serializeNulls
         * is off, those name and null pairs are dropped from the output.
         */
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, SurveyNode object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("node");
            if (object.getQuestionId() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the field to a local first, so the null check and the use see the same
                // adapter even if another thread sets the field in between.
                TypeAdapter<Integer> typeAdapter = integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(Integer.class);
                    integerAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getQuestionId());
            }
            jsonWriter.name("type");
            if (object.getAnswerId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(String.class);
                    stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getAnswerId());
            }
            jsonWriter.name("skip");
            if (object.getValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Skip> typeAdapter = skipAdapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(Skip.class);
                    skipAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getValue());
            }
            jsonWriter.name("content");
            if (object.isFlagged() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Question>> typeAdapter = listQuestionAdapter;
                if (typeAdapter == null) {
                    // TypeToken.getParameterized builds the List of Question type at run time;
                    // Gson's result is typed with a wildcard, hence the unchecked cast.
                    typeAdapter = (TypeAdapter<List<Question>>) gson.getAdapter(TypeToken.getParameterized(List.class, Question.class));
                    listQuestionAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.isFlagged());
            }
            jsonWriter.name("rules");
            if (object.getRules() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Rule>> typeAdapter = listRuleAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<List<Rule>>) gson.getAdapter(TypeToken.getParameterized(List.class, Rule.class));
                    listRuleAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getRules());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null. Otherwise it reads one object, filling fields by key in
         * whatever order they arrive, with a later duplicate key overwriting an earlier one.
         */
        @SuppressWarnings("unchecked")
        public SurveyNode read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer questionId = null;
            String answerId = null;
            Skip value = null;
            // Lists default to empty immutable lists, so a missing or null content or rules key
            // leaves an empty list rather than null, while the three scalar fields stay null when
            // absent.
            List<Question> isFlagged = Collections.emptyList();
            List<Rule> rules = Collections.emptyList();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null for any key is consumed and ignored, leaving that field at
                // its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "node":
                        TypeAdapter<Integer> typeAdapter = integerAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(Integer.class);
                            integerAdapter = typeAdapter;
                        }
                        questionId = typeAdapter.read(jsonReader);
                        break;
                    case "type":
                        TypeAdapter<String> typeAdapter2 = stringAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter2;
                        }
                        answerId = typeAdapter2.read(jsonReader);
                        break;
                    case "skip":
                        TypeAdapter<Skip> typeAdapter3 = skipAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = gson.getAdapter(Skip.class);
                            skipAdapter = typeAdapter3;
                        }
                        value = typeAdapter3.read(jsonReader);
                        break;
                    case "content":
                        TypeAdapter<List<Question>> typeAdapter4 = listQuestionAdapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = (TypeAdapter<List<Question>>) gson.getAdapter(TypeToken.getParameterized(List.class, Question.class));
                            listQuestionAdapter = typeAdapter4;
                        }
                        isFlagged = typeAdapter4.read(jsonReader);
                        break;
                    case "rules":
                        TypeAdapter<List<Rule>> typeAdapter5 = listRuleAdapter;
                        if (typeAdapter5 == null) {
                            typeAdapter5 = (TypeAdapter<List<Rule>>) gson.getAdapter(TypeToken.getParameterized(List.class, Rule.class));
                            listRuleAdapter = typeAdapter5;
                        }
                        rules = typeAdapter5.read(jsonReader);
                        break;
                    // Unknown keys are skipped together with their whole value, nested or not.
                    // Example: {"node":3,"rules":null,"extra":[1]} gives questionId 3, answerId
                    // and value null, and empty content and rules.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Closes the object only after the loop has consumed every name and value; otherwise
            // the reader would be out of step for the caller.
            jsonReader.endObject();
            return new SurveyNodeImpl(questionId, answerId, value, isFlagged, rules);
        }
    }
}
