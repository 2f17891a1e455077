/*
 * A subclass of CoOccurringEventInstancesRequestModelGsonAdapters that adds nothing; its nine
 * arguments follow OrderEvent's getter order, with orderType where DinerEvent has dinerId.
 */
package com.garvotia.api.event.request.model;

import com.garvotia.checkout.model2.FulfillmentInfo;

import org.joda.time.DateTime;

final class UnownedDinerEvent extends CoOccurringEventInstancesRequestModelGsonAdapters {
    UnownedDinerEvent(String eventId, String ownerId, FulfillmentInfo fulfillmentInfo, String orderType, String restaurantId, String restaurantLatitude, String restaurantLongitude, String restaurantTimeZone, DateTime whenFor) {
        super(eventId, ownerId, fulfillmentInfo, orderType, restaurantId, restaurantLatitude, restaurantLongitude, restaurantTimeZone, whenFor);
    }
}
