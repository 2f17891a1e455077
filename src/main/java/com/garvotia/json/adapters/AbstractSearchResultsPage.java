/*
 * Converts one page of search results between SearchResult objects and a JSON object with the keys
 * stats, pager, bread_crumb, sorts and results. Each member goes to the adapter the shared Gson
 * instance supplies for its type, fetched on first use and cached in a volatile field. The two
 * list types are built with TypeToken.getParameterized. On reading, the lists default to immutable
 * empty lists and the three objects default to null, and an OrderGroupValue is built from what was
 * found.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model2.SortOption2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Passes its five arguments unchanged, in order, to OrderHistoryResultResponseModel; the nested
 * adapter does not touch this class.
 */
abstract class AbstractSearchResultsPage extends OrderHistoryResultResponseModel {
    AbstractSearchResultsPage(SearchMetadata stats, Pagination pager, SearchQuery breadCrumb, List<SortOption2> sorts, List<Order> results) {
        super(stats, pager, breadCrumb, sorts, results);
    }

    public static final class SearchResultsPageTypeAdapter extends TypeAdapter<SearchResult> {
        private final Gson gson;
        private volatile TypeAdapter<SearchMetadata> searchMetadataAdapter;
        private volatile TypeAdapter<Pagination> paginationAdapter;
        private volatile TypeAdapter<SearchQuery> searchQueryAdapter;
        private volatile TypeAdapter<List<SortOption2>> sortOptionListAdapter;
        private volatile TypeAdapter<List<Order>> orderListAdapter;

        public SearchResultsPageTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, SearchResult value) throws IOException {
            // One raw local serves every branch, so each branch must pair it with a value of the
            // adapter's type; raw calls are not type-checked.
            TypeAdapter adapter;
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                // Keys are written in this fixed order; stats is filled from summary(), sorts from
                // restaurants() and results from orders().
                writer.name("stats");
                if (value.summary() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.searchMetadataAdapter;
                    if (adapter == null) {
                        adapter = this.searchMetadataAdapter = this.gson.getAdapter(SearchMetadata.class);
                    }

                    adapter.write(writer, value.summary());
                }

                writer.name("pager");
                if (value.pagination() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.paginationAdapter;
                    if (adapter == null) {
                        adapter = this.paginationAdapter = this.gson.getAdapter(Pagination.class);
                    }

                    adapter.write(writer, value.pagination());
                }

                writer.name("bread_crumb");
                if (value.breadCrumb() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.searchQueryAdapter;
                    if (adapter == null) {
                        adapter = this.searchQueryAdapter = this.gson.getAdapter(SearchQuery.class);
                    }

                    adapter.write(writer, value.breadCrumb());
                }

                writer.name("sorts");
                if (value.restaurants() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.sortOptionListAdapter;
                    if (adapter == null) {
                        // getAdapter with a TypeToken returns a wildcard-typed adapter, which
                        // direct assignment to the List<SortOption2> field would not accept, so it
                        // passes through the raw local before being cached.
                        adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, SortOption2.class));
                        this.sortOptionListAdapter = adapter;
                    }

                    adapter.write(writer, value.restaurants());
                }

                writer.name("results");
                if (value.orders() == null) {
                    writer.nullValue();
                } else {
                    adapter = this.orderListAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Order.class));
                        this.orderListAdapter = adapter;
                    }

                    adapter.write(writer, value.orders());
                }

                writer.endObject();
            }
        }

        @Override
        public SearchResult read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                reader.beginObject();
                // Both lists start as Collections.emptyList, which is immutable, so a page whose
                // sorts or results key is missing or null reads as an empty list rather than null;
                // stats, pager and breadCrumb stay null in that case.
                List sorts = Collections.emptyList();
                List results = Collections.emptyList();
                SearchMetadata stats = null;
                Pagination pager = null;
                SearchQuery breadCrumb = null;

                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // JSON nulls are consumed and skipped, so the defaults above are kept.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        continue;
                    }

                    TypeAdapter adapter;
                    switch (name) {
                        case "stats":
                            adapter = this.searchMetadataAdapter;
                            if (adapter == null) {
                                adapter = this.searchMetadataAdapter = this.gson.getAdapter(SearchMetadata.class);
                            }

                            stats = (SearchMetadata) adapter.read(reader);
                            break;
                        case "pager":
                            adapter = this.paginationAdapter;
                            if (adapter == null) {
                                adapter = this.paginationAdapter = this.gson.getAdapter(Pagination.class);
                            }

                            pager = (Pagination) adapter.read(reader);
                            break;
                        case "bread_crumb":
                            adapter = this.searchQueryAdapter;
                            if (adapter == null) {
                                adapter = this.searchQueryAdapter = this.gson.getAdapter(SearchQuery.class);
                            }

                            breadCrumb = (SearchQuery) adapter.read(reader);
                            break;
                        case "results":
                            adapter = this.orderListAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Order.class));
                                this.orderListAdapter = adapter;
                            }

                            // The element type comes from the TypeToken, so each element is read
                            // with Gson's adapter for Order; a value that is not an array makes
                            // the list adapter throw.
                            results = (List) adapter.read(reader);
                            break;
                        case "sorts":
                            adapter = this.sortOptionListAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, SortOption2.class));
                                this.sortOptionListAdapter = adapter;
                            }

                            sorts = (List) adapter.read(reader);
                            break;
                        default:
                            // An unknown key's value is skipped whole, including any nested
                            // objects or arrays.
                            reader.skipValue();
                    }
                }

                reader.endObject();
                // The argument order must stay stats, pager, breadCrumb, sorts, results to match
                // the fields collected above.
                return new OrderGroupValue(stats, pager, breadCrumb, sorts, results);
            }
        }
    }
}
