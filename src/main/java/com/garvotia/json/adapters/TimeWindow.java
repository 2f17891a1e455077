/*
 * Concrete final subclass of AbstractTimeWindow; the latest pickup time is passed before the
 * earliest.
 */
package com.garvotia.json.adapters;

import org.joda.time.DateTime;

final class TimeWindow extends AbstractTimeWindow {
	
	TimeWindow(DateTime latestPickupTime, DateTime earliestPickupTime) {
		super(latestPickupTime, earliestPickupTime);
	}
}
