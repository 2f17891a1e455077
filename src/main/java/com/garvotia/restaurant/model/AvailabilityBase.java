/*
 * Converts availability records to and from a JSON object with the keys available,
 * next_available_date and next_unavailable_date. Writing takes each value from its getter and
 * names the three keys in that fixed order, passing null values to nullValue. Reading accepts the
 * keys in any order, ignores unknown keys and null values, and builds a FlagModel from what it
 * collected. The Boolean and String element adapters are fetched from the held Gson on first use
 * and cached in volatile fields that both directions share. The abstract class itself only
 * forwards its three constructor arguments to its parent.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson serialization for {@link NextAvailability}; reading produces a {@link FlagModel}.
 */
abstract class AvailabilityBase extends DateAvailabilityResponseModel {
    public static final class AvailabilityTypeAdapter extends TypeAdapter<NextAvailability> {

        /**
         * Both caches start null and are filled when first needed. Volatile makes a stored adapter
         * visible to other threads; if two threads race, each looks the adapter up and stores its
         * own result.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Supplies the element adapters, and is consulted only while a cache field is still null.
         */
        private final Gson gson;

        public AvailabilityTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public NextAvailability read(JsonReader jsonReader) throws java.io.IOException {
            return readAvailability(jsonReader);
        }

        @Override
        public void write(JsonWriter jsonWriter, NextAvailability object)
                throws IOException {
            writeAvailability(jsonWriter, object);

        }

        public void writeAvailability(JsonWriter jsonWriter, NextAvailability object)
                throws java.io.IOException {
            // A null record becomes a bare JSON null in place of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each key is named before its value. A null getter result goes to nullValue, and
            // whether that key then appears at all depends on the writer's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("available");
            if (object.getAvailable() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // use the same adapter.
                TypeAdapter<Boolean> _booleanAdapter = booleanAdapter;
                if (_booleanAdapter == null) {

                    _booleanAdapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = _booleanAdapter;
                }
                _booleanAdapter.write(jsonWriter, object.getAvailable());
            }
            jsonWriter.name("next_available_date");
            if (object.getNextAvailableDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = stringAdapter;
                if (_stringAdapter == null) {

                    _stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter;
                }
                _stringAdapter.write(jsonWriter, object.getNextAvailableDate());
            }
            jsonWriter.name("next_unavailable_date");
            if (object.getNextUnavailableDate() == null) {
                jsonWriter.nullValue();
            } else {
                // Both date keys share one String adapter, so whichever date is written first
                // fills the cache for the other.
                TypeAdapter<String> _stringAdapter = stringAdapter;
                if (_stringAdapter == null) {

                    _stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter;
                }
                _stringAdapter.write(jsonWriter, object.getNextUnavailableDate());
            }
            jsonWriter.endObject();
        }

        public NextAvailability readAvailability(JsonReader jsonReader)
                throws java.io.IOException {

            // A JSON null in place of the object is consumed and yields null.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Boolean defaultAvailable = null;
            String defaultNextAvailableDate = null;
            String defaultNextUnavailableDate = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null field value is consumed and skipped, so its local keeps its earlier
                // value. That is null when the key appears once, or an earlier non-null value when
                // the key repeats; among repeated non-null values the last one wins.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "available": {
                        TypeAdapter<Boolean> _booleanAdapter = booleanAdapter;
                        if (_booleanAdapter == null) {

                            _booleanAdapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = _booleanAdapter;
                        }
                        defaultAvailable = _booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "next_available_date": {
                        TypeAdapter<String> _stringAdapter = stringAdapter;
                        if (_stringAdapter == null) {

                            _stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = _stringAdapter;
                        }
                        defaultNextAvailableDate = _stringAdapter.read(jsonReader);
                        break;
                    }
                    case "next_unavailable_date": {
                        TypeAdapter<String> _stringAdapter = stringAdapter;
                        if (_stringAdapter == null) {

                            _stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = _stringAdapter;
                        }
                        defaultNextUnavailableDate = _stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // An unknown key has its whole value skipped, nested objects and arrays
                        // included, so the reader stays aligned on the next key.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Keys absent from the input reach FlagModel as null, in the order available, next
            // available date, next unavailable date.
            return new FlagModel(defaultAvailable, defaultNextAvailableDate, defaultNextUnavailableDate);
        }
    }

    /**
     * @see DateAvailabilityResponseModel#DateAvailabilityResponseModel(Boolean, String, String)
     */
    AvailabilityBase(Boolean defaultAvailable,
                     String defaultNextAvailableDate,
                     String defaultNextUnavailableDate) {
        super(defaultAvailable, defaultNextAvailableDate, defaultNextUnavailableDate);
    }
}
