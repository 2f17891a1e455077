/*
 * Pairs an order id with a restaurant id and hands out the order id as the account id, so the
 * header binding can take it.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import com.garvotia.dinerapp.android.account.AccountIdProvider;

public class OrderIdentifier implements AccountIdProvider, PastOrderRow2 {
  private final String orderId;
  private final String restaurantId;

  public OrderIdentifier(final String orderId, final String restaurantId) {
    this.orderId = orderId;
    this.restaurantId = restaurantId;
  }

  @Override
  public String getAccountId() {
    // Returns the order id; the restaurant id is not used by this method.
    return orderId;
  }
}
