/*
 * Final ServiceTiersModel subclass that forwards the fulfillment type, the threshold rules and the
 * window-close time unchanged.
 */
package com.garvotia.order.model;

import com.garvotia.cart.OrderType;

import java.util.List;

import org.joda.time.DateTime;

final class OrderingInfoImpl extends ServiceTiersModel {

    OrderingInfoImpl(OrderType fulfillment, List<ThresholdRule> thresholds, DateTime windowClose) {
        super(fulfillment, thresholds, windowClose);
    }
}
