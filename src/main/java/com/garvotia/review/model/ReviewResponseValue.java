/*
 * Converts ReviewResponse values to and from a JSON object with seven snake_case keys through a
 * Gson TypeAdapter nested in an abstract base that forwards seven values to ReviewResponseBase.
 * time_created is handled by whatever adapter the Gson instance returns for Joda's DateTime, so
 * its JSON form depends on that instance. The six remaining keys are strings sharing one cached
 * String adapter. Write always emits every key, using explicit nulls. Read skips nulls and unknown
 * keys, then builds a ReviewResponseImpl from whatever it collected.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

abstract class ReviewResponseValue extends ReviewResponseBase {

    /**
     * Order is timeCreated, reviewId, responseId, responseText, responseSource,
     * responderFirstName, responderLastName. The read method builds ReviewResponseImpl with its
     * locals in this same order.
     */
    ReviewResponseValue(final DateTime timeCreated, final String reviewId, final String responseId,
                       final String responseText, final String responseSource, final String responderFirstName,
                        final String responderLastName) {
        super(timeCreated, reviewId, responseId, responseText, responseSource, responderFirstName, responderLastName);
    }

    public static final class ReviewResponseTypeAdapter extends TypeAdapter<ReviewResponse> {
        private final Gson gson;
        /**
         * Looked up from Gson on first use in either direction. No DateTime format is set here, so
         * the instance's registered DateTime handling decides the JSON shape.
         */
        private volatile TypeAdapter<DateTime> timeCreatedAdapter;
        /**
         * One String adapter serves all six text keys in both read and write. The first string
         * field handled in either direction fills it.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public ReviewResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, ReviewResponse value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            // Keys are written in a fixed order, with an explicit JSON null for each null getter.
            // The output therefore always carries all seven keys.
            writer.beginObject();
            writer.name("time_created");
            if (value.getTimeCreated() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> timeCreatedAdapter = this.timeCreatedAdapter;
                if (timeCreatedAdapter == null) {
                    // The stored timestamp is passed to the DateTime adapter unchanged; no time
                    // zone or format conversion happens in this class.
                    timeCreatedAdapter = gson.getAdapter(DateTime.class);
                    this.timeCreatedAdapter = timeCreatedAdapter;
                }
                timeCreatedAdapter.write(writer, value.getTimeCreated());
            }
            writer.name("review_id");
            if (value.getReviewId() == null) {
                writer.nullValue();
            } else {
                // The local name differs per field, but every string branch reads and fills the
                // same stringAdapter field.
                TypeAdapter<String> idAdapter = this.stringAdapter;
                if (idAdapter == null) {
                    idAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = idAdapter;
                }
                idAdapter.write(writer, value.getReviewId());
            }
            writer.name("response_id");
            if (value.getResponseId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> responseIdAdapter = this.stringAdapter;
                if (responseIdAdapter == null) {
                    responseIdAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = responseIdAdapter;
                }
                responseIdAdapter.write(writer, value.getResponseId());
            }
            writer.name("response_text");
            if (value.getResponseText() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> responseTextAdapter = this.stringAdapter;
                if (responseTextAdapter == null) {
                    responseTextAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = responseTextAdapter;
                }
                responseTextAdapter.write(writer, value.getResponseText());
            }
            writer.name("response_source");
            if (value.getResponseSource() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> responseSourceAdapter = this.stringAdapter;
                if (responseSourceAdapter == null) {
                    responseSourceAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = responseSourceAdapter;
                }
                responseSourceAdapter.write(writer, value.getResponseSource());
            }
            writer.name("responder_first_name");
            if (value.getResponderFirstName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> responderFirstNameAdapter = this.stringAdapter;
                if (responderFirstNameAdapter == null) {
                    responderFirstNameAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = responderFirstNameAdapter;
                }
                responderFirstNameAdapter.write(writer, value.getResponderFirstName());
            }
            writer.name("responder_last_name");
            if (value.getResponderLastName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> responderLastNameAdapter = this.stringAdapter;
                if (responderLastNameAdapter == null) {
                    responderLastNameAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = responderLastNameAdapter;
                }
                responderLastNameAdapter.write(writer, value.getResponderLastName());
            }
            // Closing the object here, after all seven keys, keeps the writer balanced; an
            // exception from a delegate leaves the object unclosed.
            writer.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ReviewResponse read(JsonReader reader) throws IOException {
            // A top-level JSON null is consumed and produces a null response rather than an empty
            // object.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Every local starts null. A key that is missing or holds JSON null leaves its field
            // null in the built response.
            DateTime timeCreated = null;
            String reviewId = null;
            String responseId = null;
            String responseText = null;
            String responseSource = null;
            String responderFirstName = null;
            String responderLastName = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Nulls are consumed before the switch, so neither delegate adapter is ever given
                // a JSON null to read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "time_created":
                        TypeAdapter<DateTime> timeCreatedAdapter = this.timeCreatedAdapter;
                        if (timeCreatedAdapter == null) {
                            timeCreatedAdapter = gson.getAdapter(DateTime.class);
                            this.timeCreatedAdapter = timeCreatedAdapter;
                        }
                        // Delegates the parse to the DateTime adapter, whose failure on an
                        // unexpected value propagates as an exception out of read.
                        timeCreated = timeCreatedAdapter.read(reader);
                        continue;
                    case "review_id":
                        TypeAdapter<String> idAdapter = this.stringAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = idAdapter;
                        }
                        reviewId = idAdapter.read(reader);
                        continue;
                    case "response_id":
                        TypeAdapter<String> responseIdAdapter = this.stringAdapter;
                        if (responseIdAdapter == null) {
                            responseIdAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = responseIdAdapter;
                        }
                        responseId = responseIdAdapter.read(reader);
                        continue;
                    case "response_text":
                        TypeAdapter<String> responseTextAdapter = this.stringAdapter;
                        if (responseTextAdapter == null) {
                            responseTextAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = responseTextAdapter;
                        }
                        responseText = responseTextAdapter.read(reader);
                        continue;
                    case "response_source":
                        TypeAdapter<String> responseSourceAdapter = this.stringAdapter;
                        if (responseSourceAdapter == null) {
                            responseSourceAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = responseSourceAdapter;
                        }
                        responseSource = responseSourceAdapter.read(reader);
                        continue;
                    case "responder_first_name":
                        TypeAdapter<String> responderFirstNameAdapter = this.stringAdapter;
                        if (responderFirstNameAdapter == null) {
                            responderFirstNameAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = responderFirstNameAdapter;
                        }
                        responderFirstName = responderFirstNameAdapter.read(reader);
                        continue;
                    case "responder_last_name":
                        TypeAdapter<String> responderLastNameAdapter = this.stringAdapter;
                        if (responderLastNameAdapter == null) {
                            responderLastNameAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = responderLastNameAdapter;
                        }
                        responderLastName = responderLastNameAdapter.read(reader);
                        continue;
                    // Unknown keys have their value skipped whole, so added server fields do not
                    // fail the read.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // Values are assigned by key, so JSON key order does not matter. For example
            // {"response_text":"Thanks","review_id":"r1"} gives reviewId "r1" and responseText
            // "Thanks", with the other five fields null.
            return new ReviewResponseImpl(timeCreated, reviewId, responseId, responseText, responseSource, responderFirstName, responderLastName);
        }

    }
}
