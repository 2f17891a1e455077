/*
 * Gives the package a concrete diner-address type to create.
 */
package com.garvotia.address.response;

/**
 * Final DinerAddress type; it only forwards its values in the parent's order.
 */
final class DinerAddressImpl extends DinerAddressValue {

  DinerAddressImpl(String dinerId, String establishment, String neighborhood, String streetAddress1, String streetAddress2, String crossStreet, String addressSublocality, String addressCountry, String addressLocality, String addressRegion, String postalCode, String latitude, String longitude, String specialInstructions, Long lastUsed, Double pickupRadius, TimeZoneInfo timeZone, Boolean restricted, String businessAddress) {
    // All nineteen values go up unchanged and in the same order. A swap of two adjacent Strings,
    // such as streetAddress1 and streetAddress2, would compile but would mix up the fields.
    super(dinerId, establishment, neighborhood, streetAddress1, streetAddress2, crossStreet, addressSublocality, addressCountry, addressLocality, addressRegion, postalCode, latitude, longitude, specialInstructions, lastUsed, pickupRadius, timeZone, restricted, businessAddress);
  }
}
