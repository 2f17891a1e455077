/*
 * Final subclass of AutoSponsoredResultValue forwarding a restaurant id, a ResultSet and a
 * Restaurant list unchanged.
 */
package com.garvotia.search.json;

import java.util.List;

final class SearchPageResultImpl extends AutoSponsoredResultValue {

    SearchPageResultImpl(
            String restaurantId,
            ResultSet resultSet,
            List<Restaurant> restaurants) {
        super(restaurantId, resultSet, restaurants);
    }
}
