package com.garvotia.api.request;

/**
 * Final AddressDetails type; it only forwards its values in the parent's order.
 */
final class DeliveryAddressImpl extends DeliveryAddress {

  DeliveryAddressImpl(String streetAddress1, String crossStreets, String streetAddress2, String locality, String region, String postalCode, String deliveryInstructions, String name, String phone, String email, String country, Boolean greenIndicated, String latitude, String longitude) {
    super(streetAddress1, crossStreets, streetAddress2, locality, region, postalCode, deliveryInstructions, name, phone, email, country, greenIndicated, latitude, longitude);
  }
}
