/*
 * One courier position: latitude and longitude as strings, a Joda DateTime, and a boxed bearing
 * that may be null.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import org.joda.time.DateTime;

public interface ICourierLocation {

    String getLatitude();

    String getLongitude();

    DateTime getTimestamp();

    Double getBearing();
}
