/*
 * Maps a Geolocation to and from a JSON object with the numeric members lat and lng.
 * CoordinatesTypeAdapter's write and read cast and forward to writeCoordinates and
 * readCoordinates. Those methods share one Double adapter, which is fetched lazily from the Gson
 * instance. Reading always produces a GeoPoint, and a coordinate that is missing or null stays
 * null.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class CoordinatesModel extends DeliveryGeolocationResponseModel {
    CoordinatesModel(Double latitude, Double longitude) {
        super(latitude, longitude);
    }

    /**
     * Untyped adapter: write casts to Geolocation, so any other type throws ClassCastException.
     */
    public static final class CoordinatesTypeAdapter extends TypeAdapter {

        /**
         * Fetched lazily from gson and reused by both coordinates and by later calls. It is
         * volatile so other threads see the assignment.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        private final Gson gson;
        public CoordinatesTypeAdapter(Gson gson) { this.gson = gson; }

            @Override
            public void write(JsonWriter jsonWriter, Object object) throws IOException {
                CoordinatesTypeAdapter.this.writeCoordinates(jsonWriter, (Geolocation) object);
            }

            @Override
            public Object read(JsonReader jsonReader) throws IOException {
                return CoordinatesTypeAdapter.this.readCoordinates(jsonReader);
            }

            /**
             * Writes lat then lng. A null model becomes JSON null, and a null coordinate goes
             * through out.nullValue(), so the writer's serializeNulls setting decides whether that
             * name appears.
             */
            public void writeCoordinates(final JsonWriter out, final Geolocation model) throws IOException {
                if (model == null) {
                    out.nullValue();
                    return;
                }

                out.beginObject();
                out.name("lat");
                if (model.getLatitude() == null) {
                    out.nullValue();
                } else {
                    if (doubleAdapter == null) {
                        doubleAdapter = gson.getAdapter(Double.class);
                    }

                    doubleAdapter.write(out, model.getLatitude());
                }
                out.name("lng");
                if (model.getLongitude() == null) {
                    out.nullValue();
                } else {
                    if (doubleAdapter == null) {
                        doubleAdapter = gson.getAdapter(Double.class);
                    }

                    doubleAdapter.write(out, model.getLongitude());
                }
                out.endObject();
            }

            /**
             * Returns null for a JSON null. Otherwise it reads the members in any order. For
             * example, {"lng":2.5,"alt":9} skips alt and leaves lat unset, which gives
             * GeoPoint(null, 2.5).
             */
            public Geolocation readCoordinates(final JsonReader in) throws IOException {
                Double latitude = null;
                Double longitude = null;

                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }

                in.beginObject();
                OUTER:
                while (in.hasNext()) {
                    String _name = in.nextName();
                    // Consuming the null token here keeps the Double adapter from reading it and
                    // leaves that coordinate null.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        continue OUTER;
                    }
                    switch (_name) {
                        case "lat":
                            if (doubleAdapter == null) {
                                doubleAdapter = gson.getAdapter(Double.class);
                            }

                            latitude = doubleAdapter.read(in);
                            break;
                        case "lng":
                            if (doubleAdapter == null) {
                                doubleAdapter = gson.getAdapter(Double.class);
                            }

                            longitude = doubleAdapter.read(in);
                            break;
                        default:
                            in.skipValue();
                    }
                }
                in.endObject();
                return new GeoPoint(latitude, longitude);
            }
        }
}
