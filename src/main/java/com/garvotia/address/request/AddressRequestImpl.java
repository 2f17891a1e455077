package com.garvotia.address.request;

/**
 * Final AddressRequest type; it only forwards its values in the parent's order.
 */
final class AddressRequestImpl extends AddressRequestValueBase {

  AddressRequestImpl(String label, String addressLine1, String addressLine2, String crossStreet, String phone, String country, String city, String region, String postalCode, String latitude, String longitude, String specialInstructions) {
    super(label, addressLine1, addressLine2, crossStreet, phone, country, city, region, postalCode, latitude, longitude, specialInstructions);
  }
}
