/*
 * Converts DinerEvent objects to and from a flat JSON object of nine properties: seven strings, a
 * nested FulfillmentInfo and a Joda DateTime. OwnedDinerEventBase only forwards constructor
 * arguments to CorporateDinerAutocompleteRequestModelValue; the nested DinerEventTypeAdapter does
 * the work, with write and read delegating to writeDinerEvent and readDinerEvent. Three volatile
 * fields cache one adapter per value type, fetched from the adapter's Gson the first time a
 * non-null value of that type is handled. DinerEvent.typeAdapter returns this adapter, and reading
 * always produces an OwnedDinerEvent.
 */
package com.garvotia.api.event.request.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model2.FulfillmentInfo;

import java.io.IOException;

import org.joda.time.DateTime;

abstract class OwnedDinerEventBase extends CorporateDinerAutocompleteRequestModelValue {
    /**
     * Argument order matches DinerEvent's getters and OwnedDinerEvent's constructor; because seven
     * parameters share the String type, swapping two of them would still compile and silently mix
     * fields.
     */
    OwnedDinerEventBase(final String dinerId, final String eventId, final String ownerId, final FulfillmentInfo fulfillmentInfo, final String restaurantId, final String restaurantLatitude, final String restaurantLongitude, final String restaurantTimeZone, final DateTime whenFor) {
        super(dinerId, eventId, ownerId, fulfillmentInfo, restaurantId, restaurantLatitude, restaurantLongitude, restaurantTimeZone, whenFor);
    }
    /**
     * Keeps no per-call state, only the Gson and the cached sub-adapters, so one instance can
     * handle many events.
     */
    public static final class DinerEventTypeAdapter extends TypeAdapter<DinerEvent> {
        private final Gson gson;
        /**
         * Shared by all seven String fields in both directions; stays null until the first
         * non-null string is written or read.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Whatever adapter the Gson resolves for FulfillmentInfo writes and reads the nested
         * fulfillment_info value; fetched on first non-null use.
         */
        private volatile TypeAdapter<FulfillmentInfo> fulfillmentInfoAdapter;
        /**
         * The JSON form of when_for is whatever the supplied Gson's DateTime adapter produces and
         * accepts, so both directions depend on that Gson.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;
        
        public DinerEventTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        /**
         * Writes all nine keys in fixed order, with an explicit null for any null getter, and a
         * null event becomes a bare JSON null. With only eventId e1 set, the output is
         * {"diner_id":null,"event_id":"e1",...} when the writer serializes nulls and
         * {"event_id":"e1"} when it does not.
         */
        public void writeDinerEvent(final JsonWriter jsonWriter, final DinerEvent object) throws IOException {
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
                // Reading the volatile field once into a local keeps the check and the write on
                // one adapter; a race on first use can fetch it twice, costing only a repeat
                // lookup. Later fields repeat this pattern.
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
            jsonWriter.name("owner_id");
            if (object.getOwnerId() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.getOwnerId());
            }
            jsonWriter.name("fulfillment_info");
            // A null FulfillmentInfo is written as null here, so its own adapter is never asked to
            // write null.
            if (object.getFulfillmentInfo() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<FulfillmentInfo> fulfillmentInfoAdapter = this.fulfillmentInfoAdapter;
                if (fulfillmentInfoAdapter == null) {
                    fulfillmentInfoAdapter = this.gson.getAdapter(FulfillmentInfo.class);
                    this.fulfillmentInfoAdapter = fulfillmentInfoAdapter;
                }
                fulfillmentInfoAdapter.write(jsonWriter, object.getFulfillmentInfo());
            }
            jsonWriter.name("restaurant_id");
            if (object.getRestaurantId() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.getRestaurantId());
            }
            jsonWriter.name("restaurant_latitude");
            // Latitude and longitude stay strings and go out as JSON strings, not numbers, with no
            // range check.
            if (object.getRestaurantLatitude() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, object.getRestaurantLatitude());
            }
            jsonWriter.name("restaurant_longitude");
            if (object.getRestaurantLongitude() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    stringAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter6;
                }
                stringAdapter6.write(jsonWriter, object.getRestaurantLongitude());
            }
            jsonWriter.name("restaurant_time_zone");
            if (object.getRestaurantTimeZone() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                if (stringAdapter7 == null) {
                    stringAdapter7 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter7;
                }
                stringAdapter7.write(jsonWriter, object.getRestaurantTimeZone());
            }
            jsonWriter.name("when_for");
            // The DateTime adapter is looked up only when when_for is set, so events without a
            // time never fetch it.
            if (object.getWhenFor() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
                if (dateTimeAdapter == null) {
                    dateTimeAdapter = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = dateTimeAdapter;
                }
                dateTimeAdapter.write(jsonWriter, object.getWhenFor());
            }
            jsonWriter.endObject();
        }
        /**
         * Returns null for JSON null; any other non-object token makes beginObject throw. Missing
         * keys, null values and unknown keys leave locals null, and with duplicate keys the last
         * non-null value wins. For
         * {"diner_id":"d1","restaurant_latitude":40.7,"when_for":null,"x":[1]} the result has
         * dinerId d1, restaurantLatitude 40.7 as a string when Gson's default String adapter is in
         * use, since it accepts number tokens, and every other field null.
         */
        public DinerEvent readDinerEvent(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String dinerId = null;
            String eventId = null;
            String ownerId = null;
            FulfillmentInfo fulfillmentInfo = null;
            String restaurantId = null;
            String restaurantLatitude = null;
            String restaurantLongitude = null;
            String restaurantTimeZone = null;
            DateTime whenFor = null;
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                // Null values are consumed up front for every key, so the switch only sees present
                // values and a null never overwrites an earlier value for the same key.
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
                            // continue targets the while loop, ending this key without falling
                            // into the next case.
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
                        case "owner_id": {
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                stringAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter3;
                            }
                            ownerId = stringAdapter3.read(jsonReader);
                            continue;
                        }
                        case "fulfillment_info": {
                            TypeAdapter<FulfillmentInfo> fulfillmentInfoAdapter = this.fulfillmentInfoAdapter;
                            if (fulfillmentInfoAdapter == null) {
                                fulfillmentInfoAdapter = this.gson.getAdapter(FulfillmentInfo.class);
                                this.fulfillmentInfoAdapter = fulfillmentInfoAdapter;
                            }
                            // The FulfillmentInfo adapter has to consume exactly one value, nested
                            // object included, or the next nextName call meets the wrong token.
                            fulfillmentInfo = fulfillmentInfoAdapter.read(jsonReader);
                            continue;
                        }
                        case "restaurant_id": {
                            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                            if (stringAdapter4 == null) {
                                stringAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter4;
                            }
                            restaurantId = stringAdapter4.read(jsonReader);
                            continue;
                        }
                        case "restaurant_latitude": {
                            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                            if (stringAdapter5 == null) {
                                stringAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter5;
                            }
                            restaurantLatitude = stringAdapter5.read(jsonReader);
                            continue;
                        }
                        case "restaurant_longitude": {
                            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                            if (stringAdapter6 == null) {
                                stringAdapter6 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter6;
                            }
                            restaurantLongitude = stringAdapter6.read(jsonReader);
                            continue;
                        }
                        case "restaurant_time_zone": {
                            TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                            if (stringAdapter7 == null) {
                                stringAdapter7 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter7;
                            }
                            restaurantTimeZone = stringAdapter7.read(jsonReader);
                            continue;
                        }
                        case "when_for": {
                            TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
                            if (dateTimeAdapter == null) {
                                dateTimeAdapter = this.gson.getAdapter(DateTime.class);
                                this.dateTimeAdapter = dateTimeAdapter;
                            }
                            // Parsing is wholly delegated; an exception from the DateTime adapter
                            // on a value it rejects is not caught and leaves read.
                            whenFor = dateTimeAdapter.read(jsonReader);
                            continue;
                        }
                        default: {
                            // Unknown keys are skipped along with their entire value, nested
                            // structures included, so extra properties do not abort the read.
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
            }
            jsonReader.endObject();
            // No presence checks: an empty object {} yields an OwnedDinerEvent with all nine
            // fields null.
            return new OwnedDinerEvent(dinerId, eventId, ownerId, fulfillmentInfo, restaurantId, restaurantLatitude, restaurantLongitude, restaurantTimeZone, whenFor);
        }
        
        @Override
        public void write(final JsonWriter jsonWriter, final DinerEvent object) throws IOException {
            this.writeDinerEvent(jsonWriter, object);
        }
        
        @Override
        public DinerEvent read(final JsonReader jsonReader) throws IOException {
            return this.readDinerEvent(jsonReader);
        }
    }
}
