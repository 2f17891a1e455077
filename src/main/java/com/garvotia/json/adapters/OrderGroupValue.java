/*
 * Final AbstractSearchResultsPage subclass that passes search metadata, pagination, the query, the
 * available SortOption2 choices and the page's Order list to the parent.
 */
package com.garvotia.json.adapters;

import com.garvotia.checkout.model2.SortOption2;

import java.util.List;

final class OrderGroupValue extends
    AbstractSearchResultsPage {
    OrderGroupValue(SearchMetadata searchMetadata, Pagination pagination, SearchQuery searchQuery, List<SortOption2> sortOptions, List<Order> items) {
        super(searchMetadata, pagination, searchQuery, sortOptions, items);
    }
}
