/*
 * Holds one favourite-restaurant record as three strings: an id, a restaurant id and a creation
 * time kept as text rather than parsed. Any of them may be null. equals compares all three
 * null-safely against any FavoriteRestaurant's getters, and hashCode mixes them in the same order.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class DinerFavoriteRestaurantResponseModel extends FavoriteRestaurant {

    private final String id;

    private final String restaurantId;

    /**
     * Kept as a String, so equals compares the exact text; two renderings of the same instant in
     * different formats are not equal.
     */
    private final String createTime;

    DinerFavoriteRestaurantResponseModel(String id, String restaurantId, String createTime) {
        this.id = id;
        this.restaurantId = restaurantId;
        this.createTime = createTime;
    }

    @Override
    public String getId() {
        return id;
    }

    @SerializedName("restaurant_id")
    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    @SerializedName("create_time")
    @Override
    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        return "DinerFavoriteRestaurantResponseModel{"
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
        // Matches any FavoriteRestaurant by its getter values; a null o fails instanceof and
        // returns false.
        if (o instanceof FavoriteRestaurant) {
            FavoriteRestaurant that = (FavoriteRestaurant) o;
            // Both null counts as equal for a field, and one null fails the whole match. For
            // example, id "a" with a null restaurantId matches only another entry whose id is "a"
            // and whose getRestaurantId() is null.
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.restaurantId == null) ? (that.getRestaurantId() == null) : this.restaurantId.equals(that.getRestaurantId()))
                    && ((this.createTime == null) ? (that.getCreateTime() == null) : this.createTime.equals(that.getCreateTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same per-field XOR-then-multiply by 1000003 as the other models, with 0 for null fields
        // and int overflow wrapping; the last field is XORed in without a final multiply.
        int h = 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (restaurantId == null) ? 0 : this.restaurantId.hashCode();
        h *= 1000003;
        h ^= (createTime == null) ? 0 : this.createTime.hashCode();
        return h;
    }

}
