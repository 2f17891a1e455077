/*
 * Maps an OrderDetails onto payment event fields under the event name "event". EventHit uses the
 * same name but a different key set.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.Map;

public class PaymentEventHit extends DataLayerEventTracker<OrderDetails> {

    PaymentEventHit(ContainerLoader app) {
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
     * Restaurant id, cart id and order type fill the event category, action and label, and the
     * delivery fee goes under PaymentMethod. The other three keys are present with null values.
     */
    protected Map<String, Object> toEventMap(final OrderDetails details) {
        final Map<String, Object> params = new HashMap<>();
        params.put("Event Category", details.getRestaurantId());
        params.put("Event Action", details.getCartId());
        params.put("Event Label", details.getOrderType());
        params.put("PaymentMethod", details.getDeliveryFee());
        params.put("pageNumber", null);
        params.put("Event Non-Interaction Hit", null);
        params.put("packageState", null);
        return params;
    }

}
