/*
 * Concrete final subclass of CourierLocationHistoryValue whose constructor forwards, in this
 * order, the current location, the location history, the two scheduled times, the delivery time
 * and the courier info.
 */
package com.garvotia.json.adapters;

import java.util.List;

import org.joda.time.DateTime;

final class OrderSchedule extends CourierLocationHistoryValue {
	
	OrderSchedule(CourierLocation currentLocation, List<CourierLocation> locationHistory, DateTime schedStart, DateTime schedTo, Integer deliveryTime, CourierInfo courierInfo) {
		super(currentLocation, locationHistory, schedStart, schedTo, deliveryTime, courierInfo);
	}
}
