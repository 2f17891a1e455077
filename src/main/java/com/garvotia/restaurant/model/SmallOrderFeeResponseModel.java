/*
 * Immutable MinimumOrder describing a small-order charge: a name, a description, a minimum order
 * value in cents and the FlatFee that goes with it. Every accessor returns its field as stored,
 * and each field may be null. equals and hashCode both use all four values in one fixed order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class SmallOrderFeeResponseModel extends MinimumOrder {

    // Attributes
    private final String name;
    private final String description;
    /**
     * Boxed Integer, so null is allowed and must be checked before unboxing; equals compares it by
     * value, so separately boxed 1500 and 1500 match.
     */
    private final Integer minimumOrderValueCents;
    private final FlatFee fee;

    /**
     * Class Constructor for SmallOrderFeeResponseModel
     */
    SmallOrderFeeResponseModel(final String name,
                               final String description,
                               final Integer minimumOrderValueCents,
                               final FlatFee fee) {
        this.name = name;
        this.description = description;
        this.minimumOrderValueCents = minimumOrderValueCents;
        this.fee = fee;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public String description() {
        return this.description;
    }

    @Override
    @SerializedName("minimum_order_value_cents")
    public Integer minimumOrderValueCents() {
        return this.minimumOrderValueCents;
    }

    @Override
    public FlatFee fee() {
        return this.fee;
    }

    @Override
    public String toString() {
        return "SmallOrderFeeResponseModel{" +
                "name=" + name + ", " +
                "description=" + description + ", " +
                "minimumOrderValueCents=" + minimumOrderValueCents + ", " +
                "fee=" + fee +
                "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any MinimumOrder with equal name, description, minimum value and fee matches, even
        // another implementation; two nulls count as equal.
        if (object instanceof MinimumOrder) {
            MinimumOrder that = (MinimumOrder) object;
            return (this.name == null ? that.name() == null :
                    this.name.equals(that.name())) &&
                    (this.description == null ? that.description() == null :
                    this.description.equals(that.description())) &&
                    (this.minimumOrderValueCents == null ? that.minimumOrderValueCents() == null :
                    this.minimumOrderValueCents.equals(that.minimumOrderValueCents())) &&
                    (this.fee == null ? that.fee() == null :
                    this.fee.equals(that.fee()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same field order as equals, so equal objects give equal hashes; a null field contributes
        // 0.
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (minimumOrderValueCents == null) ? 0 : this.minimumOrderValueCents.hashCode();
        h *= 1000003;
        h ^= (fee == null) ? 0 : this.fee.hashCode();
        return h;
    }
}
