/*
 * The concrete class readDinerEvent instantiates; it adds nothing and passes its nine arguments,
 * in DinerEvent getter order, unchanged to OwnedDinerEventBase.
 */
package com.garvotia.api.event.request.model;

import com.garvotia.checkout.model2.FulfillmentInfo;

import org.joda.time.DateTime;

final class OwnedDinerEvent extends OwnedDinerEventBase {
    OwnedDinerEvent(String dinerId, String eventId, String ownerId, FulfillmentInfo fulfillmentInfo, String restaurantId, String restaurantLatitude, String restaurantLongitude, String restaurantTimeZone, DateTime whenFor) {
        super(dinerId, eventId, ownerId, fulfillmentInfo, restaurantId, restaurantLatitude, restaurantLongitude, restaurantTimeZone, whenFor);
    }
}
