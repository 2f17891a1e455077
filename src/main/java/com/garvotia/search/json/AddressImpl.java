package com.garvotia.search.json;

/**
 * Adds no state; the concrete type AddressAdapter.read creates, with the seven parts passed to
 * super in order.
 */
final class AddressImpl extends AddressBase {
    AddressImpl(String addressCountry, String addressLocality, String addressRegion, String postalCode, String streetAddress, String latitude, String longitude) {
        super(addressCountry, addressLocality, addressRegion, postalCode, streetAddress, latitude, longitude);
    }
}
