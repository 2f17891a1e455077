/*
 * Final concrete class that the list adapter creates; it adds nothing beyond its parent's
 * constructor.
 */
package com.garvotia.favorites.response;

import java.util.List;

final class FavoriteListResponseImpl extends FavoriteListResponseBase {

    FavoriteListResponseImpl(List<FavoriteRestaurantResponse> favoriteRestaurants) {
        super(favoriteRestaurants);
    }

}
