/*
 * Concrete final order list that the adapter creates when reading JSON.
 */
package com.garvotia.review.request;

import java.util.List;

final class OrderListValue extends OrderListBase {

  OrderListValue(Integer size, List<OrderModel> orders) {
    super(size, orders);
  }
}
