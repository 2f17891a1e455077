/*
 * Immutable pairing of an address input presentation model with an optional address, exposed as an
 * AddressSearchState through getInput and getModel. The presentation model is required, while the
 * address may be null. equals, hashCode and toString each take both values into account.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputPresentationModel;

final class AddressSelectionResult
        extends AddressSearchStateLoader.AddressSearchState {
    private final AddressInputPresentationModel presentationModel;
    private final GHSIAddressDataModel address;

    AddressSelectionResult(
            AddressInputPresentationModel presentationModel,
            GHSIAddressDataModel address) {
        // Rejecting a null model here lets equals and hashCode call it without checks.
        if (presentationModel == null) {
            throw new NullPointerException("Null presentationModel");
        }
        this.presentationModel = presentationModel;
        this.address = address;
    }

    @Override
    public AddressInputPresentationModel getInput() {
        return presentationModel;
    }

    @Override
    public GHSIAddressDataModel getModel() {
        return address;
    }

    @Override
    public String toString() {
        return "Result{"
                + "presentationModel=" + presentationModel
                + ", address=" + address
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any AddressSearchState through its getters, so an instance of another
        // subclass with equal values counts as equal.
        if (o instanceof AddressSearchStateLoader.AddressSearchState) {
            AddressSearchStateLoader.AddressSearchState that = (AddressSearchStateLoader.AddressSearchState) o;
            return (this.presentationModel.equals(that.getInput()))
                    && ((this.address == null) ? (that.getModel() == null) : this.address.equals(that.getModel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 then XORs in that field's hash; a
        // null address adds 0.
        int h = 1;
        h *= 1000003;
        h ^= this.presentationModel.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        return h;
    }
}
