/*
 * Converts geographic info to and from a JSON object with string latitude and longitude keys,
 * through a Gson TypeAdapter nested in an abstract class that passes both values on to
 * GeoInfoResponse. writeGeoInfo and readGeoInfo do the work, and the write and read overrides
 * delegate to them. One cached String adapter, fetched from Gson on first use, serves both keys in
 * both directions.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AutoValueGeoLocation extends GeoInfoResponse {

    /**
     * Both coordinates are kept as strings and passed unchanged to the superclass.
     */
    AutoValueGeoLocation(String latitude, String longitude) {
        super(latitude, longitude);
    }

    public static final class GeoLocationTypeAdapter extends TypeAdapter<GeoInfo> {

        private final Gson gson;
        /**
         * Shared by latitude and longitude on write and read; it stays null until the first
         * non-null coordinate is written or read.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GeoLocationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Null input becomes a JSON null; otherwise an object is written with latitude first and
         * then longitude, each as a quoted string or as nullValue when absent. For example
         * latitude "52.1" with a null longitude gives {"latitude":"52.1"} when the writer drops
         * nulls, or adds "longitude":null when it keeps them.
         */
        public void writeGeoInfo(JsonWriter jsonWriter, GeoInfo geoInfo) throws IOException {
            if (geoInfo == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("latitude");
            if (geoInfo.getLatitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, geoInfo.getLatitude());
            }
            jsonWriter.name("longitude");
            if (geoInfo.getLongitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, geoInfo.getLongitude());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads a JSON null as null, or an object into a NamedValue; missing or null keys leave
         * that coordinate null, other keys are skipped, and a repeated key keeps its last value.
         */
        public GeoInfo readGeoInfo(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String latitude = null;
            String longitude = null;
            // Runs once: the body always ends in a return.
            while (true) {
                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch (_name) {
                            case "latitude": {
                                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                                if (stringTypeAdapter == null) {
                                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                                }
                                // The value goes through Gson's String adapter, which also accepts
                                // a JSON number such as 52.1 and keeps it as its text.
                                latitude = stringTypeAdapter.read(jsonReader);
                                continue;
                            }
                            case "longitude": {
                                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                                if (stringTypeAdapter == null) {
                                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                                }
                                longitude = stringTypeAdapter.read(jsonReader);
                                continue;
                            }
                            default: {
                                jsonReader.skipValue();
                            }
                        }
                    }
                }
                jsonReader.endObject();
                return new NamedValue(latitude, longitude);
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, GeoInfo geoInfo) throws IOException {
            writeGeoInfo(jsonWriter, geoInfo);
        }

        @Override
        public GeoInfo read(JsonReader jsonReader) throws IOException {
            return readGeoInfo(jsonReader);
        }
    }
}
