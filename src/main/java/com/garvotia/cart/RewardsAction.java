/*
 * Constants for the two reward actions that an order-type request can carry.
 */
package com.garvotia.cart;

public enum RewardsAction {
    TOP_UP, DONATE_THE_CHANGE
}
