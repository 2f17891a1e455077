/*
 * Converts fulfillment information to and from a JSON object with seven snake_case keys. It does
 * this through a Gson TypeAdapter nested in an abstract class that only passes its seven
 * constructor arguments on to FulfillmentInfoResponse. Writing goes through writeRequest and
 * reading through readRequest; the TypeAdapter overrides write and read simply delegate to them.
 * Each nested value is handed to the Gson instance's own adapter for its type, fetched on first
 * use and cached in a volatile field that the write and read paths share. Reading builds a
 * CheckoutSummaryValue from whatever keys were present and leaves the rest null.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model.CheckoutStep;

import java.io.IOException;

abstract class AutoValueFulfillmentRequest extends FulfillmentInfoResponse {

    /**
     * Forwards all seven values unchanged and in the same order to the superclass constructor;
     * this class adds no fields of its own.
     */
    AutoValueFulfillmentRequest(
            CheckoutStep type,
            Address deliveryInfo,
            PickupInfo pickupInfo,
            IncompleteDelivery incompleteDelivery,
            IncompletePickup incompletePickup,
            GeoInfo geoInfo,
            IndividualInfo individualInfo
    ) {
        super(
                type,
                deliveryInfo,
                pickupInfo,
                incompleteDelivery,
                incompletePickup,
                geoInfo,
                individualInfo
        );
    }

    /**
     * Gson adapter for FulfillmentInfo; one instance can serve any number of reads and writes, and
     * its only mutable state is the cache of child adapters below.
     */
    public static final class FulfillmentTypeAdapter extends TypeAdapter<FulfillmentInfo> {
        /**
         * Source of every child adapter, so whichever adapters this Gson resolves for
         * CheckoutStep, Address and the other field types decide how the nested values look in
         * JSON.
         */
        private final Gson gson;

        /**
         * Each cached child adapter starts null and is filled on first use by either writeRequest
         * or readRequest. volatile lets a value stored by one thread be seen by others; two
         * threads that both see null each fetch one from Gson and each uses the one it fetched.
         */
        private volatile TypeAdapter<CheckoutStep> fulfillmentTypeAdapter;
        private volatile TypeAdapter<Address> deliveryInfoAdapter;
        private volatile TypeAdapter<PickupInfo> pickupInfoAdapter;
        private volatile TypeAdapter<IncompleteDelivery> incompleteDeliveryAdapter;
        private volatile TypeAdapter<IncompletePickup> incompletePickupAdapter;
        private volatile TypeAdapter<GeoInfo> geoInfoAdapter;
        private volatile TypeAdapter<IndividualInfo> individualInfoAdapter;

        public FulfillmentTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes a JSON null for a null argument, or else one object whose keys always come in the
         * order type, delivery_info, pickup_info, incomplete_delivery, incomplete_pickup,
         * geo_info, individual_info. A null field is written as nullValue after its name, and
         * whether that key then appears in the output follows the writer's serialize-nulls
         * setting.
         */
        public void writeRequest(JsonWriter jsonWriter, FulfillmentInfo fulfillmentInfo) throws IOException {
            if (fulfillmentInfo == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            // The null check comes before the adapter lookup, so a null field never causes a
            // getAdapter call.
            if (fulfillmentInfo.getType() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local gives the null check and the write
                // call the same reference.
                TypeAdapter<CheckoutStep> fulfillmentTypeTypeAdapter = this.fulfillmentTypeAdapter;
                if (fulfillmentTypeTypeAdapter == null) {
                    // First use: ask Gson for the adapter and store it for later calls, whether
                    // they come from this method or from readRequest.
                    this.fulfillmentTypeAdapter = fulfillmentTypeTypeAdapter = this.gson.getAdapter(CheckoutStep.class);
                }
                fulfillmentTypeTypeAdapter.write(jsonWriter, fulfillmentInfo.getType());
            }
            jsonWriter.name("delivery_info");
            if (fulfillmentInfo.getDeliveryInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Address> deliveryInfoAdapter = this.deliveryInfoAdapter;
                if (deliveryInfoAdapter == null) {
                    this.deliveryInfoAdapter = deliveryInfoAdapter = this.gson.getAdapter(Address.class);
                }
                deliveryInfoAdapter.write(jsonWriter, fulfillmentInfo.getDeliveryInfo());
            }
            jsonWriter.name("pickup_info");
            if (fulfillmentInfo.getPickupInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PickupInfo> pickupInfoTypeAdapter = this.pickupInfoAdapter;
                if (pickupInfoTypeAdapter == null) {
                    this.pickupInfoAdapter = pickupInfoTypeAdapter = this.gson.getAdapter(PickupInfo.class);
                }
                pickupInfoTypeAdapter.write(jsonWriter, fulfillmentInfo.getPickupInfo());
            }
            jsonWriter.name("incomplete_delivery");
            if (fulfillmentInfo.getIncompleteDelivery() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IncompleteDelivery> incompleteDeliveryTypeAdapter = this.incompleteDeliveryAdapter;
                if (incompleteDeliveryTypeAdapter == null) {
                    this.incompleteDeliveryAdapter = incompleteDeliveryTypeAdapter = this.gson.getAdapter(IncompleteDelivery.class);
                }
                incompleteDeliveryTypeAdapter.write(jsonWriter, fulfillmentInfo.getIncompleteDelivery());
            }
            jsonWriter.name("incomplete_pickup");
            if (fulfillmentInfo.getIncompletePickup() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IncompletePickup> incompletePickupTypeAdapter = this.incompletePickupAdapter;
                if (incompletePickupTypeAdapter == null) {
                    this.incompletePickupAdapter = incompletePickupTypeAdapter = this.gson.getAdapter(IncompletePickup.class);
                }
                incompletePickupTypeAdapter.write(jsonWriter, fulfillmentInfo.getIncompletePickup());
            }
            jsonWriter.name("geo_info");
            if (fulfillmentInfo.getGeoInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<GeoInfo> geoInfoAdapter = this.geoInfoAdapter;
                if (geoInfoAdapter == null) {
                    this.geoInfoAdapter = geoInfoAdapter = this.gson.getAdapter(GeoInfo.class);
                }
                geoInfoAdapter.write(jsonWriter, fulfillmentInfo.getGeoInfo());
            }
            jsonWriter.name("individual_info");
            if (fulfillmentInfo.getIndividualInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IndividualInfo> individualInfoAdapter = this.individualInfoAdapter;
                if (individualInfoAdapter == null) {
                    this.individualInfoAdapter = individualInfoAdapter = this.gson.getAdapter(IndividualInfo.class);
                }
                individualInfoAdapter.write(jsonWriter, fulfillmentInfo.getIndividualInfo());
            }
            // Closes the object opened above; every branch writes exactly one value after each
            // name, which JsonWriter needs before it accepts the next name.
            jsonWriter.endObject();
        }

        /**
         * Parses a JSON null to null, or an object into a CheckoutSummaryValue. Keys may come in
         * any order; a missing key, or one whose value is JSON null, leaves that field null; an
         * unknown key has its value skipped; a repeated key keeps its last value. For example
         * {"extra":1,"pickup_info":null} yields a result with all seven values null.
         */
        public FulfillmentInfo readRequest(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            CheckoutStep type = null;
            Address deliveryInfo = null;
            PickupInfo pickupInfo = null;
            IncompleteDelivery incompleteDelivery = null;
            IncompletePickup incompletePickup = null;
            GeoInfo geoInfo = null;
            IndividualInfo individualInfo = null;
            // The outer loop never repeats: its single pass reads every member and then returns.
            while (true) {
                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    // JSON nulls are consumed here, so the typed adapters below only see non-null
                    // values and the field keeps its null start value.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch (_name) {
                            case "type": {
                                TypeAdapter<CheckoutStep> fulfillmentTypeTypeAdapter = this.fulfillmentTypeAdapter;
                                if (fulfillmentTypeTypeAdapter == null) {
                                    this.fulfillmentTypeAdapter = fulfillmentTypeTypeAdapter = this.gson.getAdapter(CheckoutStep.class);
                                }
                                type = fulfillmentTypeTypeAdapter.read(jsonReader);
                                // continue moves on to the next member name of the inner loop.
                                continue;
                            }
                            case "delivery_info": {
                                TypeAdapter<Address> deliveryInfoAdapter = this.deliveryInfoAdapter;
                                if (deliveryInfoAdapter == null) {
                                    this.deliveryInfoAdapter = deliveryInfoAdapter = this.gson.getAdapter(Address.class);
                                }
                                deliveryInfo = deliveryInfoAdapter.read(jsonReader);
                                continue;
                            }
                            case "pickup_info": {
                                TypeAdapter<PickupInfo> pickupInfoTypeAdapter = this.pickupInfoAdapter;
                                if (pickupInfoTypeAdapter == null) {
                                    this.pickupInfoAdapter = pickupInfoTypeAdapter = this.gson.getAdapter(PickupInfo.class);
                                }
                                pickupInfo = pickupInfoTypeAdapter.read(jsonReader);
                                continue;
                            }
                            case "incomplete_delivery": {
                                TypeAdapter<IncompleteDelivery> incompleteDeliveryTypeAdapter = this.incompleteDeliveryAdapter;
                                if (incompleteDeliveryTypeAdapter == null) {
                                    this.incompleteDeliveryAdapter = incompleteDeliveryTypeAdapter = this.gson.getAdapter(IncompleteDelivery.class);
                                }
                                incompleteDelivery = incompleteDeliveryTypeAdapter.read(jsonReader);
                                continue;
                            }
                            case "incomplete_pickup": {
                                TypeAdapter<IncompletePickup> incompletePickupTypeAdapter = this.incompletePickupAdapter;
                                if (incompletePickupTypeAdapter == null) {
                                    this.incompletePickupAdapter = incompletePickupTypeAdapter = this.gson.getAdapter(IncompletePickup.class);
                                }
                                incompletePickup = incompletePickupTypeAdapter.read(jsonReader);
                                continue;
                            }
                            case "geo_info": {
                                TypeAdapter<GeoInfo> geoInfoAdapter = this.geoInfoAdapter;
                                if (geoInfoAdapter == null) {
                                    this.geoInfoAdapter = geoInfoAdapter = this.gson.getAdapter(GeoInfo.class);
                                }
                                geoInfo = geoInfoAdapter.read(jsonReader);
                                continue;
                            }
                            case "individual_info": {
                                TypeAdapter<IndividualInfo> individualInfoAdapter = this.individualInfoAdapter;
                                if (individualInfoAdapter == null) {
                                    this.individualInfoAdapter = individualInfoAdapter = this.gson.getAdapter(IndividualInfo.class);
                                }
                                individualInfo = individualInfoAdapter.read(jsonReader);
                                continue;
                            }
                            // Unknown names have their whole value skipped, nested objects and
                            // arrays included, so the reader lands on the next name.
                            default: {
                                jsonReader.skipValue();
                            }
                        }
                    }
                }
                // Consumes the closing brace; it is reached only after hasNext reports no more
                // members.
                jsonReader.endObject();
                // Builds the result from the collected locals; nothing requires any of them to be
                // non-null.
                return new CheckoutSummaryValue(
                        type,
                        deliveryInfo,
                        pickupInfo,
                        incompleteDelivery,
                        incompletePickup,
                        geoInfo,
                        individualInfo
                );
            }
        }

        /**
         * Gson calls write and read; both only delegate, so calling writeRequest or readRequest
         * directly has the same effect.
         */
        @Override
        public void write(JsonWriter jsonWriter, FulfillmentInfo fulfillmentRequest) throws IOException {
            writeRequest(jsonWriter, fulfillmentRequest);
        }

        @Override
        public FulfillmentInfo read(JsonReader jsonReader) throws IOException {
            return readRequest(jsonReader);
        }
    }

}
