/*
 * Read-only geocoded address with street, city, state, zip and country strings, latitude and
 * longitude as doubles, a precision flag, and a pickup radius.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSIGeocodeAddressDataModel {

    String getAddress1();

    String getAddress2();

    String getCity();

    double getLatitude();

    double getLongitude();

    String getState();

    String getZip();

	String getCountry();

    boolean isPrecise();

    String getEstablishment();

    String getNeighborhood();

    String getBusinessAddress();

    Float getPickupRadius();

}
