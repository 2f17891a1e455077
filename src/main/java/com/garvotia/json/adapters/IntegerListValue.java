/*
 * Final OrderFrequency subclass that passes an order count and its LineItem list to the parent.
 */
package com.garvotia.json.adapters;

import java.util.List;

final class IntegerListValue extends
    OrderFrequency {
    IntegerListValue(Integer timesOrdered, List<LineItem> items) {
        super(timesOrdered, items);
    }
}
