package com.garvotia.json.adapters;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import com.garvotia.order.types.OrderFlag;

/**
 * Adds no state; all 23 arguments go to the superclass positionally. Many are Strings or
 * IdentifiedValues, so swapping two compiles but silently mixes fields.
 */
final class OrderDetails extends AbstractOrder {
	
	OrderDetails(String id, String dinerId, String restaurantId, String name, String status, DeliveryLocation restaurantLocation, DeliveryLocation dinerLocation, List<OrderFlag> flags, List<OrderItem> activities, String shortId, DeliveryCourier pricing, DateTime created, DateTime updated, TimeWindowPair restaurantContact, TimeWindowPair dinerContact, IdentifiedValue pickupEstimate, IdentifiedValue deliveryEstimate, IdentifiedValue readyEstimate, DeliveryTimes receivableInfo, Map<String, String> meta, String orderId, String restaurantName, String instructions) {
		super(id, dinerId, restaurantId, name, status, restaurantLocation, dinerLocation, flags, activities, shortId, pricing, created, updated, restaurantContact, dinerContact, pickupEstimate, deliveryEstimate, readyEstimate, receivableInfo, meta, orderId, restaurantName, instructions);
	}
}
