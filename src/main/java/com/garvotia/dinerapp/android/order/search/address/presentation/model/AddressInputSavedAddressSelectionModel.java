/*
 * List item pairing a saved address with a selection flag, which is its only part that can change
 * after construction, through setSelected.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.model;

import java.util.Objects;

public class AddressInputSavedAddressSelectionModel implements AddressInputItem {

    private final AddressInputSavedAddressPresentationModel address;
    /**
     * Part of equals and hashCode, so changing it changes the item's hash; an item held in a
     * hash-based set or map should not be changed while it is there.
     */
    private boolean selected;

    public AddressInputSavedAddressSelectionModel(AddressInputSavedAddressPresentationModel address, boolean selected) {
        this.address = address;
        this.selected = selected;
    }

    public AddressInputSavedAddressPresentationModel getAddress() {
        return address;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance is never equal to this class, even
        // with the same address and flag.
        if (o == null || getClass() != o.getClass()) return false;
        AddressInputSavedAddressSelectionModel that = (AddressInputSavedAddressSelectionModel) o;
        return selected == that.selected &&
                Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, selected);
    }

    @Override
    public String toString() {
        return "AddressInputSavedAddressSelectionModel{" +
                "address=" + address +
                ", selected=" + selected +
                '}';
    }

    // Adapter view type of a saved address row.
    @Override
    public int getViewType() {
        // Differs from the 4007 returned by search result rows, so an adapter can tell the two row
        // kinds apart.
        return 4006;
    }
}
