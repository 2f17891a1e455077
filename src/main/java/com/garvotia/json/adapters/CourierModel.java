/*
 * Converts CourierInfo values to and from a JSON object with four string members: courier_id,
 * name, photo_url and vehicle_type. CourierTypeAdapter's untyped write and read cast and forward
 * to writeCourier and readCourier. Those methods share one String adapter, which is fetched lazily
 * from the Gson instance supplied at construction. Reading returns an AddressSummary built from
 * the members found, and any absent or null member becomes a null argument.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class CourierModel extends CourierResponseModel {
    /**
     * Passes the four values unchanged to CourierResponseModel.
     */
    CourierModel(String courierId, String name, String photoUrl, String vehicleType) {
        super(courierId, name, photoUrl, vehicleType);
    }

    /**
     * Untyped adapter: write casts to CourierInfo, so any other type throws ClassCastException,
     * and read hands back a CourierInfo as Object.
     */
    public static final class CourierTypeAdapter extends TypeAdapter {

        /**
         * Fetched on first use and shared by all four members in both directions. It is volatile
         * so other threads see the assignment, though a first use from two threads at once may
         * fetch it twice.
         */
        private volatile TypeAdapter<String> stringAdapter;

        private final Gson gson;
        public CourierTypeAdapter(Gson gson) { this.gson = gson; }

            @Override
            public void write(JsonWriter jsonWriter, Object object) throws IOException {
                CourierTypeAdapter.this.writeCourier(jsonWriter, (CourierInfo) object);
            }

            @Override
            public Object read(JsonReader jsonReader) throws IOException {
                return CourierTypeAdapter.this.readCourier(jsonReader);
            }

            /**
             * Writes courier_id, name, photo_url and vehicle_type in that order. A null model
             * becomes JSON null. A null member goes through out.nullValue(), so whether its name
             * is kept depends on the writer's serializeNulls setting.
             */
            public void writeCourier(final JsonWriter out, final CourierInfo model) throws IOException {
                if (model == null) {
                    out.nullValue();
                    return;
                }

                out.beginObject();
                out.name("courier_id");
                if (model.getCourierId() == null) {
                    out.nullValue();
                } else {
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }

                    stringAdapter.write(out, model.getCourierId());
                }
                out.name("name");
                if (model.getName() == null) {
                    out.nullValue();
                } else {
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }

                    stringAdapter.write(out, model.getName());
                }
                out.name("photo_url");
                if (model.getPhotoUrl() == null) {
                    out.nullValue();
                } else {
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }

                    stringAdapter.write(out, model.getPhotoUrl());
                }
                out.name("vehicle_type");
                if (model.getVehicleType() == null) {
                    out.nullValue();
                } else {
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }

                    stringAdapter.write(out, model.getVehicleType());
                }
                out.endObject();
            }

            /**
             * Returns null for a JSON null. Otherwise it reads the members in any order, and a
             * later duplicate overwrites an earlier one. For example,
             * {"name":"Ann","rating":5,"courier_id":"c7"} skips rating and produces
             * AddressSummary("c7", "Ann", null, null).
             */
            public CourierInfo readCourier(final JsonReader in) throws IOException {
                String courierId = null;
                String name = null;
                String photoUrl = null;
                String vehicleType = null;

                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }

                in.beginObject();
                OUTER:
                while (in.hasNext()) {
                    String _name = in.nextName();
                    // A null value is consumed before the switch, so the matching local stays null
                    // rather than being read by the string adapter.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        continue OUTER;
                    }
                    switch (_name) {
                        case "courier_id":
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                            }

                            courierId = stringAdapter.read(in);
                            break;
                        case "name":
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                            }

                            name = stringAdapter.read(in);
                            break;
                        case "photo_url":
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                            }

                            photoUrl = stringAdapter.read(in);
                            break;
                        case "vehicle_type":
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                            }

                            vehicleType = stringAdapter.read(in);
                            break;
                        // Skipping the whole unknown value keeps the reader positioned at the next
                        // member name.
                        default:
                            in.skipValue();
                    }
                }
                in.endObject();
                return new AddressSummary(courierId, name, photoUrl, vehicleType);
            }
        }
}
