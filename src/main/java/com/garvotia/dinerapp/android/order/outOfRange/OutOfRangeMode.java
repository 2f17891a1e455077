/*
 * Lists the two modes, ADD_ITEM and ORDER, carried by the out-of-range dialog arguments; toString
 * returns the constant name.
 */
package com.garvotia.dinerapp.android.order.outOfRange;

public enum OutOfRangeMode {
    ADD_ITEM, ORDER;

    @Override
    public String toString() {
        return name();
    }
}
