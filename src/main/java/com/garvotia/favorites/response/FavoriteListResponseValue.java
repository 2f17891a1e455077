/*
 * Holds the favorite list and gives FavoriteListResponse value semantics: toString, equals and
 * hashCode depend only on that list.
 */
package com.garvotia.favorites.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class FavoriteListResponseValue extends FavoriteListResponse{

    /**
     * Rejects null so that equals and hashCode can call the list directly; the JSON reader passes
     * an empty list instead of null.
     */
    FavoriteListResponseValue(List<FavoriteRestaurantResponse> favoriteRestaurants) {
        if (favoriteRestaurants == null) {
            throw new NullPointerException("Null favoriteRestaurants");
        }
        this.favoriteRestaurants = favoriteRestaurants;
    }

    private final List<FavoriteRestaurantResponse> favoriteRestaurants;

    @Override
    @SerializedName("favorite_restaurants")
    public List<FavoriteRestaurantResponse> getFavoriteRestaurants() {
        return favoriteRestaurants;
    }

    @Override
    public String toString() {
        return "FavoriteListResponseModel{"
                + "favoriteRestaurants=" + favoriteRestaurants
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any FavoriteListResponse through its getter, so equality depends on list
        // contents, not on class.
        if (o instanceof FavoriteListResponse) {
            FavoriteListResponse that = (FavoriteListResponse) o;
            return (this.favoriteRestaurants.equals(that.getFavoriteRestaurants()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For an empty list, whose hash is 1, the result is 1000003 ^ 1 = 1000002.
        int h = 1000003;
        h ^= this.favoriteRestaurants.hashCode();
        return h;
    }
}
