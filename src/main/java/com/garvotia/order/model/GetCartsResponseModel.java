/*
 * Holds a required map from String keys to CheckoutSummary values and returns it through
 * CheckoutPayments' getPaymentsByType. The constructor rejects a null map, so equals and hashCode
 * use it without null guards; the map is kept as passed in, not copied.
 */
package com.garvotia.order.model;

import java.util.Map;

abstract class GetCartsResponseModel extends CheckoutPayments {
  @Override
  public Map<String, CheckoutSummary> getPaymentsByType() {
    return carts;
  }
  private final Map<String, CheckoutSummary> carts;

  GetCartsResponseModel(
      Map<String, CheckoutSummary> carts) {
    if (carts == null) {
      throw new NullPointerException("Null carts");
    }
    this.carts = carts;
  }

  @Override
  public String toString() {
    return "GetCartsResponseModel{"
         + "carts=" + carts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any CheckoutPayments whose map is equal under Map.equals, meaning the same keys
    // mapped to equal values, whatever the map implementation or iteration order.
    if (o instanceof CheckoutPayments) {
      CheckoutPayments that = (CheckoutPayments) o;
      return
          (this.carts.equals(that.getPaymentsByType())
      );
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= carts.hashCode();
    return h;
  }

}
