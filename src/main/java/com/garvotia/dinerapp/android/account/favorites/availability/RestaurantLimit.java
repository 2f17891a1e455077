/*
 * Supplies the fixed maximum of 40 restaurants for favorite availability requests.
 */
package com.garvotia.dinerapp.android.account.favorites.availability;

public class RestaurantLimit {
    static final int DEFAULT_LIMIT = 40;

    RestaurantLimit() {}

    int getLimit() {
        return DEFAULT_LIMIT;
    }
}
