package com.garvotia.checkout.model2;

/**
 * Final AbstractAddress type; it only forwards the fourteen values in the parent's order.
 */
final class AddressImpl extends AbstractAddress {

  AddressImpl(String streetAddress1, String crossStreets, String streetAddress2, String locality,
      String region, String postalCode, String deliveryInstructions, String name, String phone,
      String email, String country, Boolean greenIndicated, String latitude, String longitude) {
    super(streetAddress1, crossStreets, streetAddress2, locality, region, postalCode, deliveryInstructions, name, phone, email, country, greenIndicated, latitude, longitude);
  }
}
