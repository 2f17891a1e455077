/*
 * Gives the package a concrete address-details type to create.
 */
package com.garvotia.address.response;

import java.util.List;
import java.util.Locale;

/**
 * Final AddressDetails type; it only forwards its values in the parent's order.
 */
final class AutoAddressDetails extends AddressDetailsValue {

  AutoAddressDetails(String streetAddress1, String streetAddress2, String establishment, String addressCountry, String neighborhood, String addressLocality, String addressSublocality, String addressRegion, String postalCode, String latitude, String longitude, List<String> types, TimeZoneInfo timeZone, Double pickupRadius, Locale locale) {
    // Argument order must match the parent constructor exactly. Most neighbours are Strings, so a
    // swap would still compile but would store values under the wrong properties.
    super(streetAddress1, streetAddress2, establishment, addressCountry, neighborhood, addressLocality, addressSublocality, addressRegion, postalCode, latitude, longitude, types, timeZone, pickupRadius, locale);
  }
}
