/*
 * Serializes a search listing page, made up of an id, result statistics, pagination, a restaurant
 * list and a sponsored result, to a snake_case JSON object and parses it back through a
 * hand-written Gson TypeAdapter. The write method emits five keys in a fixed order and delegates
 * each value, nested objects included, to adapters from the injected Gson. The read method gathers
 * keys in any order into locals and builds a SearchResultPageImpl. Adapters are cached lazily in
 * volatile fields that both directions share, so nested types use whatever adapters that Gson has
 * registered.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Abstract base that forwards its five constructor values to SearchListingResponseModel; the
 * static nested adapter does not depend on it.
 */
abstract class SearchResult extends SearchListingResponseModel {
    SearchResult(String listingId, ResultSet resultSet, Pagination pagination, List<Restaurant> restaurants,
                 SponsoredResult sponsoredResult) {
        super(listingId, resultSet, pagination, restaurants, sponsoredResult);
    }

    /**
     * Declared for SearchListing values; apart from its adapter cache it holds no state, so one
     * instance can be reused.
     */
    public static final class SearchResultAdapter extends TypeAdapter<SearchListing> {
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * The stats, pager and sponsored_result keys map to ResultSet, Pagination and
         * SponsoredResult, each written as a nested object by its own Gson adapter.
         */
        private volatile TypeAdapter<ResultSet> statsAdapter;
        private volatile TypeAdapter<Pagination> pagerAdapter;
        private volatile TypeAdapter<List<Restaurant>> resultsAdapter;
        private volatile TypeAdapter<SponsoredResult> sponsoredResultAdapter;
        private final Gson gson;
        public SearchResultAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter writer, SearchListing searchListing) throws IOException {
            if (searchListing == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("listing_id");
            if (searchListing.getListingId() == null) {
                writer.nullValue();

            } else {

                // The volatile field is copied to a local so it is read once; the first call
                // fetches and stores the String adapter for later calls.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, searchListing.getListingId());
            }
            writer.name("stats");
            if (searchListing.getResultSet() == null) {
                writer.nullValue();
            } else {

                TypeAdapter<ResultSet> statsAdapter = this.statsAdapter;
                if (statsAdapter == null) {
                    statsAdapter = gson.getAdapter(ResultSet.class);
                    this.statsAdapter = statsAdapter;
                }
                statsAdapter.write(writer, searchListing.getResultSet());
            }
            writer.name("pager");
            if (searchListing.getPagination() == null) {
                writer.nullValue();
            } else {

                TypeAdapter<Pagination> pagerAdapter = this.pagerAdapter;
                if (pagerAdapter == null) {
                    pagerAdapter = gson.getAdapter(Pagination.class);
                    this.pagerAdapter = pagerAdapter;
                }
                pagerAdapter.write(writer, searchListing.getPagination());
            }
            writer.name("results");
            if (searchListing.getRestaurants() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<Restaurant>> resultsAdapter = this.resultsAdapter;
                // The TypeToken keeps the Restaurant element type, so each result is written by
                // Gson's Restaurant adapter; the unchecked cast narrows the TypeAdapter<?> that
                // getAdapter returns.
                if (resultsAdapter == null) {
                    //noinspection unchecked
                    resultsAdapter = (TypeAdapter<List<Restaurant>>) gson.getAdapter(TypeToken
                            .getParameterized(List.class, Restaurant.class));
                    this.resultsAdapter = resultsAdapter;
                }
                resultsAdapter.write(writer, searchListing.getRestaurants());
            }
            writer.name("sponsored_result");
            if (searchListing.getSponsoredResult() == null) {
                writer.nullValue();
            } else {

                TypeAdapter<SponsoredResult> sponsoredResultAdapter = this.sponsoredResultAdapter;
                if (sponsoredResultAdapter == null) {
                    sponsoredResultAdapter = gson.getAdapter(SponsoredResult.class);
                    this.sponsoredResultAdapter = sponsoredResultAdapter;
                }
                sponsoredResultAdapter.write(writer, searchListing.getSponsoredResult());

            }
            writer.endObject();
        }
        @Override
        public SearchListing read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // The results default to an immutable empty list, so a missing or null results key
            // reads back as an empty list rather than null, while the other four fields stay null.
            List<Restaurant> restaurants = Collections.emptyList();
            String listingId = null;
            ResultSet resultSet = null;
            Pagination pagination = null;
            SponsoredResult sponsoredResult = null;
            while (reader.hasNext()) {
                String fieldName = reader.nextName();
                // An explicit null is consumed and ignored, keeping the default; a repeated
                // non-null key overwrites the earlier value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (fieldName) {
                    case "listing_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        listingId = stringAdapter.read(reader);
                        break;
                    }
                    case "stats": {
                        TypeAdapter<ResultSet> statsAdapter = this.statsAdapter;
                        if (statsAdapter == null) {
                            statsAdapter = gson.getAdapter(ResultSet.class);
                            this.statsAdapter = statsAdapter;
                        }
                        resultSet = statsAdapter.read(reader);
                        break;
                    }
                    case "pager": {
                        TypeAdapter<Pagination> pagerAdapter = this.pagerAdapter;
                        if (pagerAdapter == null) {
                            pagerAdapter = gson.getAdapter(Pagination.class);
                            this.pagerAdapter = pagerAdapter;
                        }
                        pagination = pagerAdapter.read(reader);
                        break;
                    }
                    case "results": {
                        TypeAdapter<List<Restaurant>> resultsAdapter = this.resultsAdapter;
                        if (resultsAdapter == null) {
                            //noinspection unchecked
                            resultsAdapter = (TypeAdapter<List<Restaurant>>) gson
                                    .getAdapter(TypeToken.getParameterized(List.class, Restaurant.class));
                            this.resultsAdapter = resultsAdapter;
                        }
                        // Replaces the empty default with the list built by Gson's collection
                        // adapter, so an empty JSON array and a missing key both give an empty
                        // list.
                        restaurants = resultsAdapter.read(reader);
                        break;
                    }
                    case "sponsored_result": {
                        TypeAdapter<SponsoredResult> sponsoredResultAdapter = this.sponsoredResultAdapter;
                        if (sponsoredResultAdapter == null) {
                            sponsoredResultAdapter = gson.getAdapter(SponsoredResult.class);
                            this.sponsoredResultAdapter = sponsoredResultAdapter;
                        }
                        sponsoredResult = sponsoredResultAdapter.read(reader);
                        break;
                    }
                    // Unrecognised keys have their entire value skipped so that parsing continues
                    // with the next key.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            // The arguments follow the SearchResult constructor order, which matches the key order
            // used by write.
            return new com.garvotia.search.json.SearchResultPageImpl(listingId, resultSet, pagination, restaurants, sponsoredResult);
        }
    }
}
