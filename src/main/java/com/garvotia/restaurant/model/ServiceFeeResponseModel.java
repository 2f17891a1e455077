/*
 * Immutable OrderFees2 made of a name, a description and two FlatFee values, one for delivery and
 * one for pickup. Each accessor returns its field as stored, and every field may be null. equals,
 * hashCode and toString each cover all four values in the same order, so a maintainer adding a
 * field must add it to all three.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class ServiceFeeResponseModel extends OrderFees2 {

    // Attributes
    private final String name;
    private final String description;
    /**
     * Either fee may be null; equals then matches it only against a null fee on the other side.
     */
    private final FlatFee deliveryFee;
    private final FlatFee pickupFee;

    /**
     * Class constructor for ServiceFeeResponseModel
     */
    ServiceFeeResponseModel(final String name,
                            final String description,
                            final FlatFee deliveryFee,
                            final FlatFee pickupFee) {
        this.name = name;
        this.description = description;
        this.deliveryFee = deliveryFee;
        this.pickupFee = pickupFee;
    }

    /**
     * currencyCode() returns the name field, so the first constructor argument is what callers
     * read as the currency code.
     */
    @Override
    public String currencyCode() {
        return this.name;
    }

    @Override
    public String feeDescription() {
        return this.description;
    }

    @Override
    @SerializedName("delivery_fee")
    public FlatFee deliveryFee() {
        return this.deliveryFee;
    }

    @Override
    @SerializedName("pickup_fee")
    public FlatFee pickupFee() {
        return this.pickupFee;
    }

    @Override
    public String toString() {
        return "ServiceFeeResponseModel{" +
                "name=" + name + ", " +
                "description=" + description + ", " +
                "deliveryFee=" + deliveryFee + ", " +
                "pickupFee=" + pickupFee +
                "}";
    }

    /**
     * Any OrderFees2 with the same four accessor values is equal, whatever its class. All four must
     * match, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof OrderFees2) {
            OrderFees2 that = (OrderFees2) object;
            // Reads the other object only through OrderFees2 accessors, so any implementation
            // whose currencyCode, feeDescription and both fees match is equal.
            return (this.name == null ? that.currencyCode() == null :
                    this.name.equals(that.currencyCode())) &&
                    (this.description == null ? that.feeDescription() == null :
                    this.description.equals(that.feeDescription())) &&
                    (this.deliveryFee == null ? that.deliveryFee() == null :
                    this.deliveryFee.equals(that.deliveryFee())) &&
                    (this.pickupFee == null ? that.pickupFee() == null :
                    this.pickupFee.equals(that.pickupFee()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash order name, description, deliveryFee, pickupFee matches the order equals compares
        // them; changing one without the other breaks the rule that equal objects share a hash.
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (deliveryFee == null) ? 0 : this.deliveryFee.hashCode();
        h *= 1000003;
        h ^= (pickupFee == null) ? 0 : this.pickupFee.hashCode();
        return h;
    }
}
