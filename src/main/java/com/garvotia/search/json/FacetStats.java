/*
 * Converts faceted rating statistics to and from a flat JSON object with six snake_case keys
 * through a hand-written Gson TypeAdapter. The write method emits the keys in a fixed order and
 * sends each non-null value through a Gson adapter for its type. The read method walks the
 * object's keys in any order, fills local variables and then builds a RatingFilterImpl from them.
 * The four adapter fields are looked up from the injected Gson the first time they are needed and
 * cached, so write and read share them and no setup call is required before either is used.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract base that passes its six constructor values straight to
 * SearchFacetedRatingResponseModel; the nested adapter is static and uses none of this class's
 * state.
 */
abstract class FacetStats extends SearchFacetedRatingResponseModel {

    FacetStats(String facetName, String facetType, Integer responseCount, Integer positiveResponseCount, Double positiveResponsePercentage,
              Boolean tooFew) {
        super(facetName, facetType, responseCount, positiveResponseCount, positiveResponsePercentage, tooFew);
    }

    /**
     * Declared for FacetedRating values; one instance can serve many calls because its only
     * mutable state is the adapter cache, and each write or read keeps its progress in local
     * variables.
     */
    public static final class FacetStatsAdapter extends TypeAdapter<com.garvotia.search.json.FacetedRating> {
        /**
         * Each cached adapter starts null and is filled on first use; volatile makes a stored
         * adapter visible to other threads, and if two threads race, both fetch from the same Gson
         * and either store may win.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * One Double adapter covers positive_response_percentage and one Integer adapter covers
         * both count keys.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private final Gson gson;
        /**
         * The Gson instance is the only source of the per-type adapters, so custom adapters
         * registered on it also apply to these fields.
         */
        public FacetStatsAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter writer, FacetedRating facetedRating) throws IOException {
            if (facetedRating == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("facet_name");
            if (facetedRating.getFacetName() == null) {
                writer.nullValue();
            } else {
                // The volatile field is copied to a local so it is read once, and the fetched
                // adapter is stored back so later fields and calls skip the lookup.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, facetedRating.getFacetName());
            }
            writer.name("facet_type");
            if (facetedRating.getFacetType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, facetedRating.getFacetType());
            }
            writer.name("response_count");
            if (facetedRating.getResponseCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, facetedRating.getResponseCount());
            }
            writer.name("positive_response_count");
            if (facetedRating.getPositiveResponseCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, facetedRating.getPositiveResponseCount());
            }
            writer.name("positive_response_percentage");
            if (facetedRating.getPositiveResponsePercentage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(writer, facetedRating.getPositiveResponsePercentage());
            }
            writer.name("too_few");
            if (facetedRating.getTooFew() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(writer, facetedRating.getTooFew());
            }
            writer.endObject();
        }
        @Override
        public FacetedRating read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Keys that are absent stay null here and reach the constructor as null, so a missing
            // too_few gives null rather than false.
            String facetName = null;
            String facetType = null;
            Integer responseCount = null;
            Integer positiveResponseCount = null;
            Double positiveResponsePercentage = null;
            Boolean tooFew = null;
            while (reader.hasNext()) {
                String fieldName = reader.nextName();
                // An explicit null is consumed and ignored, so the variable keeps its earlier
                // value; for example {"facet_name":"a","facet_name":null} still yields "a", while
                // a repeated non-null key overwrites the earlier one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Each case ends with continue, which moves straight on to the next key just as
                // break would.
                switch (fieldName) {
                    case "facet_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        facetName = stringAdapter.read(reader);
                        continue;
                    }
                    case "facet_type": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        facetType = stringAdapter.read(reader);
                        continue;
                    }
                    case "response_count": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        responseCount = integerAdapter.read(reader);
                        continue;
                    }
                    case "positive_response_count": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        positiveResponseCount = integerAdapter.read(reader);
                        continue;
                    }
                    case "positive_response_percentage": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        positiveResponsePercentage = doubleAdapter.read(reader);
                        continue;
                    }
                    case "too_few": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        tooFew = booleanAdapter.read(reader);
                        continue;
                    }
                    // Unknown keys have their whole value skipped, nested objects or arrays
                    // included, so extra server fields do not break parsing.
                    default: {
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // The constructor receives the six values in the same order the keys are written, so
            // write followed by read keeps each value in its slot.
            return new com.garvotia.search.json.RatingFilterImpl(facetName, facetType, responseCount, positiveResponseCount, positiveResponsePercentage, tooFew);
        }
    }
}
