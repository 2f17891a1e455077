/*
 * Maps an OrderDetails onto a fixed set of data-layer keys and sends them under the event name
 * "event" through the base track method.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.Map;

public class EventTracker extends DataLayerEventTracker<OrderDetails> {

    @Override
    protected Map buildParams(final OrderDetails orderDetails) {
        return buildEventParams(orderDetails);
    }

    EventTracker(ContainerLoader containerLoader) {
        super(containerLoader);
    }

    protected Map<String, Object> buildEventParams(final OrderDetails orderDetails) {

        // A new map is built on each call, and every key is always put. PaymentMethod, pageNumber
        // and packageState are put as explicit null values.
        final Map<String, Object> eventMap = new HashMap<>();

        // Restaurant id, cart id, order type, tax and delivery fee fill the five Event keys in
        // that order, and the currency goes under pageVersion.
        eventMap.put("Event Category", orderDetails.getRestaurantId());
        eventMap.put("Event Action", orderDetails.getCartId());
        eventMap.put("Event Label", orderDetails.getOrderType());
        eventMap.put("Event Value", orderDetails.getTax());
        eventMap.put("Event Non-Interaction Hit", orderDetails.getDeliveryFee());
        eventMap.put("PaymentMethod", null);
        eventMap.put("pageNumber", null);
        eventMap.put("packageState", null);
        eventMap.put("pageVersion", orderDetails.getCurrency());

        return eventMap;
    }

    @Override
    protected String getEventName() { return "event"; }
}
