/*
 * Holds the next order time; null means the order can be reordered now.
 */
package com.garvotia.dinerapp.android.utils.pastOrders;

public class ReorderAvailability {
    public final String nextOrderTime;

    public ReorderAvailability(String nextOrderTime) {
        this.nextOrderTime = nextOrderTime;
    }
}
