/*
 * Holds one geocoded address as the API sends it and exposes each field through the
 * GHSIGeocodeAddressDataModel getters without converting it.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGeocodeAddressDataModel;

/**
 * One address found by geocoding: its parts, its point, whether it is precise, and the place it
 * names.
 */
public class V2GeocodeAddressDTO implements GHSIGeocodeAddressDataModel {

    private String address1;
    private String address2;
    private String city;
    /**
     * The coordinates are primitive, so they read as 0.0 when the reply has none, which cannot be
     * told apart from a real zero.
     */
    private double latitude;
    private double longitude;
    private String state;
    private String zip;
    private String country;
    /**
     * False when the reply leaves it out, the same value as an imprecise match.
     */
    private boolean precise;
    private String establishment;
    private String neighborhood;
    /**
     * Kept as a single string, separate from the address parts above.
     */
    private String business_address;
    /**
     * Boxed, so getPickupRadius returns null when no radius was sent, unlike the primitive fields.
     */
    private Float pickup_radius;

    @Override
    public String getAddress1() {
        return address1;
    }

    @Override
    public String getAddress2() {
        return address2;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getZip() {
        return zip;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public boolean isPrecise() {
        return precise;
    }

    @Override
    public String getEstablishment() {
        return establishment;
    }

    @Override
    public String getNeighborhood() {
        return neighborhood;
    }

    @Override
    public String getBusinessAddress() {
        return business_address;
    }

    @Override
    public Float getPickupRadius() {
        return pickup_radius;
    }
}
