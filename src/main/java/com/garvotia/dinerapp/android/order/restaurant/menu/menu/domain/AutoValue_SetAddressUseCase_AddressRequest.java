/*
 * Immutable request carrying an address id string and the address it refers to, both non-null.
 * Requests compare field by field, so two built from equal ids and equal addresses behave as the
 * same key in maps and sets.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

/**
 * Value class for SetAddressUseCase.AddressRequest, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_SetAddressUseCase_AddressRequest extends SetAddressUseCase.AddressRequest {
    private final String addressId;
    private final GHSIAddressDataModel address;

    AutoValue_SetAddressUseCase_AddressRequest(String addressId, GHSIAddressDataModel address) {
        // An empty id passes this check; only null is rejected.
        if (addressId == null) {
            throw new NullPointerException("Null addressId");
        }
        this.addressId = addressId;
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
    }

    @Override
    public String getAddressId() {
        return addressId;
    }

    @Override
    public GHSIAddressDataModel getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "AddressRequest{"
            + "addressId=" + addressId + ", "
            + "address=" + address
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SetAddressUseCase.AddressRequest) {
            SetAddressUseCase.AddressRequest that = (SetAddressUseCase.AddressRequest) o;
            // Ids compare as exact strings, so any difference in case or whitespace makes two
            // requests unequal.
            return this.addressId.equals(that.getAddressId())
                && this.address.equals(that.getAddress());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= addressId.hashCode();
        h *= 1000003;
        // Combines the id hash first and then the address hash. Swapping that order would change
        // every hash value but not equality.
        h ^= address.hashCode();
        return h;
    }
}
