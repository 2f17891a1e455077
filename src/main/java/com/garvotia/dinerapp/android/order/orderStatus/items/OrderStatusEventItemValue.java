/*
 * Concrete immutable message item that stores its type tag, message and event, and refuses null
 * for any of them. equals accepts any OrderStatusEventItem and compares the three values through
 * its getters, and hashCode mixes the same three in a fixed order.
 */
package com.garvotia.dinerapp.android.order.orderStatus.items;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.utils.order.OrderStatusMessage;

/**
 * List item representing an order status message.
 */
final class OrderStatusEventItemValue extends OrderStatusEventItem {
    private final OrderStatusItemType itemType;
    private final OrderStatusMessage message;
    private final GHSIOrderEvent event;

    OrderStatusEventItemValue(
        OrderStatusItemType itemType,
        OrderStatusMessage message,
        GHSIOrderEvent event) {
        // Every field is required, so equals and hashCode dereference them without null checks.
        if (itemType == null) {
            throw new NullPointerException("Null itemType");
        }
        this.itemType = itemType;
        // The loader passes messages.get(eventType) here, so a null message for a type makes item
        // creation fail with a NullPointerException.
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public OrderStatusItemType getItemType() {
        return itemType;
    }

    @Override
    public OrderStatusMessage getMessage() {
        return message;
    }

    @Override
    public GHSIOrderEvent getEvent() {
        return event;
    }

    @Override
    public String toString() {
        return "OrderStatusEventItem{"
            + "itemType=" + itemType + ", "
            + "message=" + message + ", "
            + "event=" + event
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderStatusEventItem) {
            OrderStatusEventItem that = (OrderStatusEventItem) o;
            return (this.itemType.equals(that.getItemType()))
                && (this.message.equals(that.getMessage()))
                && (this.event.equals(that.getEvent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each field hash is XORed in after the running value is multiplied by 1000003, so the
        // order of the fields changes the result.
        h$ ^= this.itemType.hashCode();
        h$ *= 1000003;
        h$ ^= this.message.hashCode();
        h$ *= 1000003;
        h$ ^= this.event.hashCode();
        return h$;
    }

}
