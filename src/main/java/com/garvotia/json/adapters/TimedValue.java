/*
 * Final AbstractTimedEvent subclass that passes an OrderStatus and its paired DateTime to the
 * parent.
 */
package com.garvotia.json.adapters;

import com.garvotia.order.types.OrderStatus;

import org.joda.time.DateTime;

final class TimedValue extends
    AbstractTimedEvent {
    TimedValue(OrderStatus status, DateTime timestamp) {
        super(status, timestamp);
    }
}
