/*
 * Immutable request value for AddressSelectionSaver, carrying the chosen toggle state, the list of
 * saved address options and an optional address not yet saved. It exposes these through the
 * AddressSelectionRequest getters. equals and hashCode cover all three values, so equal requests
 * compare and hash alike.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputOptionsToggleView;

import java.util.List;

final class AddressSuggestionsParams
        extends AddressSelectionSaver.AddressSelectionRequest {
    private final AddressInputOptionsToggleView.ToggleState toggleState;
    private final List<AddressInputSavedAddressSelectionModel> savedAddresses;
    private final GHSIAddressDataModel unsavedAddress;

    AddressSuggestionsParams(AddressInputOptionsToggleView.ToggleState toggleState,
                                    List<AddressInputSavedAddressSelectionModel> savedAddresses,
                                    GHSIAddressDataModel unsavedAddress) {
        // The toggle state and the option list are required; only the unsaved address may be null.
        if (toggleState == null) {
            throw new NullPointerException("Null toggleState");
        }
        this.toggleState = toggleState;
        if (savedAddresses == null) {
            throw new NullPointerException("Null savedAddresses");
        }
        // The list is stored as given, so later changes by the caller change what equals and
        // hashCode see.
        this.savedAddresses = savedAddresses;
        this.unsavedAddress = unsavedAddress;
    }

    @Override
    public AddressInputOptionsToggleView.ToggleState getOrderTypeOption() {
        return toggleState;
    }

    @Override
    public List<AddressInputSavedAddressSelectionModel> getOptions() {
        return savedAddresses;
    }

    /**
     * Returns the unsavedAddress field, the one value that may be null.
     */
    @Override
    public GHSIAddressDataModel getSavedAddress() {
        return unsavedAddress;
    }

    @Override
    public String toString() {
        return "Param{"
                + "toggleState=" + toggleState
                + ", savedAddresses=" + savedAddresses
                + ", currentUnsavedAddress=" + unsavedAddress
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AddressSelectionRequest with equal getter values counts as equal, not only instances
        // of this class.
        if (o instanceof AddressSelectionSaver.AddressSelectionRequest) {
            AddressSelectionSaver.AddressSelectionRequest that = (AddressSelectionSaver.AddressSelectionRequest) o;
            return (this.toggleState.equals(that.getOrderTypeOption()))
                    && (this.savedAddresses.equals(that.getOptions()))
                    && ((this.unsavedAddress == null) ? (that.getSavedAddress() == null) : this.unsavedAddress.equals(that.getSavedAddress()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each of the three fields, multiplies by 1000003 then XORs in that
        // field's hash, using 0 for a null address.
        int h = 1;
        h *= 1000003;
        h ^= this.toggleState.hashCode();
        h *= 1000003;
        h ^= this.savedAddresses.hashCode();
        h *= 1000003;
        h ^= (unsavedAddress == null) ? 0 : this.unsavedAddress.hashCode();
        return h;
    }
}
