/*
 * Stores the three favorite-entry values and gives FavoriteRestaurantResponse value semantics.
 * Equality and hashing use all three fields, and each field may be null.
 */
package com.garvotia.favorites.response;

import com.google.gson.annotations.SerializedName;

abstract class FavoriteRestaurantResponseValue extends FavoriteRestaurantResponse {

    /**
     * There are no null checks, because the reader passes null for any absent key, so every field
     * is optional here.
     */
    FavoriteRestaurantResponseValue(String id,
                                    String restaurantId,
                                    Long createTime) {
        this.id = id;
        this.restaurantId = restaurantId;
        this.createTime = createTime;
    }

    private final String id;
    private final String restaurantId;
    private final Long createTime;

    @Override
    public String getId() {
        return id;
    }

    @Override
    @SerializedName("restaurant_id")
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    @SerializedName("create_time")
    public Long getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        return "FavoriteRestaurantResponseModel{"
                + "id=" + id + ", "
                + "restaurantId=" + restaurantId + ", "
                + "createTime=" + createTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any FavoriteRestaurantResponse through its getters. Two nulls in a field count
        // as equal; a null and a value do not.
        if (o instanceof FavoriteRestaurantResponse) {
            FavoriteRestaurantResponse that = (FavoriteRestaurantResponse) o;
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.restaurantId == null) ? (that.getRestaurantId() == null)
                    : this.restaurantId.equals(that.getRestaurantId()))
                    && ((this.createTime == null) ? (that.getCreateTime() == null)
                    : this.createTime.equals(that.getCreateTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is XORed in, and the running value is multiplied by 1000003 between fields,
        // wrapping on int overflow. A null contributes 0, so a null createTime and a createTime of
        // 0L hash the same even though they are not equal.
        int h = 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (restaurantId == null) ? 0 : restaurantId.hashCode();
        h *= 1000003;
        h ^= (createTime == null) ? 0 : createTime.hashCode();
        return h;
    }
}
