/*
 * Sends an "event" hit for an order together with a separate restaurant id and a managed delivery
 * flag, all packed into one AutoValue input.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.Map;

public class RestaurantEventHit extends DataLayerEventTracker<RestaurantEventHit.RestaurantEventInput> {

    RestaurantEventHit(ContainerLoader app) {
        super(app);
    }

    @Override
    protected Map<String, Object> buildParams(final RestaurantEventInput object) {
        return toEventMap(object);
    }

    @Override
    protected String getEventName() {
        return "event";
    }

    /**
     * Category and action come from the order's restaurant id and cart id, and the label is always
     * null. RestaurantID takes the input's own restaurant id, which need not match the order's.
     */
    protected Map<String, Object> toEventMap(final RestaurantEventInput params) {
        final Map<String, Object> map = new HashMap<>();
        map.put("Event Category", params.getEvent().getRestaurantId());
        map.put("Event Action", params.getEvent().getCartId());
        map.put("Event Label", null);
        map.put("RestaurantID", params.getRestaurantId());
        map.put("manageddeliveryorder", trackingLabel(params.isManagedDelivery()));
        return map;
    }

    /**
     * true gives "real-time order tracking" and false gives "basic order tracking".
     */
    private String trackingLabel(boolean isManaged) {
        return isManaged ? "real-time order tracking" : "basic order tracking";
    }

    /**
     * Immutable input built through RestaurantEventParam. Its getters are package-private, so only
     * code in this package reads them.
     */
    @AutoValue
    public abstract static class RestaurantEventInput {
        public static RestaurantEventInput create(OrderDetails order, String restaurantId, boolean isManagedDelivery) {
            return new RestaurantEventParam(order, restaurantId, isManagedDelivery);
        }

        abstract OrderDetails getEvent();

        abstract String getRestaurantId();

        abstract boolean isManagedDelivery();
    }
}
