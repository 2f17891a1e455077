/*
 * Carries the address form's values to AddressInfoValidator: create wraps six strings and the
 * cross-street flag in an AddressInfoValidationModelValue, and the abstract getters read them
 * back.
 */
package com.garvotia.dinerapp.android.account.addressinfo.model;

/**
 * The address form's fields as entered, handed to AddressInfoValidator.
 */
public abstract class AddressInfoValidationModel {

    /**
     * The apartment line and the delivery instructions are not among the arguments, so this model
     * never carries them to the validator.
     */
    public static AddressInfoValidationModel create(String address, String city, String intersection, String zip,
                                                    String phone, String label, boolean crossStreetRequired) {
        return new AddressInfoValidationModelValue(address, city, intersection, zip, phone, label, crossStreetRequired);
    }

    public abstract String getAddress();

    public abstract String getCity();

    public abstract String getIntersection();

    public abstract String getZip();

    public abstract String getPhone();

    public abstract String getLabel();

    public abstract boolean isCrossStreetRequired();
}
