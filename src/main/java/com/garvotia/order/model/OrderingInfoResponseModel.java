/*
 * Holds a fulfillment type, a required list of threshold rules and a window-close time, and
 * returns them through OrderingInfo's getFulfillment, getThresholds and getWindowClose. Only the
 * list is checked for null, so equals and hashCode compare it directly and treat the other two
 * fields as nullable.
 */
package com.garvotia.order.model;

import java.util.List;

import org.joda.time.DateTime;

import com.garvotia.cart.OrderType;

abstract class OrderingInfoResponseModel extends OrderingInfo {
  @Override
  public OrderType getFulfillment() {
    return type;
  }
  @Override
  public List<ThresholdRule> getThresholds() {
    return tiers;
  }
  @Override
  public DateTime getWindowClose() {
    return eta;
  }
  private final OrderType type;
  private final List<ThresholdRule> tiers;
  private final DateTime eta;

  /**
   * Type and eta may be null; a null tiers list throws NullPointerException, while an empty list
   * is accepted.
   */
  OrderingInfoResponseModel(
      OrderType type,
      List<ThresholdRule> tiers,
      DateTime eta) {
    this.type = type;
    if (tiers == null) {
      throw new NullPointerException("Null tiers");
    }
    this.tiers = tiers;
    this.eta = eta;
  }

  @Override
  public String toString() {
    return "OrderingInfoResponseModel{"
         + "type=" + type + ", "
         + "tiers=" + tiers + ", "
         + "eta=" + eta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderingInfo) {
      OrderingInfo that = (OrderingInfo) o;
      // List equality depends on order, so the same threshold rules in a different order make the
      // two objects unequal.
      return
          (this.type == null ? that.getFulfillment() == null : this.type.equals(that.getFulfillment()))
           && (this.tiers.equals(that.getThresholds()))
           && (this.eta == null ? that.getWindowClose() == null : this.eta.equals(that.getWindowClose()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds type, tiers and eta with multiply-by-1000003 then XOR, 0 standing for a null type or
    // eta; List.hashCode also depends on element order, consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= tiers.hashCode();
    h *= 1000003;
    h ^= (eta == null) ? 0 : eta.hashCode();
    return h;
  }

}
