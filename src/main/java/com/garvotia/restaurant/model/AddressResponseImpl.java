package com.garvotia.restaurant.model;

/**
 * Concrete final form; the five Strings are forwarded in the parent's order.
 */
final class AddressResponseImpl extends AddressResponseModel2 {
  AddressResponseImpl(String locality, String region, String postalCode, String streetAddress, String country) {
    super(locality, region, postalCode, streetAddress, country);
  }
}
