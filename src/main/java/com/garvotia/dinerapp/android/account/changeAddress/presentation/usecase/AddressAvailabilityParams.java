/*
 * Immutable value object holding the restaurant id and address that one availability check runs
 * against. Callers create it through AddressAvailabilityUseCase.Params.of. Both fields are
 * rejected when null, which lets equals, hashCode and toString use them without null checks.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

final class AddressAvailabilityParams extends AddressAvailabilityUseCase.Params {

    private final String restaurantId;
    private final GHSIAddressDataModel addressDataModel;

    /**
     * Each null check runs before its field is assigned. A null restaurantId throws before
     * addressDataModel is examined.
     */
    AddressAvailabilityParams(String restaurantId, GHSIAddressDataModel addressDataModel) {
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        if (addressDataModel == null) {
            throw new NullPointerException("Null addressDataModel");
        }
        this.addressDataModel = addressDataModel;
    }

    @Override
    public String restaurantId() {
        return restaurantId;
    }

    @Override
    public GHSIAddressDataModel addressDataModel() {
        return addressDataModel;
    }

    @Override
    public String toString() {
        return "Param{"
            + "restaurantId=" + restaurantId + ", "
            + "addressDataModel=" + addressDataModel
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Params subclass and compares through its accessor methods. Two params are
        // equal only when both the ids and the address models are equal.
        if (o instanceof AddressAvailabilityUseCase.Params) {
            AddressAvailabilityUseCase.Params that = (AddressAvailabilityUseCase.Params) o;
            return (this.restaurantId.equals(that.restaurantId()))
                && (this.addressDataModel.equals(that.addressDataModel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order: start at 1, multiply by 1000003 and XOR restaurantId's hash,
        // then multiply again and XOR the address hash. Int overflow wraps silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.restaurantId.hashCode();
        h$ *= 1000003;
        h$ ^= this.addressDataModel.hashCode();
        return h$;
    }

}
