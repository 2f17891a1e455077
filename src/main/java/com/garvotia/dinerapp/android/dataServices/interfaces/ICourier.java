/*
 * Read-only description of a courier: id, name, photo URL and vehicle type, all strings.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface ICourier {

    String getCourierId();

    String getName();

    String getPhotoUrl();

    String getVehicleType();
}
