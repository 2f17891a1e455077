/*
 * Converts HighlightingValue values to and from a JSON object with the keys term_fragment and
 * score, through the nested Gson TypeAdapter, while the abstract outer class only forwards its two
 * constructor arguments to HighlightingValuesResponseModel. write emits both keys, taking score
 * from getCount; read accepts them in any order, skips unknown keys and JSON nulls, and returns a
 * SearchPageImpl. The String and Integer adapters are fetched from the supplied Gson on first use
 * and cached in volatile fields shared by both directions.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractTermScore extends HighlightingValuesResponseModel {


    /**
     * Package-private; both values reach the superclass unchanged.
     */
    AbstractTermScore(String termFragment, Integer score) {
        super(termFragment, score);
    }

    public static final class TermScoreAdapter extends TypeAdapter<HighlightingValue> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached on first use by write or read; volatile makes a stored adapter visible to other
         * threads.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        public TermScoreAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, HighlightingValue highlightingValue) throws IOException {
            if (highlightingValue == null) {
                // A null value becomes a JSON null, not an empty object.
                jsonWriter.nullValue();
                return;
            }


            jsonWriter.beginObject();
            jsonWriter.name("term_fragment");
            if (highlightingValue.getTermFragment() == null) {
                // Gson's writer either emits null here or drops the name too, depending on its
                // serializeNulls setting.
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, highlightingValue.getTermFragment());
            }

            jsonWriter.name("score");
            // The number written under score comes from getCount, and read passes it back as the
            // second constructor argument.
            if (highlightingValue.getCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, highlightingValue.getCount());
            }

            jsonWriter.endObject();
        }

        @Override
        public HighlightingValue read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String termFragment = null;
            Integer score = null;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();

                // The null must be consumed before continuing; the local stays null, so a missing
                // or null key gives the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                // A repeated key overwrites the earlier value, e.g. two score entries leave the
                // second number.
                switch (_name) {
                    case "term_fragment": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        termFragment = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "score": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        score = integerAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // skipValue consumes the whole value, nested ones included, so extra keys
                        // are ignored.
                        jsonReader.skipValue();
                    }
                }

            }
            jsonReader.endObject();
            return new SearchPageImpl(termFragment, score);
        }
    }


}
