/*
 * Converts courier locations to and from JSON objects with the keys bearing, latitude, longitude
 * and timestamp, using a Gson TypeAdapter nested in an abstract subclass that adds nothing to its
 * parent. read and write hand off to readLocation and writeLocation. Those handle JSON null and
 * null fields themselves and pass each non-null value to an Integer, Double or DateTime adapter
 * obtained from the supplied Gson. The adapters are kept in volatile fields shared by reads and
 * writes, so each is fetched lazily and reused on later calls.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * Adds no state: the constructor forwards the four values to the parent, and the reader passes
 * null for any key that is absent or null in the JSON.
 */
abstract class LocationResponseModel extends CourierLocationResponseModel {
    LocationResponseModel(Integer bearing, Double latitude, Double longitude, DateTime timestamp) {
        super(bearing, latitude, longitude, timestamp);
    }

    public static final class LocationTypeAdapter extends TypeAdapter {
        /**
         * Supplies the per-type adapters; every lazy lookup below calls it, so it must be non-null
         * before any non-null field is read or written.
         */
        private final Gson gson;

        @Override
        public Object read(JsonReader reader) throws IOException {
            return readLocation(reader);
        }

        @Override
        public void write(JsonWriter writer, Object o) throws IOException {
            // The unchecked cast throws ClassCastException for any non-null argument that is not a
            // CourierLocation.
            writeLocation(writer, (CourierLocation) o);
        }

        public LocationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void writeLocation(JsonWriter writer, CourierLocation value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("bearing");
            // With Gson's JsonWriter, nullValue after a name drops both the name and the value
            // when null serialization is off, so a null bearing may simply be missing from the
            // output.
            if (value.getBearing() == null) {
                writer.nullValue();
            } else {
                // Copying the volatile field into a local reads it only once; if two threads race,
                // both may fetch an adapter from Gson and whichever is stored last is reused.
                TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, value.getBearing());
            }
            writer.name("latitude");
            if (value.getLatitude() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.lang.Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(writer, value.getLatitude());
            }
            writer.name("longitude");
            if (value.getLongitude() == null) {
                writer.nullValue();
            } else {
                // Latitude and longitude share one cached Double adapter, so whichever field is
                // handled first does the lookup for both.
                TypeAdapter<java.lang.Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(writer, value.getLongitude());
            }
            writer.name("timestamp");
            if (value.getTimestamp() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<org.joda.time.DateTime> dateTimeAdapter = this.dateTimeAdapter;
                if (dateTimeAdapter == null) {
                    dateTimeAdapter = gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = dateTimeAdapter;
                }
                dateTimeAdapter.write(writer, value.getTimestamp());
            }
            writer.endObject();
        }

        public CourierLocation readLocation(JsonReader reader) throws IOException {
            // A top-level JSON null yields a null location, not an object whose fields are all
            // null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Fields stay null when their key never appears, so {"latitude": 1.5} gives a null
            // bearing, longitude and timestamp.
            Integer bearing = null;
            Double latitude = null;
            Double longitude = null;
            DateTime timestamp = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // The null is consumed here so that no typed adapter sees it; the field keeps its
                // previous value, so {"bearing": 90, "bearing": null} still ends with bearing 90.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "bearing": {
                        TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        bearing = integerAdapter.read(reader);
                        break;
                    }
                    case "latitude": {
                        TypeAdapter<java.lang.Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        latitude = doubleAdapter.read(reader);
                        break;
                    }
                    case "longitude": {
                        TypeAdapter<java.lang.Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        longitude = doubleAdapter.read(reader);
                        break;
                    }
                    case "timestamp": {
                        TypeAdapter<org.joda.time.DateTime> dateTimeAdapter = this.dateTimeAdapter;
                        if (dateTimeAdapter == null) {
                            dateTimeAdapter = gson.getAdapter(DateTime.class);
                            this.dateTimeAdapter = dateTimeAdapter;
                        }
                        timestamp = dateTimeAdapter.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, nested objects and arrays included, so
                        // extra fields do not stop the parse.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // Passes the collected values to a ScoredEstimate in the order bearing, latitude,
            // longitude, timestamp; read returns this object.
            return new ScoredEstimate(bearing, latitude, longitude, timestamp);
        }
        // Looked up from Gson on first use and cached.
        private volatile TypeAdapter<java.lang.Double> doubleAdapter;
        private volatile TypeAdapter<java.lang.Integer> integerAdapter;
        private volatile TypeAdapter<org.joda.time.DateTime> dateTimeAdapter;
    }

}
