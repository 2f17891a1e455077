/*
 * Ordering rules made up of an OrderType fulfillment, a list of ThresholdRule entries and a Joda
 * window-close time; ServiceTiersModel's nested adapter serializes it.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.cart.OrderType;

import java.util.List;

import org.joda.time.DateTime;

public abstract class OrderingInfo {

    public abstract OrderType getFulfillment();

    public abstract List<ThresholdRule> getThresholds();

    public abstract DateTime getWindowClose();

    public static TypeAdapter<OrderingInfo> typeAdapter(Gson gson) {
        return new ServiceTiersModel.ServiceTiersAdapter(gson);
    }
}
