/*
 * Concrete final subclass of CourierModel that passes its four constructor arguments straight to
 * the superclass.
 */
package com.garvotia.json.adapters;

final class AddressSummary extends CourierModel {
	
	AddressSummary(String id, String name, String profilePhotoUrl, String vehicleType) {
		super(id, name, profilePhotoUrl, vehicleType);
	}
}
