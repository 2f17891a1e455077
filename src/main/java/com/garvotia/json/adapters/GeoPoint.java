/*
 * Concrete final subclass of CoordinatesModel that forwards latitude and longitude unchanged.
 */
package com.garvotia.json.adapters;

final class GeoPoint extends CoordinatesModel {
	
	GeoPoint(Double latitude, Double longitude) {
		super(latitude, longitude);
	}
}
