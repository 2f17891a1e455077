/*
 * Holds a non-null restaurant id for a favorite-restaurant request and supplies its builder, text
 * form, equality and hash. Both the constructor and the builder's setter reject null, so every
 * built instance carries an id.
 */
package com.garvotia.api.favorite;

import com.google.gson.annotations.SerializedName;

abstract class AddFavoriteRestaurantRequest extends FavoriteRestaurantRequest {
    private final String restaurantId;

    AddFavoriteRestaurantRequest(final String restaurantId) {
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
    }

    /**
     * The annotation mirrors the Gson name on the abstract getter; the hand-written adapter writes
     * the restaurant_id key itself.
     */
    @Override
    @SerializedName("restaurant_id")
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public String toString() {
        return "AddFavoriteRestaurantRequest{restaurantId=" + restaurantId + "}";
    }

    /**
     * Equality accepts any FavoriteRestaurantRequest, not only this subclass, and compares only
     * the restaurant id.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavoriteRestaurantRequest) {
            final FavoriteRestaurantRequest that = (FavoriteRestaurantRequest) o;
            return restaurantId.equals(that.getRestaurantId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For id "a", hashCode 97 XOR 1000003 gives 999970; equal ids always give equal hashes,
        // which keeps this consistent with equals.
        return restaurantId.hashCode() ^ 1000003;
    }

    static final class AddFavoriteRestaurantRequestBuilder extends FavoriteRestaurantRequestBuilder {
        private String restaurantId;

        public FavoriteRestaurantRequestBuilder setRestaurantId(final String restaurantId) {
            if (restaurantId == null) {
                throw new NullPointerException("Null restaurantId");
            }
            this.restaurantId = restaurantId;
            return this;
        }

        @Override
        public FavoriteRestaurantRequest build() {
            // Since setRestaurantId already refuses null, this check fails only when the setter
            // was never called.
            String missing = "";
            if (this.restaurantId == null) {
                missing += " restaurantId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueAddFavoriteRestaurantRequest(this.restaurantId);
        }
    }
}
