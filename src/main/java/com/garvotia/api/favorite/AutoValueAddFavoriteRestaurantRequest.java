/*
 * Final concrete request created by the builder and the Gson adapter; it only forwards
 * restaurantId.
 */
package com.garvotia.api.favorite;

/*default*/ final class AutoValueAddFavoriteRestaurantRequest extends AddFavoriteRestaurantRequestBase {
    AutoValueAddFavoriteRestaurantRequest(final String restaurantId) {
        super(restaurantId);
    }
}
