/*
 * Map-marker value holding coordinates, icon resource and title; create parses the coordinate
 * strings with Double.valueOf, so non-numeric text throws NumberFormatException.
 */
package com.garvotia.dinerapp.android.track_order;

public abstract class CourierMarker {

    abstract double getLatitude();
    abstract double getLongitude();
    abstract int getIconResource();
    public abstract String getTitle();

    static CourierMarker create(String lat, String lng, int iconRes, String title) {
        return new TitledMapMarkerValue(Double.valueOf(lat), Double.valueOf(lng), iconRes, title);
    }

}
