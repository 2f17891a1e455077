/*
 * Converts an AvailabilityResponse to and from a JSON object whose only key,
 * "availability_summaries", holds a list of RestaurantAvailabilitySummary. The abstract class just
 * hands its list to RestaurantSummariesResponse. The nested adapter does the JSON work, and its
 * write and read overrides delegate to the two named methods. Both directions share one list
 * adapter, which is fetched from the supplied Gson on first use.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class AvailabilitySummariesData extends RestaurantSummariesResponse {
    AvailabilitySummariesData(List<RestaurantAvailabilitySummary> availabilitySummaries) {
        super(availabilitySummaries);
    }

    public static final class AvailabilitySummariesTypeAdapter extends TypeAdapter<AvailabilityResponse> {
        private final Gson gson;
        /**
         * Filled by whichever of write or read needs it first. It is volatile so other threads see
         * the stored adapter; if two threads race, each may fetch one and either may end up
         * stored.
         */
        private volatile TypeAdapter<List<RestaurantAvailabilitySummary>> summariesAdapter;

        public AvailabilitySummariesTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void writeAvailabilitySummaries(JsonWriter jsonWriter, AvailabilityResponse availabilityResponse) throws IOException {
            if (availabilityResponse == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("availability_summaries");
            if (availabilityResponse.availabilitySummaries() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local makes the null test and the write
                // use the same adapter.
                TypeAdapter<List<RestaurantAvailabilitySummary>> listSummariesTypeAdapter = this.summariesAdapter;
                if (listSummariesTypeAdapter == null) {
                    listSummariesTypeAdapter = (TypeAdapter<List<RestaurantAvailabilitySummary>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantAvailabilitySummary.class));
                    this.summariesAdapter = listSummariesTypeAdapter;
                }
                listSummariesTypeAdapter.write(jsonWriter, availabilityResponse.availabilitySummaries());
            }
            jsonWriter.endObject();
        }

        public AvailabilityResponse readAvailabilitySummaries(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts empty, so a missing key and a key whose value is null both yield an empty
            // list rather than null. For example, {} and {"availability_summaries":null} both give
            // an empty list.
            List<RestaurantAvailabilitySummary> summaries = Collections.emptyList();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Nulls are consumed before the key is examined, so a null value under any key,
                // known or unknown, leaves the result unchanged.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 marks "no match". The key selects the list branch only when both the
                    // hash test and the exact equals pass. Any other key has its value skipped
                    // whole, so unknown keys are tolerated.
                    char c = 65535;
                    if (nextName.hashCode() == -1803452192 && nextName.equals("availability_summaries")) {
                        c = 0;
                    }
                    if (c == 0) {
                        TypeAdapter<List<RestaurantAvailabilitySummary>> listSummariesTypeAdapter = this.summariesAdapter;
                        if (listSummariesTypeAdapter == null) {
                            listSummariesTypeAdapter = (TypeAdapter<List<RestaurantAvailabilitySummary>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantAvailabilitySummary.class));
                            this.summariesAdapter = listSummariesTypeAdapter;
                        }
                        // If the key appears twice, the later list replaces the earlier one.
                        summaries = listSummariesTypeAdapter.read(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new OrderWindowListValue(summaries);
        }

        @Override
        public void write(JsonWriter jsonWriter, AvailabilityResponse availabilityResponse) throws IOException {
            writeAvailabilitySummaries(jsonWriter, availabilityResponse);
        }

        public AvailabilityResponse read(JsonReader jsonReader) throws IOException {
            return readAvailabilitySummaries(jsonReader);
        }
    }
}
