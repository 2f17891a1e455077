/*
 * Final AmountItemModel subclass that forwards amount, group, type, id and name; the four Strings
 * must keep their order.
 */
package com.garvotia.order.model;

final class FeeImpl extends AmountItemModel {

    FeeImpl(Integer calculatedAmount, String group, String type, String id, String name) {
        super(calculatedAmount, group, type, id, name);
    }
}
