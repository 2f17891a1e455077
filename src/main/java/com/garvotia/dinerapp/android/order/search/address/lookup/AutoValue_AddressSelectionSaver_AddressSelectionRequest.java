/*
 * Bundles the selected order-type toggle state, a list of saved-address selection options and an
 * optional saved address as a value. The constructor rejects a null toggle state or list, and
 * equals, hashCode and toString each cover all three fields in declaration order, with
 * savedAddress the only one that may be null.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputOptionsToggleView;
import java.util.List;

/**
 * Value class for AddressSelectionSaver.AddressSelectionRequest, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_AddressSelectionSaver_AddressSelectionRequest extends AddressSelectionSaver.AddressSelectionRequest {
    private final AddressInputOptionsToggleView.ToggleState orderTypeOption;
    private final List<AddressInputSavedAddressSelectionModel> options;
    private final GHSIAddressDataModel savedAddress;

    AutoValue_AddressSelectionSaver_AddressSelectionRequest(AddressInputOptionsToggleView.ToggleState orderTypeOption, List<AddressInputSavedAddressSelectionModel> options, GHSIAddressDataModel savedAddress) {
        // Null checks run in field order, so when both the toggle state and the list are null the
        // exception names orderTypeOption.
        if (orderTypeOption == null) {
            throw new NullPointerException("Null orderTypeOption");
        }
        this.orderTypeOption = orderTypeOption;
        if (options == null) {
            throw new NullPointerException("Null options");
        }
        // The list reference is stored as passed, with no copy, so later changes the caller makes
        // to it also change getOptions, equals and hashCode of this request.
        this.options = options;
        this.savedAddress = savedAddress;
    }

    @Override
    public AddressInputOptionsToggleView.ToggleState getOrderTypeOption() {
        return orderTypeOption;
    }

    @Override
    public List<AddressInputSavedAddressSelectionModel> getOptions() {
        return options;
    }

    @Override
    public GHSIAddressDataModel getSavedAddress() {
        return savedAddress;
    }

    @Override
    public String toString() {
        return "AddressSelectionRequest{"
            + "orderTypeOption=" + orderTypeOption + ", "
            + "options=" + options + ", "
            + "savedAddress=" + savedAddress
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AddressSelectionSaver.AddressSelectionRequest) {
            AddressSelectionSaver.AddressSelectionRequest that = (AddressSelectionSaver.AddressSelectionRequest) o;
            // Options compare through List.equals, so the same elements in a different order make
            // two requests unequal. A null savedAddress matches only another null one.
            return this.orderTypeOption.equals(that.getOrderTypeOption())
                && this.options.equals(that.getOptions())
                && (this.savedAddress == null ? that.getSavedAddress() == null : this.savedAddress.equals(that.getSavedAddress()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 multiply-and-xor fold over the three fields in order, and a null
        // savedAddress contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= orderTypeOption.hashCode();
        h *= 1000003;
        h ^= options.hashCode();
        h *= 1000003;
        h ^= (savedAddress == null) ? 0 : savedAddress.hashCode();
        return h;
    }
}
