/*
 * Maps Question objects to and from JSON objects with six keys: question_id, display_text, facet,
 * answer_type, answer_options and answer_validations. write emits them in that order from the
 * matching getters, with getQuestionText stored under facet. Options and validations are handed to
 * whatever adapters the Gson instance resolves for List<Answer> and Map<String, String>. How each
 * Answer inside the list is written therefore depends on that Gson's adapter for Answer. read
 * starts both collections as empty rather than null and passes all six values to QuestionImpl.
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
import java.util.Map;

abstract class QuestionModel extends NodeQuestionResponseModel {

    QuestionModel(String questionId, String displayText, String questionText, String answerType,
                  List<Answer> answerOptions, Map<String, String> answerValidations)
    {
        super(questionId, displayText, questionText, answerType, answerOptions, answerValidations);
    }

    public static final class QuestionAdapter extends TypeAdapter<Question> {
        private final Gson gson;
        /**
         * One String delegate serves all four string keys.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Looked up through TypeToken.getParameterized(List.class, Answer.class) because a generic
         * class literal cannot be written. The cast back is unchecked, hence the suppression on
         * write and read.
         */
        private volatile TypeAdapter<List<Answer>> answerOptionsAdapter;
        /**
         * Gson's map adapter writes a Map<String, String> as a JSON object keyed by the map keys.
         */
        private volatile TypeAdapter<Map<String, String>> validationsAdapter;

        public QuestionAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter writer, Question value) throws IOException {
            // A null Question becomes a JSON null, matching the null check at the start of read.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("question_id");
            if (value.getQuestionId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getQuestionId());
            }
            writer.name("display_text");
            if (value.getDisplayText() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getDisplayText());
            }
            // The question text goes under facet, and read fills questionText from the same key,
            // so the two directions stay paired.
            writer.name("facet");
            if (value.getQuestionText() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getQuestionText());
            }
            writer.name("answer_type");
            if (value.getAnswerType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getAnswerType());
            }
            writer.name("answer_options");
            // A null list writes null, or no key with serializeNulls off, while an empty list
            // writes []. read turns both back into an empty list, so a null list does not survive
            // a round trip.
            if (value.getAnswerOptions() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<Answer>> adapter = answerOptionsAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<Answer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Answer.class));
                    answerOptionsAdapter = adapter;
                }
                adapter.write(writer, value.getAnswerOptions());
            }
            writer.name("answer_validations");
            // The same null-versus-empty rule holds here: a null map and {} both read back as an
            // empty map.
            if (value.getAnswerValidations() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Map<String, String>> adapter = validationsAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
                    validationsAdapter = adapter;
                }
                adapter.write(writer, value.getAnswerValidations());
            }
            writer.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Question read(JsonReader reader) throws IOException {
            // A JSON null in place of the object yields null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String questionId = null;
            String displayText = null;
            String questionText = null;
            String answerType = null;
            // Defaults are empty collections, so a question without answer_options still gets a
            // non-null list. For example, {"question_id":"q1"} yields an empty options list and an
            // empty validations map. Collections.emptyList and emptyMap are immutable, so callers
            // cannot add to these defaults.
            List<Answer> answerOptions = Collections.emptyList();
            Map<String, String> answerValidations = Collections.emptyMap();
            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Skipping null values here is what keeps the empty-collection defaults when a key
                // is present but null.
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
                        questionId = adapter.read(reader);
                        break;
                    }
                    case "display_text": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        displayText = adapter.read(reader);
                        break;
                    }
                    case "facet": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        questionText = adapter.read(reader);
                        break;
                    }
                    case "answer_type": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        answerType = adapter.read(reader);
                        break;
                    }
                    case "answer_options": {
                        TypeAdapter<List<Answer>> adapter = answerOptionsAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<Answer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Answer.class));
                            answerOptionsAdapter = adapter;
                        }
                        // Each element is read by whatever adapter Gson resolves for Answer. The
                        // returned list replaces the empty default.
                        answerOptions = adapter.read(reader);
                        break;
                    }
                    case "answer_validations": {
                        TypeAdapter<Map<String, String>> adapter = validationsAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
                            validationsAdapter = adapter;
                        }
                        // Gson's map adapter throws if the same key appears twice inside
                        // answer_validations, so a duplicate there fails the whole read.
                        answerValidations = adapter.read(reader);
                        break;
                    }
                    default: {
                        // Unrecognised keys are skipped along with their whole value.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // Any string key that was absent or null reaches QuestionImpl as null, while the two
            // collections are never null here.
            return new QuestionImpl(questionId, displayText, questionText, answerType, answerOptions, answerValidations);
        }
    }
}
