/*
 * Final subclass that passes eight strings, including latitude, longitude and timezone, unchanged
 * to MenuHoursBase.
 */
package com.garvotia.restaurant.model;

final class AddressModel extends MenuHoursBase {
  AddressModel(String postalCode, String streetAddress, String city, String state, String country, String latitude, String longitude, String timezone) {
    super(postalCode, streetAddress, city, state, country, latitude, longitude, timezone);
  }
}
