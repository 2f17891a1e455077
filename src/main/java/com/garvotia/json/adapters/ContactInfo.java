/*
 * Concrete final subclass of DriverModel whose constructor forwards all six arguments, in order,
 * to the superclass.
 */
package com.garvotia.json.adapters;

final class ContactInfo extends DriverModel {
	
	ContactInfo(String firstName, String id, Vehicle vehicle, String lastInitial, String photo, Geolocation location) {
		super(firstName, id, vehicle, lastInitial, photo, location);
	}
}
