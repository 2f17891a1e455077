/*
 * Converts an Amex Express card to and from a JSON object with eight fixed keys, using Gson's
 * streaming JsonWriter and JsonReader instead of reflection. The nested adapter writes each
 * getter's value under its key and reads the keys back in any order into locals, which then feed
 * one AmexExpressCardRecord. Per-type adapters come from the Gson instance given at construction
 * and are cached lazily in volatile fields shared by every field of that type. Reads and writes on
 * one adapter may run from several threads; the only shared state is those caches.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AmexExpressCardModel extends AmexExpressResponse {

    /**
     * Passes all eight values straight to the parent constructor in the same order, so argument
     * order must match the parent's parameter list.
     */
    AmexExpressCardModel(String id, String dinerId, String last4, Integer expirationMonth, Integer expirationYear, Long createDate, Long lastUsedDate, Boolean expired) {
        super(id, dinerId, last4, expirationMonth, expirationYear, createDate, lastUsedDate, expired);
    }

    /**
     * Type adapter for {@link AmexExpressCard}.
     */
    public static final class AmexExpressCardTypeAdapter extends TypeAdapter<AmexExpressCard> {

        /**
         * Supplies the String, Integer, Long and Boolean adapters on first use, so the Gson
         * instance's own settings govern how each primitive value is written and parsed.
         */
        private final Gson gson;
        /**
         * The String adapter serves id, diner_id and last4, so whichever of those is handled first
         * fills the cache for the other two; volatile makes a filled cache visible to other
         * threads.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public AmexExpressCardTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final AmexExpressCard object) throws IOException {
            writeAmexExpressCard(jsonWriter, object);
        }

        public void writeAmexExpressCard(final JsonWriter jsonWriter, final AmexExpressCard object) throws IOException {
            // A null card becomes a single JSON null, not an object with null members, so the
            // enclosing array or field keeps its shape.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order; a null value goes to nullValue, which the writer
            // either emits as null or drops along with its name, depending on its serializeNulls
            // setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.getToken() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, asks Gson only if it is still empty,
                // then publishes the result; two threads racing on the first call each do one
                // lookup, and either adapter they store can be used.
                TypeAdapter<String> adapter_id = stringAdapter;
                if (adapter_id == null) {
                    adapter_id = gson.getAdapter(String.class);
                    stringAdapter = adapter_id;
                }
                adapter_id.write(jsonWriter, object.getToken());
            }
            jsonWriter.name("diner_id");
            if (object.getDinerId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter_dinerId = stringAdapter;
                if (adapter_dinerId == null) {
                    adapter_dinerId = gson.getAdapter(String.class);
                    stringAdapter = adapter_dinerId;
                }
                adapter_dinerId.write(jsonWriter, object.getDinerId());
            }
            jsonWriter.name("last4");
            if (object.getMaskedNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter_last4 = stringAdapter;
                if (adapter_last4 == null) {
                    adapter_last4 = gson.getAdapter(String.class);
                    stringAdapter = adapter_last4;
                }
                adapter_last4.write(jsonWriter, object.getMaskedNumber());
            }
            jsonWriter.name("expiration_month");
            if (object.getExpirationMonth() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> adapter_expirationMonth = integerAdapter;
                if (adapter_expirationMonth == null) {
                    adapter_expirationMonth = gson.getAdapter(Integer.class);
                    integerAdapter = adapter_expirationMonth;
                }
                adapter_expirationMonth.write(jsonWriter, object.getExpirationMonth());
            }
            jsonWriter.name("expiration_year");
            if (object.getExpirationYear() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> adapter_expirationYear = integerAdapter;
                if (adapter_expirationYear == null) {
                    adapter_expirationYear = gson.getAdapter(Integer.class);
                    integerAdapter = adapter_expirationYear;
                }
                adapter_expirationYear.write(jsonWriter, object.getExpirationYear());
            }
            jsonWriter.name("create_date");
            if (object.getCreateDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> adapter_createDate = longAdapter;
                if (adapter_createDate == null) {
                    adapter_createDate = gson.getAdapter(Long.class);
                    longAdapter = adapter_createDate;
                }
                adapter_createDate.write(jsonWriter, object.getCreateDate());
            }
            jsonWriter.name("last_used_date");
            if (object.getLastUsedDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> adapter_lastUsedDate = longAdapter;
                if (adapter_lastUsedDate == null) {
                    adapter_lastUsedDate = gson.getAdapter(Long.class);
                    longAdapter = adapter_lastUsedDate;
                }
                adapter_lastUsedDate.write(jsonWriter, object.getLastUsedDate());
            }
            jsonWriter.name("expired");
            if (object.isDefault() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> adapter_expired = booleanAdapter;
                if (adapter_expired == null) {
                    adapter_expired = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter_expired;
                }
                adapter_expired.write(jsonWriter, object.isDefault());
            }
            jsonWriter.endObject();
        }

        @Override
        public AmexExpressCard read(final JsonReader jsonReader) throws IOException {
            return readAmexExpressCard(jsonReader);
        }

        public AmexExpressCard readAmexExpressCard(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed, not merely peeked, so the reader moves past it
            // before null is returned to the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts null, so a key that is absent, explicitly null or of an unknown
            // name leaves that card property null.
            String idValue = null;
            String dinerIdValue = null;
            String last4Value = null;
            Integer expirationMonthValue = null;
            Integer expirationYearValue = null;
            Long createDateValue = null;
            Long lastUsedDateValue = null;
            Boolean expiredValue = null;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // Null members are consumed and skipped here, so the adapters below are only
                // handed non-null tokens and the local keeps its null default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may come in any order; if a key repeats, the later value overwrites the
                // earlier one.
                switch (jsonName) {
                    case "id": {
                        TypeAdapter<String> adapter_id = stringAdapter;
                        if (adapter_id == null) {
                            adapter_id = gson.getAdapter(String.class);
                            stringAdapter = adapter_id;
                        }
                        idValue = adapter_id.read(jsonReader);
                        break;
                    }
                    case "diner_id": {
                        TypeAdapter<String> adapter_dinerId = stringAdapter;
                        if (adapter_dinerId == null) {
                            adapter_dinerId = gson.getAdapter(String.class);
                            stringAdapter = adapter_dinerId;
                        }
                        dinerIdValue = adapter_dinerId.read(jsonReader);
                        break;
                    }
                    case "last4": {
                        TypeAdapter<String> adapter_last4 = stringAdapter;
                        if (adapter_last4 == null) {
                            adapter_last4 = gson.getAdapter(String.class);
                            stringAdapter = adapter_last4;
                        }
                        last4Value = adapter_last4.read(jsonReader);
                        break;
                    }
                    case "expiration_month": {
                        TypeAdapter<Integer> adapter_expirationMonth = integerAdapter;
                        if (adapter_expirationMonth == null) {
                            adapter_expirationMonth = gson.getAdapter(Integer.class);
                            integerAdapter = adapter_expirationMonth;
                        }
                        expirationMonthValue = adapter_expirationMonth.read(jsonReader);
                        break;
                    }
                    case "expiration_year": {
                        TypeAdapter<Integer> adapter_expirationYear = integerAdapter;
                        if (adapter_expirationYear == null) {
                            adapter_expirationYear = gson.getAdapter(Integer.class);
                            integerAdapter = adapter_expirationYear;
                        }
                        expirationYearValue = adapter_expirationYear.read(jsonReader);
                        break;
                    }
                    case "create_date": {
                        TypeAdapter<Long> adapter_createDate = longAdapter;
                        if (adapter_createDate == null) {
                            adapter_createDate = gson.getAdapter(Long.class);
                            longAdapter = adapter_createDate;
                        }
                        createDateValue = adapter_createDate.read(jsonReader);
                        break;
                    }
                    case "last_used_date": {
                        TypeAdapter<Long> adapter_lastUsedDate = longAdapter;
                        if (adapter_lastUsedDate == null) {
                            adapter_lastUsedDate = gson.getAdapter(Long.class);
                            longAdapter = adapter_lastUsedDate;
                        }
                        lastUsedDateValue = adapter_lastUsedDate.read(jsonReader);
                        break;
                    }
                    case "expired": {
                        TypeAdapter<Boolean> adapter_expired = booleanAdapter;
                        if (adapter_expired == null) {
                            adapter_expired = gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter_expired;
                        }
                        expiredValue = adapter_expired.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with skipValue, which consumes a nested object or
                    // array whole, so newer server fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject requires every member to have been consumed, which the loop guarantees by
            // reading, skipping or nulling each value.
            jsonReader.endObject();
            // For example, {"id":"a","expiration_month":4,"expired":null,"extra":[1]} yields a
            // record with id "a", expiration month 4 and the other six values null.
            return new AmexExpressCardRecord(idValue, dinerIdValue, last4Value, expirationMonthValue, expirationYearValue, createDateValue, lastUsedDateValue, expiredValue);
        }
    }
}
