/*
 * Turns an OrderDetails into a flat map of data layer fields and gives the base tracker that map
 * under the event name "event".
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.Map;

public class EventHit extends DataLayerEventTracker<OrderDetails> {

    EventHit(ContainerLoader app) {
        super(app);
    }

    @Override
    protected Map<String, Object> buildParams(final OrderDetails object) {
        return toEventMap(object);
    }

    @Override
    protected String getEventName() {
        return "event";
    }

    /**
     * Restaurant id, cart id, order type, tax, delivery fee and currency each go under their own
     * key. PaymentMethod and pageNumber go in with null values, so the HashMap still contains
     * those keys.
     */
    protected Map<String, Object> toEventMap(final OrderDetails details) {
        final Map<String, Object> params = new HashMap<>();
        params.put("Event Category", details.getRestaurantId());
        params.put("Event Action", details.getCartId());
        params.put("Event Label", details.getOrderType());
        params.put("Event Value", details.getTax());
        params.put("packageState", details.getDeliveryFee());
        params.put("PaymentMethod", null);
        params.put("pageNumber", null);
        params.put("pageVersion", details.getCurrency());
        return params;
    }

}
