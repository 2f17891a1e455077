/*
 * Concrete final subclass of AbstractRoute that forwards its current and scheduled locations.
 */
package com.garvotia.json.adapters;

final class LocationPair extends AbstractRoute {
	
	LocationPair(TimestampedValue currentLocation, TimestampedValue scheduledLocation) {
		super(currentLocation, scheduledLocation);
	}
}
