package com.garvotia.recommendation.model;

/**
 * The concrete type that AddressTypeAdapter.read returns; the seven strings pass to the superclass
 * in order.
 */
final class AddressImpl extends AbstractAddress {
    AddressImpl(String addressCountry, String addressLocality, String addressRegion, String postalCode, String streetAddress, String latitude, String longitude) {
        super(addressCountry, addressLocality, addressRegion, postalCode, streetAddress, latitude, longitude);
    }
}
