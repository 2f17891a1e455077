/*
 * Final OrderBase subclass whose only member is a constructor. It passes all nineteen arguments to
 * the parent in the same order: order and session ids, diner info, restaurant name, placement,
 * target and completion times, several Boolean flags, platform key, fulfillment, pricing, charge
 * breakdown, basket, payment state, form fields, confirmation and payment requirements.
 */
package com.garvotia.json.adapters;

import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.order.types.CompletionState;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

final class DeliveryOrderResponseModel  extends
    OrderBase {
    DeliveryOrderResponseModel(String orderId, String sessionId, DinerInfo dinerInfo, String restaurantName, DateTime timePlaced, Boolean placedInternal, DateTime timeFor, DateTime timeCompleted, Boolean orderForNow, String platformKey, FulfillmentInfo fulfillment, OrderPricing pricing, ChargeBreakdown breakdown, List<MediaItem2> basket, CompletionState payment, Map<String, String> formFields, Boolean deferredOrder, String confirmation, Eligibility paymentRequirements) {
        super(orderId, sessionId, dinerInfo, restaurantName, timePlaced, placedInternal, timeFor, timeCompleted, orderForNow, platformKey, fulfillment, pricing, breakdown, basket, payment, formFields, deferredOrder, confirmation, paymentRequirements);
    }
}
