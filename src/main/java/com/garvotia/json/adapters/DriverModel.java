/*
 * Converts DeliveryCourier values to and from a JSON object that mixes string members with the
 * nested values vehicle and geo. DriverTypeAdapter's write and read cast and forward to
 * writeDriver and readDriver. The string members use a shared String adapter. Vehicle and geo are
 * handed whole to whatever adapters the Gson instance returns for Vehicle and Geolocation. All
 * three adapters are fetched lazily and cached in fields. Reading returns a ContactInfo, and any
 * member that is missing or null stays null.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class DriverModel extends DeliveryCourierResponseModel {
    /**
     * Passes all six values unchanged to DeliveryCourierResponseModel.
     */
    DriverModel(String courierId, String name, Vehicle vehicle, String phone, String photoUrl, Geolocation geo) {
        super(courierId, name, vehicle, phone, photoUrl, geo);
    }

    /**
     * Untyped adapter: write casts to DeliveryCourier, so any other type throws
     * ClassCastException.
     */
    public static final class DriverTypeAdapter extends TypeAdapter {

        /**
         * Shared by id, name, phone and photo_url. It is volatile so a lazily fetched adapter is
         * visible across threads.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * This field and the next are taken from gson.getAdapter, so the nested vehicle and geo
         * values use whichever adapter that Gson instance has for their classes, not code in this
         * file.
         */
        private volatile TypeAdapter<Vehicle> vehicleAdapter;
        private volatile TypeAdapter<Geolocation> geoAdapter;

        private final Gson gson;
        public DriverTypeAdapter(Gson gson) { this.gson = gson; }

            @Override
            public void write(JsonWriter jsonWriter, Object object) throws IOException {
                DriverTypeAdapter.this.writeDriver(jsonWriter, (DeliveryCourier) object);
            }

            @Override
            public Object read(JsonReader jsonReader) throws IOException {
                return DriverTypeAdapter.this.readDriver(jsonReader);
            }

            /**
             * Writes id, name, vehicle, phone, photo_url and geo in that order, with the courier
             * id under the key "id". A null model becomes JSON null. Each null member goes through
             * out.nullValue(), so the writer's serializeNulls setting decides whether its name
             * appears.
             */
            public void writeDriver(final JsonWriter out, final DeliveryCourier model) throws IOException {
                if (model == null) {
                    out.nullValue();
                    return;
                }

                out.beginObject();
                out.name("id");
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
                out.name("vehicle");
                if (model.getVehicle() == null) {
                    out.nullValue();
                } else {
                    // The Vehicle adapter is fetched only when a non-null vehicle is first written
                    // or read, so drivers without a vehicle never trigger the lookup.
                    if (vehicleAdapter == null) {
                        vehicleAdapter = gson.getAdapter(Vehicle.class);
                    }

                    vehicleAdapter.write(out, model.getVehicle());
                }
                out.name("phone");
                if (model.getPhone() == null) {
                    out.nullValue();
                } else {
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }

                    stringAdapter.write(out, model.getPhone());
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
                out.name("geo");
                if (model.getGeo() == null) {
                    out.nullValue();
                } else {
                    if (geoAdapter == null) {
                        geoAdapter = gson.getAdapter(Geolocation.class);
                    }

                    geoAdapter.write(out, model.getGeo());
                }
                out.endObject();
            }

            /**
             * Returns null for a JSON null. Otherwise it reads the members in any order, skips
             * unknown ones and keeps the last value of a repeated member. For example,
             * {"id":"c1","geo":{...}} sets courierId to "c1" and lets the Geolocation adapter
             * build geoPoint from the inner object. Name, vehicle, phone and photoUrl stay null.
             */
            public DeliveryCourier readDriver(final JsonReader in) throws IOException {
                String courierId = null;
                String name = null;
                Vehicle vehicle = null;
                String phone = null;
                String photoUrl = null;
                Geolocation geoPoint = null;

                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }

                in.beginObject();
                OUTER:
                while (in.hasNext()) {
                    String _name = in.nextName();
                    // A null vehicle or geo is consumed here as well, so the nested adapters only
                    // ever receive a real value.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        continue OUTER;
                    }
                    switch (_name) {
                        case "id":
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
                        case "vehicle":
                            if (vehicleAdapter == null) {
                                vehicleAdapter = gson.getAdapter(Vehicle.class);
                            }

                            vehicle = vehicleAdapter.read(in);
                            break;
                        case "phone":
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                            }

                            phone = stringAdapter.read(in);
                            break;
                        case "photo_url":
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                            }

                            photoUrl = stringAdapter.read(in);
                            break;
                        case "geo":
                            // The nested adapter must consume the entire inner object, so that the
                            // loop resumes at the next name of this object.
                            if (geoAdapter == null) {
                                geoAdapter = gson.getAdapter(Geolocation.class);
                            }

                            geoPoint = geoAdapter.read(in);
                            break;
                        default:
                            in.skipValue();
                    }
                }
                in.endObject();
                return new ContactInfo(courierId, name, vehicle, phone, photoUrl, geoPoint);
            }
        }
}
