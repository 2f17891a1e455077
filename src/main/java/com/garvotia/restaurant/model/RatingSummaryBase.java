/*
 * Maps a rating record to and from a JSON object holding two string values, rating_count and
 * rating_value, through Gson's streaming API. Writing takes both values from a RatingSummary's
 * getters. Reading gathers them and passes them, count first, to a LabelModel constructor. A
 * single String adapter, fetched from Gson the first time it is needed, serves both keys in both
 * directions.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class RatingSummaryBase extends RatingResponseModel {


    RatingSummaryBase(String rating_count, String rating_value) {
        super(rating_count, rating_value);
    }

    public static final class RatingTypeAdapter extends TypeAdapter<RatingSummary> {

        private final Gson gson;
        /**
         * One cache covers both keys because both values are strings; whichever of write or read
         * first needs it stores it, and volatile makes it visible across threads.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public RatingTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, RatingSummary object) throws IOException {
            // A null record is written as a bare JSON null, not an empty object.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Both keys are always written, with JSON null for a missing value, so
            // {"rating_count":"12","rating_value":null} is a possible output.
            out.name("rating_count");
            if (object.getRatingCount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapterTypeAdapter = stringAdapter;
                if (stringAdapterTypeAdapter == null) {
                    stringAdapterTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringAdapterTypeAdapter;
                }
                stringAdapterTypeAdapter.write(out, object.getRatingCount());
            }

            out.name("rating_value");


            if (object.getRatingValue() == null) {
                out.nullValue();
            } else {
                // The same cached adapter as the count branch is reused; by this point it may
                // already have been stored.
                TypeAdapter<String> stringAdapterTypeAdapter = stringAdapter;
                if (stringAdapterTypeAdapter == null) {
                    stringAdapterTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringAdapterTypeAdapter;
                }
                stringAdapterTypeAdapter.write(out, object.getRatingValue());
            }
            out.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public RatingSummary read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();

            // Both stay null if their key is missing or holds JSON null; the values stay as text
            // and are not parsed into numbers here.
            String rating_count = null;
            String rating_value = null;

            while (in.hasNext()) {
                String _name = in.nextName();
                // JSON null is consumed and skipped, leaving the null default in place.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "rating_count": {
                        TypeAdapter<String> stringAdapterTypeAdapter = stringAdapter;
                        if (stringAdapterTypeAdapter == null) {
                            stringAdapterTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringAdapterTypeAdapter;
                        }
                        rating_count = stringAdapterTypeAdapter.read(in);
                        break;
                    }
                    case "rating_value": {
                        TypeAdapter<String> stringAdapterTypeAdapter = stringAdapter;
                        if (stringAdapterTypeAdapter == null) {
                            stringAdapterTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringAdapterTypeAdapter;
                        }
                        rating_value = stringAdapterTypeAdapter.read(in);
                        break;
                    }
                    default:
                        // Unrecognised keys are skipped along with any nested content, so the loop
                        // stays aligned on the next name.
                        in.skipValue();
                }
            }
            in.endObject();
            // The count is passed first and the value second; swapping them would silently
            // exchange the two fields.
            return new LabelModel( rating_count, rating_value );
        }

    }

}
