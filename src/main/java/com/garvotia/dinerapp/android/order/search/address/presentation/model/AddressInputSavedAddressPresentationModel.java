/*
 * Immutable saved address made of id, label and body text; create() hands them to the AutoValue
 * class, which throws NullPointerException if any is null.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.model;

public abstract class AddressInputSavedAddressPresentationModel {
    public static AddressInputSavedAddressPresentationModel create(String id, String label, String body) {
        return new AutoValueAddressInputSavedAddressPresentationModel(id, label, body);
    }

    public abstract String getAddressId();
    public abstract String getAddressLabel();
    public abstract String getAddressBody();
}
