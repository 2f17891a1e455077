/*
 * Converts the same three search link strings as SearchScopeBase, keyed full_search, search_only
 * and listing_only. It writes full_search first and builds a SearchScopeUrlsOrderedImpl whose
 * constructor takes fullSearch, searchOnly, listingOnly in that order. The nested Gson
 * TypeAdapter's write reads the SearchScopeUrlsOrdered getters. Its read accepts keys in any
 * order, skips nulls and unknown keys, and passes the collected values to that constructor. One
 * String adapter, fetched from the shared Gson on first use and cached in a volatile field, serves
 * all keys in both directions.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class SearchTargetBase extends FacetBaseLinksResponseModel {
    /**
     * The parameter order here, fullSearch then searchOnly, reverses the first two of
     * SearchScopeBase; callers passing positional Strings must follow it.
     */
    SearchTargetBase(String fullSearch, String searchOnly, String listingOnly) {
        super(fullSearch, searchOnly, listingOnly);
    }

    public static final class SearchTargetTypeAdapter
        extends TypeAdapter<SearchScopeUrlsOrdered> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public SearchTargetTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, SearchScopeUrlsOrdered value)
            throws IOException {
            // A null value is written as JSON null and read back as null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("full_search");
            if (value.getFullSearch() == null) {
                out.nullValue();
            } else {
                // The volatile field is copied to a local so the null check and the write use one
                // adapter; a race on first use may fetch it twice.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getFullSearch());
            }
            out.name("search_only");
            if (value.getSearchOnly() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getSearchOnly());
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
        public SearchScopeUrlsOrdered read(JsonReader in)
            throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each value starts null and only a non-null JSON value for its key changes it; for a
            // repeated key, the last non-null value wins.
            String _fullSearch = null;
            String _searchOnly = null;
            String _listingOnly = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "full_search":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        _fullSearch = stringAdapter.read(in);
                        break;
                    case "search_only":
                        // A switch shares one scope across its cases, so each case needs its own
                        // local name, all tied to the one stringAdapter field.
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = gson.getAdapter(String.class);
                        }
                        _searchOnly = stringAdapter0.read(in);
                        break;
                    case "listing_only":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
                        }
                        _listingOnly = stringAdapter1.read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Argument order must follow the constructor's fullSearch, searchOnly, listingOnly;
            // since all three are Strings, a swap would compile and silently exchange links.
            return new SearchScopeUrlsOrderedImpl(_fullSearch, _searchOnly, _listingOnly);
        }
    }
}
