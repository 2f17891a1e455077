/*
 * Possible states of whether an order or preorder can be placed.
 */
package com.garvotia.dinerapp.android.order;

public enum OrderAvailability {
  ORDER_AVAILABLE, PREORDER_AVAILABLE, PREORDER_UNAVAILABLE, PREORDER_INUNDATED, ORDER_PHONE_ONLY, TEMPORARILY_UNAVAILABLE
}
