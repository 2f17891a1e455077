/*
 * Converts ExpenseReason objects to and from a flat JSON object with five string properties.
 * ExpenseReasonBase itself only forwards its constructor arguments to ExpenseReportRequestValue;
 * the nested ExpenseReasonTypeAdapter does the work, with its write and read delegating to
 * writeExpenseReason and readExpenseReason. Both directions share one String adapter cached in a
 * volatile field, fetched from the Gson given to the constructor the first time a non-null string
 * is handled. Reading builds an ExpenseDetails from whichever keys were present, leaving absent or
 * null ones null.
 */
package com.garvotia.api.event.request.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ExpenseReasonBase extends ExpenseReportRequestValue {
    /**
     * Arguments pass through unchanged, in the same order readExpenseReason uses when it
     * constructs ExpenseDetails.
     */
    ExpenseReasonBase(final String dinerId, final String eventId, final String expenseCode, final String expenseComments, final String predefinedReasonInternalName) {
        super(dinerId, eventId, expenseCode, expenseComments, predefinedReasonInternalName);
    }
    /**
     * Apart from the Gson and the cached String adapter it keeps no state between calls, so one
     * instance can handle many writes and reads.
     */
    public static final class ExpenseReasonTypeAdapter extends TypeAdapter<ExpenseReason> {
        private final Gson gson;
        /**
         * Null until the first non-null string is written or read; volatile so an adapter stored
         * by one thread is seen by others, and two threads racing on first use only repeat the
         * lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        
        public ExpenseReasonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        /**
         * Emits all five keys in a fixed order, writing an explicit null for any null getter, and
         * a null object becomes a bare JSON null. Whether null pairs survive is up to the writer's
         * serializeNulls setting: dinerId d1 with the rest null gives
         * {"diner_id":"d1","event_id":null,...} with it on and {"diner_id":"d1"} with it off.
         */
        public void writeExpenseReason(final JsonWriter jsonWriter, final ExpenseReason object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("diner_id");
            if (object.getDinerId() == null) {
                jsonWriter.nullValue();
            }
            else {
                // Reading the volatile field once into a local keeps the null check and the write
                // on the same adapter; each later field repeats this pattern.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDinerId());
            }
            jsonWriter.name("event_id");
            if (object.getEventId() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.getEventId());
            }
            jsonWriter.name("expense_code");
            if (object.getExpenseCode() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.getExpenseCode());
            }
            jsonWriter.name("expense_comments");
            if (object.getExpenseComments() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.getExpenseComments());
            }
            jsonWriter.name("predefined_reason_internal_name");
            if (object.getPredefinedReasonInternalName() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, object.getPredefinedReasonInternalName());
            }
            jsonWriter.endObject();
        }
        /**
         * Returns null for a JSON null; any other non-object token makes beginObject throw.
         * Missing keys and null values leave their locals null, unknown keys are skipped, and a
         * key repeated with non-null values keeps the last:
         * {"expense_code":"T1","extra":{"a":1},"expense_code":"T2","event_id":null} yields
         * expenseCode T2 and everything else null.
         */
        public ExpenseReason readExpenseReason(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String dinerId = null;
            String eventId = null;
            String expenseCode = null;
            String expenseComments = null;
            String predefinedReasonInternalName = null;
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                // Consuming a null before the switch leaves the reader on the next name for every
                // key, known or not, and means a later null never erases an earlier string for the
                // same key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                }
                else {
                    switch (nextName) {
                        case "diner_id": {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            dinerId = stringAdapter.read(jsonReader);
                            // continue resumes the while loop, so control never falls through into
                            // the next case.
                            continue;
                        }
                        case "event_id": {
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            eventId = stringAdapter2.read(jsonReader);
                            continue;
                        }
                        case "expense_code": {
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                stringAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter3;
                            }
                            expenseCode = stringAdapter3.read(jsonReader);
                            continue;
                        }
                        case "expense_comments": {
                            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                            if (stringAdapter4 == null) {
                                stringAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter4;
                            }
                            expenseComments = stringAdapter4.read(jsonReader);
                            continue;
                        }
                        case "predefined_reason_internal_name": {
                            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                            if (stringAdapter5 == null) {
                                stringAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter5;
                            }
                            predefinedReasonInternalName = stringAdapter5.read(jsonReader);
                            continue;
                        }
                        default: {
                            // skipValue consumes the whole value, nested arrays and objects
                            // included, keeping the reader aligned on the next name.
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
            }
            jsonReader.endObject();
            // Nothing is checked for presence, so an empty object {} yields an ExpenseDetails with
            // all five fields null.
            return new ExpenseDetails(dinerId, eventId, expenseCode, expenseComments, predefinedReasonInternalName);
        }
        
        @Override
        public void write(final JsonWriter jsonWriter, final ExpenseReason object) throws IOException {
            this.writeExpenseReason(jsonWriter, object);
        }
        
        @Override
        public ExpenseReason read(final JsonReader jsonReader) throws IOException {
            return this.readExpenseReason(jsonReader);
        }
    }
}
