/*
 * Converts a search response between SearchResponse objects and a two-key JSON object holding
 * search_id and search_result. The nested result is handed to whatever adapter the Gson instance
 * supplies for SearchResult. Adapters are fetched on first use and cached in volatile fields.
 * Reading ignores unknown keys and null values and returns a NamedValue built from the two fields.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractSearchResult extends OrderHistoryResponseModel {
    AbstractSearchResult(String searchId, SearchResult searchResult) {
        super(searchId, searchResult);
    }

    public static final class SearchResultTypeAdapter extends TypeAdapter<SearchResponse> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<SearchResult> searchResultAdapter;

        public SearchResultTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, SearchResponse value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("search_id");
                if (value.searchId() == null) {
                    writer.nullValue();
                } else {
                    // Each branch declares its own raw local, fetches the adapter on first use and
                    // caches it for later calls.
                    TypeAdapter adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }

                    adapter.write(writer, value.searchId());
                }

                writer.name("search_result");
                // A null result goes through nullValue, which leaves the key out entirely when the
                // writer does not serialize nulls.
                if (value.searchResult() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter adapter = this.searchResultAdapter;
                    if (adapter == null) {
                        adapter = this.searchResultAdapter = this.gson.getAdapter(SearchResult.class);
                    }

                    adapter.write(writer, value.searchResult());
                }

                writer.endObject();
            }
        }

        @Override
        public SearchResponse read(JsonReader reader) throws IOException {
            JsonToken token = reader.peek();
            if (token == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                reader.beginObject();
                String searchId = null;
                SearchResult searchResult = null;

                // If a key is repeated in the input, its last non-null value wins; a null value
                // leaves the field as it was.
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        // The value -1 marks an unrecognized key, which falls through to skipValue
                        // in the second switch.
                        byte index = -1;
                        // Dispatch on the key's hash code, confirmed by equals
                        switch (name.hashCode()) {
                            // The case labels are the String hash codes of the two keys; the
                            // equals check stops a different key with a colliding hash from being
                            // taken for one of them.
                            case 1778207506:
                                if (name.equals("search_id")) {
                                    index = 0;
                                }
                                break;
                            case 1425879700:
                                if (name.equals("search_result")) {
                                    index = 1;
                                }
                        }

                        TypeAdapter adapter;
                        switch (index) {
                            case 0:
                                adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                                }

                                searchId = (String) adapter.read(reader);
                                break;
                            case 1:
                                adapter = this.searchResultAdapter;
                                if (adapter == null) {
                                    adapter = this.searchResultAdapter = this.gson.getAdapter(SearchResult.class);
                                }

                                searchResult = (SearchResult) adapter.read(reader);
                                break;
                            default:
                                reader.skipValue();
                        }
                    }
                }

                reader.endObject();
                // Either field may be null here if its key was missing or null in the JSON.
                return new NamedValue(searchId, searchResult);
            }
        }
    }
}
