/*
 * Final concrete type that the restaurant adapter's read creates; it only passes the three values
 * up to its parent.
 */
package com.garvotia.favorites.response;

final class FavoriteRestaurantResponseImpl extends FavoriteRestaurantResponseBase {

    FavoriteRestaurantResponseImpl(String id, String restaurantId, Long createTime) {
        super(id, restaurantId, createTime);
    }

}
