/*
 * An immutable list of OrderModel entries together with a size value, implementing OrderListModel.
 * Value equality and hashing cover both fields.
 */
package com.garvotia.review.request;

import java.util.List;

abstract class OrderReviewStateRequestValue extends OrderListModel {
  private final Integer size;
  private final List<OrderModel> orders;

  OrderReviewStateRequestValue(
      Integer size,
      List<OrderModel> orders) {
    this.size = size;
    // orders is required and fails fast with an NPE, while size may be null. This is why equals
    // and hashCode can call orders directly without a null guard.
    if (orders == null) {
      throw new NullPointerException("Null orders");
    }
    this.orders = orders;
  }

  @Override
  public Integer getSize() {
    return size;
  }

  @Override
  public List<OrderModel> getOrders() {
    return orders;
  }

  @Override
  public String toString() {
    return "OrderReviewStateRequest{"
        + "size=" + size + ", "
        + "orders=" + orders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderListModel) {
      OrderListModel that = (OrderListModel) o;
      // size is compared null-safely and orders with List.equals, which depends on element order.
      return ((this.size == null) ? (that.getSize() == null) : this.size.equals(that.getSize()))
          && this.orders.equals(that.getOrders());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (size == null) ? 0 : this.size.hashCode();
    h *= 1000003;
    h ^= this.orders.hashCode();
    return h;
  }

}
