/*
 * Empty marker interface implemented by OrderIdentifier and PastOrderViewModel2, joining them
 * under one type.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

public interface PastOrderRow2 {
}
