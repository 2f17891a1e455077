/*
 * A Parcelable event location whose name, street lines, cross streets, locality, region, country,
 * postal code, phone, instructions and ID are all strings, plus a time zone ID and a long offset.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

public interface GHSIEventLocation extends Parcelable {
    String getName();
    String getStreetAddress1();
    String getStreetAddress2();
    String getCrossStreets();
    /**
     * Latitude and longitude are strings here, so callers must parse them before any numeric use.
     */
    String getLatitude();
    String getLongitude();
    String getPhone();
    String getAddressLocality();
    String getAddressRegion();
    String getAddressCountry();
    String getDeliveryInstructions();
    String getId();
    String getPostalCode();

    String getTimeZoneId();
    long getTimeZoneOffset();
}
