/*
 * Converts a set of three search link strings, search_only, full_search and listing_only, to and
 * from a JSON object through a Gson TypeAdapter nested in an abstract base that only forwards its
 * constructor arguments to its superclass. write emits the keys in that order from the
 * SearchScopeUrls getters. read accepts them in any order and builds a SearchScopeUrlsImpl. One
 * String adapter, fetched from the shared Gson on first use and cached in a volatile field, serves
 * every key in both directions.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class SearchScopeBase extends DrillDownLinksResponseModel {
    SearchScopeBase(String searchOnly, String fullSearch, String listingOnly) {
        super(searchOnly, fullSearch, listingOnly);
    }

    public static final class SearchScopeTypeAdapter
        extends TypeAdapter<SearchScopeUrls> {
        private final Gson gson;
        /**
         * Volatile lets a cached adapter stored by one thread be seen by others; a race on first
         * use can call gson.getAdapter more than once, and the last store wins.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public SearchScopeTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, SearchScopeUrls value)
            throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("search_only");
            // A null link is still written under its key as an explicit null, unless the writer's
            // serializeNulls setting drops it, and read turns that null back into null.
            if (value.getSearchOnly() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getSearchOnly());
            }
            out.name("full_search");
            if (value.getFullSearch() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getFullSearch());
            }
            out.name("listing_only");
            if (value.getListingOnly() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getListingOnly());
            }
            out.endObject();
        }

        @Override
        public SearchScopeUrls read(JsonReader in)
            throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String _searchOnly = null;
            String _fullSearch = null;
            String _listingOnly = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // An explicit null and a missing key both leave the variable null, so read cannot
                // tell them apart.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "search_only":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        _searchOnly = stringAdapter.read(in);
                        break;
                    case "full_search":
                        // Separate locals per case are needed because a switch's cases share one
                        // scope; each one still reads and fills the single stringAdapter field.
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = gson.getAdapter(String.class);
                        }
                        _fullSearch = stringAdapter0.read(in);
                        break;
                    case "listing_only":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
                        }
                        _listingOnly = stringAdapter1.read(in);
                        break;
                    default:
                        // Any other key is skipped together with its whole value.
                        in.skipValue();
                }
            }
            in.endObject();
            // All three arguments are Strings, so the compiler will not catch a swap;
            // SearchScopeUrlsImpl takes searchOnly, fullSearch, listingOnly, which differs from
            // the order SearchTargetBase uses.
            return new SearchScopeUrlsImpl(_searchOnly, _fullSearch, _listingOnly);
        }
    }
}
