/*
 * Serializable result of an address choice: a SelectionType fixed at construction plus optional
 * address text, which stays null until withAddressText sets it.
 */
package com.garvotia.dinerapp.android.account;

import java.io.Serializable;

public class AddressSelection implements Serializable{

    private SelectionType selectionType;
    private String addressText;

    public AddressSelection(SelectionType selectionType) {
        this.selectionType = selectionType;
    }

    public AddressSelection withAddressText(String addressText) {
        this.addressText = addressText;
        return this;
    }

    public SelectionType getSelectionType() {
        return selectionType;
    }

    public String getAddressText() {
        return addressText;
    }

    /**
     * Two outcomes: an address was chosen, or pickup was chosen instead.
     */
    public enum SelectionType {
        ADDRESS_SELECTED,
        PICKUP_SELECTED
    }

}
