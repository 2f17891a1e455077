/*
 * Final subclass of SearchResult forwarding an id, a ResultSet, a Pagination, a Restaurant list
 * and a SponsoredResult to the superclass in that order.
 */
package com.garvotia.search.json;

import java.util.List;

final class SearchResultPageImpl extends SearchResult {

    SearchResultPageImpl(
            String restaurantId,
            ResultSet patchDate,
            Pagination sponsoredMetatrendSearchId,
            List<Restaurant> restaurantList,
            SponsoredResult sponsoredResult) {
        super(restaurantId, patchDate, sponsoredMetatrendSearchId, restaurantList, sponsoredResult);
    }
}
