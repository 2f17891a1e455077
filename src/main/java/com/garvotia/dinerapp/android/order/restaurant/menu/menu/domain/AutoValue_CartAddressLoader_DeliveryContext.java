/*
 * Immutable pairing of a delivery address with a flag telling whether the order is delivery,
 * compared by value. The constructor rejects a null address, which lets equals and hashCode call
 * address methods without null checks.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

/**
 * Value class for CartAddressLoader.DeliveryContext, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_CartAddressLoader_DeliveryContext extends CartAddressLoader.DeliveryContext {
    private final GHSIAddressDataModel address;
    private final boolean delivery;

    AutoValue_CartAddressLoader_DeliveryContext(GHSIAddressDataModel address, boolean delivery) {
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        this.delivery = delivery;
    }

    @Override
    public GHSIAddressDataModel getAddress() {
        return address;
    }

    @Override
    public boolean isDelivery() {
        return delivery;
    }

    @Override
    public String toString() {
        return "DeliveryContext{"
            + "address=" + address + ", "
            + "delivery=" + delivery
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CartAddressLoader.DeliveryContext) {
            CartAddressLoader.DeliveryContext that = (CartAddressLoader.DeliveryContext) o;
            // Accepts any DeliveryContext, not only this class, and compares through its getters,
            // so another subclass with the same address and flag is equal.
            return this.address.equals(that.getAddress())
                && this.delivery == that.isDelivery();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. So two contexts
        // with the same address but different flags hash differently.
        h ^= delivery ? 1231 : 1237;
        return h;
    }
}
