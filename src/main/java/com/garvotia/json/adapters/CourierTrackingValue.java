/*
 * Final OrderEstimate subclass whose constructor passes the earliest and latest delivery DateTime,
 * the production time, the order id, the TrackingEvent list and the CourierLocationHistory
 * straight to the parent.
 */
package com.garvotia.json.adapters;

import java.util.List;

import org.joda.time.DateTime;

final class CourierTrackingValue extends
    OrderEstimate {
    CourierTrackingValue(DateTime earliestDeliveryTime, DateTime latestDeliveryTime, DateTime dateProduced, String orderId, List<TrackingEvent> events, CourierLocationHistory deliveryTrackingInfo) {
        super(earliestDeliveryTime, latestDeliveryTime, dateProduced, orderId, events, deliveryTrackingInfo);
    }
}
