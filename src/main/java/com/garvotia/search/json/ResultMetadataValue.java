/*
 * Abstract base for the result-metadata value, plus a Gson TypeAdapter for ResultSet that writes
 * and reads a fixed six-key JSON object. Writing pulls each field through the ResultSet getters.
 * Reading collects the keys into locals and builds a ResultMetadataAutoValue, so the adapter only
 * ever produces that concrete class. Both directions share three delegate adapters, for Long,
 * Integer and String, which are fetched from the Gson on first use and kept on the adapter
 * instance.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ResultMetadataValue extends StatsResponseValue {

    /**
     * Forwards all six values to StatsResponseValue in the order received.
     */
    ResultMetadataValue(
            Long totalHits,
            Integer resultCount,
            Integer pageSize,
            String resultSetLink,
            String highlightingOff,
            String highlightingOn) {
        super(totalHits, resultCount, pageSize, resultSetLink, highlightingOff, highlightingOn);
    }

    /**
     * Each instance is bound to one Gson, whose registered adapters it borrows for the field
     * values.
     */
    public static final class GsonAdapter extends TypeAdapter<ResultSet> {
        private final Gson gson;
        /**
         * The delegate adapters start null and are filled on first use; volatile publishes a
         * stored adapter to other threads, and a race on first use only means both threads look
         * one up and the later store stays.
         */
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * Shared by result_count and page_size.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by result_set_link, highlighting_off and highlighting_on.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ResultSet object) throws IOException {
            // A null ResultSet is written as a JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key name goes to the writer in this fixed order; a null getter result goes out
            // through nullValue instead of through a delegate.
            jsonWriter.beginObject();
            jsonWriter.name("total_results");
            // The keys written here must match the case labels in read, or written values cannot
            // be read back.
            if (object.getTotalResults() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is copied to a local so the null check and the write use the same
                // adapter.
                TypeAdapter<Long> typeAdapter = this.longAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getTotalResults());
            }
            jsonWriter.name("result_count");
            if (object.getResultCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter2 = this.integerAdapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter2;
                }
                typeAdapter2.write(jsonWriter, object.getResultCount());
            }
            jsonWriter.name("page_size");
            if (object.getPageSize() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter3 = this.integerAdapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter3;
                }
                typeAdapter3.write(jsonWriter, object.getPageSize());
            }
            jsonWriter.name("result_set_link");
            if (object.getResultSetLink() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                if (typeAdapter4 == null) {
                    typeAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter4;
                }
                typeAdapter4.write(jsonWriter, object.getResultSetLink());
            }
            jsonWriter.name("highlighting_off");
            if (object.getHighlightingOff() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                if (typeAdapter5 == null) {
                    typeAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter5;
                }
                typeAdapter5.write(jsonWriter, object.getHighlightingOff());
            }
            jsonWriter.name("highlighting_on");
            if (object.getHighlightingOn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                if (typeAdapter6 == null) {
                    typeAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter6;
                }
                typeAdapter6.write(jsonWriter, object.getHighlightingOn());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object into six locals and returns a ResultMetadataAutoValue built from
         * them.
         */
        @Override
        public ResultSet read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object is consumed and yields null, leaving the reader
            // just past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each field starts null and stays null when its key is absent.
            Long long0 = null;
            Integer integer0 = null;
            Integer integer1 = null;
            String string0 = null;
            String string1 = null;
            String string2 = null;

            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed here without touching any local, so an explicit null
                // and a missing key give the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // No case assigns 65535, so it marks a name that matches no field.
                    char c = 65535;
                    // Maps each known key to a field index: total_results 0, result_count 1,
                    // page_size 2, result_set_link 3, highlighting_off 4, highlighting_on 5.
                    switch (nextName) {
                        case "result_set_link":
                            c = 3;
                            break;
                        case "total_results":
                            c = 0;
                            break;
                        case "page_size":
                            c = 2;
                            break;
                        case "highlighting_on":
                            c = 5;
                            break;
                        case "result_count":
                            c = 1;
                            break;
                        case "highlighting_off":
                            c = 4;
                            break;
                        default:
                            break;
                    }
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    if (c == 0) {
                        TypeAdapter<Long> typeAdapter = this.longAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = typeAdapter;
                        }
                        // Reading goes through the Long adapter registered on this Gson, so any
                        // custom Long adapter there applies here too.
                        long0 = typeAdapter.read(jsonReader);
                    } else if (c == 1) {
                        TypeAdapter<Integer> typeAdapter2 = this.integerAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = typeAdapter2;
                        }
                        integer0 = typeAdapter2.read(jsonReader);
                    } else if (c == 2) {
                        TypeAdapter<Integer> typeAdapter3 = this.integerAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = typeAdapter3;
                        }
                        integer1 = typeAdapter3.read(jsonReader);
                    } else if (c == 3) {
                        TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter4;
                        }
                        string0 = typeAdapter4.read(jsonReader);
                    } else if (c == 4) {
                        TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                        if (typeAdapter5 == null) {
                            typeAdapter5 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter5;
                        }
                        string1 = typeAdapter5.read(jsonReader);
                    } else if (c != 5) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                        if (typeAdapter6 == null) {
                            typeAdapter6 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter6;
                        }
                        string2 = typeAdapter6.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"page_size":20,"extra":[1,2],"total_results":null} yields
            // ResultMetadataAutoValue(null, null, 20, null, null, null). The argument order must
            // match the constructor's totalHits, resultCount, pageSize, resultSetLink,
            // highlightingOff, highlightingOn.
            return new ResultMetadataAutoValue(long0, integer0, integer1, string0, string1, string2);
        }
    }
}
