package com.garvotia.json.adapters;

/**
 * Adds no state; the concrete type AddressTypeAdapter.read creates, with the six parts passed to
 * super in order.
 */
final class AddressImpl extends AddressModel {
    AddressImpl(String streetAddress1, String streetAddress2, String city, String state, String postalCode, String country) {
        super(streetAddress1, streetAddress2, city, state, postalCode, country);
    }
}
