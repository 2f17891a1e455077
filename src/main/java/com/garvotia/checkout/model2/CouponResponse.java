/*
 * Holds one coupon's six values as immutable fields and serves them through the Coupon accessors,
 * with value-based toString, equals and hashCode. The class is abstract and its constructor
 * package-private, so instances come only from subclasses in this package. equals accepts any
 * Coupon and compares each field with the other object's accessor. hashCode mixes the same six
 * fields in declaration order.
 */
package com.garvotia.checkout.model2;

import com.google.gson.annotations.SerializedName;

abstract class CouponResponse extends Coupon {

    private final String id;
    private final String couponId;
    private final String description;
    private final Integer amount;
    private final String restaurantId;
    private final Integer minimumAmount;

    /**
     * Arguments are stored as given with no null checks, so any of the six values, including the
     * boxed amounts, may be null.
     */
    CouponResponse(String id, String couponId, String description, Integer amount, String restaurantId, Integer minimumAmount) {
        this.id = id;
        this.couponId = couponId;
        this.description = description;
        this.amount = amount;
        this.restaurantId = restaurantId;
        this.minimumAmount = minimumAmount;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    @SerializedName("coupon_id")
    public String couponId() {
        return couponId;
    }

    /**
     * name() is backed by the description field, and equals pairs description with that.name() to
     * match.
     */
    @Override
    public String name() {
        return description;
    }

    @Override
    public Integer amount() {
        return amount;
    }

    @Override
    @SerializedName("restaurant_id")
    public String restaurantId() {
        return restaurantId;
    }

    @Override
    @SerializedName("minimum_amount")
    public Integer minimumAmount() {
        return minimumAmount;
    }

    @Override
    public String toString() {
        // The label reads CouponResponseModel, and the value returned by name() is printed as
        // description.
        return "CouponResponseModel{"
                + "id=" + id + ", "
                + "couponId=" + couponId + ", "
                + "description=" + description + ", "
                + "amount=" + amount + ", "
                + "restaurantId=" + restaurantId + ", "
                + "minimumAmount=" + minimumAmount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Coupon) {
            Coupon that = (Coupon) o;
            // Each clause treats two nulls as equal and a null on one side only as unequal; the &&
            // chain stops at the first field that differs.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.couponId == null) ? (that.couponId() == null) : this.couponId.equals(that.couponId()))
                    && ((this.description == null) ? (that.name() == null) : this.description.equals(that.name()))
                    && ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
                    && ((this.restaurantId == null) ? (that.restaurantId() == null) : this.restaurantId.equals(that.restaurantId()))
                    && ((this.minimumAmount == null) ? (that.minimumAmount() == null) : this.minimumAmount.equals(that.minimumAmount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, with int overflow wrapping silently, then XORs in one
        // field's hash, a null counting as 0, so the order of the fields affects the result.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (couponId == null) ? 0 : this.couponId.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : this.amount.hashCode();
        h *= 1000003;
        h ^= (restaurantId == null) ? 0 : this.restaurantId.hashCode();
        h *= 1000003;
        h ^= (minimumAmount == null) ? 0 : this.minimumAmount.hashCode();
        return h;
    }
}
