package com.garvotia.json.adapters;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import com.garvotia.order.types.OrderFlag;

/**
 * Adds no state; all 23 arguments go to the superclass positionally. Many are Strings or
 * TimeEstimates, so swapping two compiles but silently mixes fields.
 */
final class OrderDetails extends AbstractOrder {
	
	OrderDetails(String id, String dinerId, String restaurantId, String name, String status, OrderLocation restaurantLocation, OrderLocation dinerLocation, List<OrderFlag> flags, List<DinerActivity> activities, String shortId, DinerOrderPricing pricing, DateTime created, DateTime updated, DinerContact restaurantContact, DinerContact dinerContact, TimeEstimate pickupEstimate, TimeEstimate deliveryEstimate, TimeEstimate readyEstimate, ReceivableInfo receivableInfo, Map<String, String> meta, String orderId, String restaurantName, String instructions) {
		super(id, dinerId, restaurantId, name, status, restaurantLocation, dinerLocation, flags, activities, shortId, pricing, created, updated, restaurantContact, dinerContact, pickupEstimate, deliveryEstimate, readyEstimate, receivableInfo, meta, orderId, restaurantName, instructions);
	}
}
