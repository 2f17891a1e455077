/*
 * Converts search statistics between SearchMetadata objects and a JSON object with total_results,
 * result_count and page_size; the first is a Long and the other two are Integers. Gson adapters
 * for the two boxed number types are fetched lazily and cached in volatile fields, and the Integer
 * one serves both integer keys. Reading accepts missing, null and unknown keys, leaves absent
 * values null and returns a TimestampCountsValue.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractSearchStats extends OrderHistoryStatsResponseModel {
    AbstractSearchStats(Long totalResults, Integer resultCount, Integer pageSize) {
        super(totalResults, resultCount, pageSize);
    }

    /**
     * Delegates to the Long and Integer adapters of the Gson instance passed to the constructor.
     */
    public static final class SearchStatsTypeAdapter extends TypeAdapter<SearchMetadata> {
        private final Gson gson;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        public SearchStatsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, SearchMetadata value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("total_results");
                if (value.totalResults() == null) {
                    writer.nullValue();
                } else {
                    // total_results uses the Long adapter, so a count beyond the int range, such
                    // as 3000000000, survives a round trip; result_count and page_size could not
                    // hold it.
                    TypeAdapter adapter = this.longAdapter;
                    if (adapter == null) {
                        adapter = this.longAdapter = this.gson.getAdapter(Long.class);
                    }

                    adapter.write(writer, value.totalResults());
                }

                writer.name("result_count");
                if (value.resultCount() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }

                    adapter.write(writer, value.resultCount());
                }

                writer.name("page_size");
                if (value.pageSize() == null) {
                    writer.nullValue();
                } else {
                    // Reuses the Integer adapter cached while writing result_count, so normally
                    // only one lookup happens per type.
                    TypeAdapter adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }

                    adapter.write(writer, value.pageSize());
                }

                writer.endObject();
            }
        }

        @Override
        public SearchMetadata read(JsonReader reader) throws IOException {
            JsonToken token = reader.peek();
            if (token == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                reader.beginObject();
                Long totalResults = null;
                Integer resultCount = null;
                Integer pageSize = null;

                // Keys may arrive in any order; if a key repeats, its last non-null value wins.
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        // The value -1 means no known key matched, which sends the value to
                        // skipValue below.
                        byte index = -1;
                        // Dispatch on the key's hash code, confirmed by equals
                        switch (name.hashCode()) {
                            // The labels are the hash codes of the three keys; equals confirms the
                            // match, so an unrelated key that shares a hash still gets -1.
                            case 514863725:
                                if (name.equals("result_count")) {
                                    index = 1;
                                }
                                break;
                            case 883849137:
                                if (name.equals("page_size")) {
                                    index = 2;
                                }
                                break;
                            case -877381125:
                                if (name.equals("total_results")) {
                                    index = 0;
                                }
                        }

                        TypeAdapter adapter;
                        switch (index) {
                            case 0:
                                adapter = this.longAdapter;
                                if (adapter == null) {
                                    adapter = this.longAdapter = this.gson.getAdapter(Long.class);
                                }

                                // Gson's Long adapter reads through nextLong, so a fractional
                                // value such as 2.5 raises a JsonSyntaxException instead of being
                                // truncated.
                                totalResults = (Long) adapter.read(reader);
                                break;
                            case 1:
                                adapter = this.integerAdapter;
                                if (adapter == null) {
                                    adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                                }

                                // result_count and page_size share one adapter; a value outside
                                // the int range, such as 3000000000, fails here with a
                                // JsonSyntaxException.
                                resultCount = (Integer) adapter.read(reader);
                                break;
                            case 2:
                                adapter = this.integerAdapter;
                                if (adapter == null) {
                                    adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                                }

                                pageSize = (Integer) adapter.read(reader);
                                break;
                            default:
                                reader.skipValue();
                        }
                    }
                }

                reader.endObject();
                // Any of the three values may be null if its key was absent or null in the JSON.
                return new TimestampCountsValue(totalResults, resultCount, pageSize);
            }
        }
    }
}
