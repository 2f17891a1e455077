/*
 * Package-private base that keeps the three add-on values in final fields and builds equality,
 * hashing and a debug string from them.
 */
package com.garvotia.order.model;

import com.garvotia.cart.RewardsAction;

abstract class AddOnBase extends AddOn {

    AddOnBase(String id, String restaurantId, RewardsAction rewardsAction) {
        this.id = id;
        this.restaurantId = restaurantId;
        this.type = rewardsAction;
    }

    private final String id;
    public String getId() {
        return id;
    }

    private final String restaurantId;
    public String getRestaurantId() {
        return restaurantId;
    }

    private final RewardsAction type;
    public RewardsAction getType() {
        return type;
    }

    /**
     * Prints the values as given, a null showing as null, for example AddOnResponseModel{id=a,
     * restaurantId=r, type=null}.
     */
    @Override
    public String toString() {
        return "AddOnResponseModel{"
                + "id=" + id + ", "
                + "restaurantId=" + restaurantId + ", "
                + "type=" + type
                + "}";
    }

    /**
     * Equal to any AddOn whose getters return equal id, restaurantId and type, not only to
     * AddOnBase subclasses; a null field matches only a null getter result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AddOn) {
            AddOn that = (AddOn) o;
            return (id == null ? that.getId() == null : id.equals(that.getId()))
                    && (restaurantId == null ? that.getRestaurantId() == null : restaurantId.equals(that.getRestaurantId()))
                    && (type == null ? that.getType() == null : type.equals(that.getType()));
        }
        return false;
    }

    /**
     * Folds id, restaurantId and type into h in that order, multiplying by 1000003 before each
     * XOR; a null field XORs in 0, and int overflow wraps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (restaurantId == null) ? 0 : restaurantId.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        return h;
    }

}
