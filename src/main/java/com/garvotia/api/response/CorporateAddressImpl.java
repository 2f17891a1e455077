/*
 * Concrete address value with fifteen fields, all Strings except the Long time-zone offset.
 */
package com.garvotia.api.response;

/**
 * Final CorporateAddress type; it only forwards its values in the parent's order.
 */
final class CorporateAddressImpl extends AbstractCorporateAddress {

  /**
   * No argument is checked here; a null timeZoneOffset passes through like any other null.
   */
  CorporateAddressImpl(String id, String name, String streetAddress1, String streetAddress2, String addressCountry, String addressLocality, String addressRegion, String crossStreets, String postalCode, String deliveryInstructions, String timeZoneId, Long timeZoneOffset, String latitude, String longitude, String phone) {
    super(id, name, streetAddress1, streetAddress2, addressCountry, addressLocality, addressRegion, crossStreets, postalCode, deliveryInstructions, timeZoneId, timeZoneOffset, latitude, longitude, phone);
  }
}
