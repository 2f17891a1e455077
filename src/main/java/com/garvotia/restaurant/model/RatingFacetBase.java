/*
 * Converts rating facets to and from a JSON object with the keys facet_name, facet_type,
 * response_count, positive_response_count and positive_response_percentage, reading them back as
 * RatedModel instances. Each key maps to a getter and a constructor argument in that same order.
 * Writing names the keys in that fixed order and passes null getter results to nullValue. Reading
 * accepts any order, skips unknown keys and null values, and leaves absent keys null. String,
 * Integer and Double element adapters come from the held Gson on first use and are cached in
 * volatile fields shared by reading and writing. Neither direction checks how the counts relate to
 * the percentage.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson serialization for {@link FacetedRating}; reading produces a {@link RatedModel}.
 */
abstract class RatingFacetBase extends FacetedRatingResponseModel {
    public static final class RatingFacetTypeAdapter extends TypeAdapter<FacetedRating> {

        /**
         * stringAdapter serves the two name keys, integerAdapter the two counts and doubleAdapter
         * the percentage. Volatile makes a cached adapter visible across threads; in a race each
         * thread looks the adapter up and stores its own.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;
        private final Gson gson;

        public RatingFacetTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public FacetedRating read(JsonReader jsonReader)
                throws java.io.IOException {
            return readRatingFacet(jsonReader);
        }

        @Override
        public void write(JsonWriter jsonWriter, FacetedRating object)
                throws IOException {
            writeRatingFacet(jsonWriter, object);

        }

        public void writeRatingFacet(JsonWriter jsonWriter, FacetedRating object)
                throws java.io.IOException {
            // A null facet becomes a bare JSON null in place of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Whether a key with a null value appears in the output depends on the writer's
            // serializeNulls setting.
            jsonWriter.name("facet_name");
            if (object.getFacetName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = stringAdapter;
                if (_stringAdapter == null) {

                    _stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter;
                }
                _stringAdapter.write(jsonWriter, object.getFacetName());
            }
            jsonWriter.name("facet_type");
            if (object.getFacetType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = stringAdapter;
                if (_stringAdapter == null) {

                    _stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = _stringAdapter;
                }
                _stringAdapter.write(jsonWriter, object.getFacetType());
            }
            // Both counts share the one Integer adapter, so whichever is written first fills the
            // cache.
            jsonWriter.name("response_count");
            if (object.getResponseCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> _integerAdapter = integerAdapter;
                if (_integerAdapter == null) {

                    _integerAdapter = gson.getAdapter(Integer.class);
                    integerAdapter = _integerAdapter;
                }
                _integerAdapter.write(jsonWriter, object.getResponseCount());
            }
            jsonWriter.name("positive_response_count");
            if (object.getPositiveResponseCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> _integerAdapter = integerAdapter;
                if (_integerAdapter == null) {

                    _integerAdapter = gson.getAdapter(Integer.class);
                    integerAdapter = _integerAdapter;
                }
                _integerAdapter.write(jsonWriter, object.getPositiveResponseCount());
            }
            // The percentage goes through the Double adapter as stored; no scaling or rounding
            // happens here.
            jsonWriter.name("positive_response_percentage");
            if (object.getPositiveResponsePercentage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> _doubleAdapter = doubleAdapter;
                if (_doubleAdapter == null) {

                    _doubleAdapter = gson.getAdapter(Double.class);
                    doubleAdapter = _doubleAdapter;
                }
                _doubleAdapter.write(jsonWriter, object.getPositiveResponsePercentage());
            }
            jsonWriter.endObject();
        }

        public FacetedRating readRatingFacet(JsonReader jsonReader)
                throws java.io.IOException {

            // A JSON null in place of the object is consumed and yields null.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts null, so an absent key reaches RatedModel as null.
            String defaultFacetName = null;
            String defaultFacetType = null;
            Integer defaultResponseCount = null;
            Integer defaultPositiveResponseCount = null;
            Double defaultPositiveResponsePercentage = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, keeping any earlier value for that key.
                // Among repeated non-null values the last one wins.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "facet_name": {
                        TypeAdapter<String> _stringAdapter = stringAdapter;
                        if (_stringAdapter == null) {

                            _stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = _stringAdapter;
                        }
                        defaultFacetName = _stringAdapter.read(jsonReader);
                        break;
                    }
                    case "facet_type": {
                        TypeAdapter<String> _stringAdapter = stringAdapter;
                        if (_stringAdapter == null) {

                            _stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = _stringAdapter;
                        }
                        defaultFacetType = _stringAdapter.read(jsonReader);
                        break;
                    }
                    case "response_count": {
                        TypeAdapter<Integer> _integerAdapter = integerAdapter;
                        if (_integerAdapter == null) {

                            _integerAdapter = gson.getAdapter(Integer.class);
                            integerAdapter = _integerAdapter;
                        }
                        // The Integer adapter throws on a fractional or beyond-int count, such as
                        // 3.5, instead of rounding it.
                        defaultResponseCount = _integerAdapter.read(jsonReader);
                        break;
                    }
                    case "positive_response_count": {
                        TypeAdapter<Integer> _integerAdapter = integerAdapter;
                        if (_integerAdapter == null) {

                            _integerAdapter = gson.getAdapter(Integer.class);
                            integerAdapter = _integerAdapter;
                        }
                        defaultPositiveResponseCount = _integerAdapter.read(jsonReader);
                        break;
                    }
                    case "positive_response_percentage": {
                        TypeAdapter<Double> _doubleAdapter = doubleAdapter;
                        if (_doubleAdapter == null) {

                            _doubleAdapter = gson.getAdapter(Double.class);
                            doubleAdapter = _doubleAdapter;
                        }
                        // The Double adapter takes whole or fractional JSON numbers, so an input
                        // of 87 reads as 87.0.
                        defaultPositiveResponsePercentage = _doubleAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // An unknown key has its whole value skipped, nested parts included, so
                        // the loop stays on key boundaries.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The arguments follow the order name, type, response count, positive count,
            // percentage, which matches the constructor parameters below.
            return new RatedModel(defaultFacetName, defaultFacetType, defaultResponseCount, defaultPositiveResponseCount, defaultPositiveResponsePercentage);
        }
    }

    /**
     * Forwards all five arguments to the parent constructor unchanged and in the same order.
     */
    RatingFacetBase(String facetName, String facetType, Integer responseCount, Integer positiveResponseCount, Double positiveResponsePercentage) {
        super(
                facetName,
                facetType,
                responseCount,
                positiveResponseCount,
                positiveResponsePercentage
        );
    }
}
