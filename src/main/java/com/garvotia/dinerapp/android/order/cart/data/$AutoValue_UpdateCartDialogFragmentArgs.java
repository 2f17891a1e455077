/*
 * Value-class base that holds a restaurant, the cartAsap flag, cart and filter times, and two
 * order enums. It rejects null reference fields at construction and defines equality, hashing and
 * text form over all six fields; the parcelable subclass adds serialization.
 */
package com.garvotia.dinerapp.android.order.cart.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

abstract class $AutoValue_UpdateCartDialogFragmentArgs extends UpdateCartDialogFragmentArgs {

  private final GHSIRestaurantDataModel restaurant;
  private final boolean cartAsap;
  private final long cartTime;
  private final long filterTime;
  private final OrderTiming subOrderType;
  private final FulfillmentType orderType;

  $AutoValue_UpdateCartDialogFragmentArgs(
      GHSIRestaurantDataModel restaurant,
      boolean cartAsap,
      long cartTime,
      long filterTime,
      OrderTiming subOrderType,
      FulfillmentType orderType) {
    // Only the three reference fields are null-checked, since primitives cannot be null; the first
    // null found decides the exception message.
    if (restaurant == null) {
      throw new NullPointerException("Null restaurant");
    }
    this.restaurant = restaurant;
    this.cartAsap = cartAsap;
    this.cartTime = cartTime;
    this.filterTime = filterTime;
    if (subOrderType == null) {
      throw new NullPointerException("Null subOrderType");
    }
    this.subOrderType = subOrderType;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
  }

  @Override
  public GHSIRestaurantDataModel getRestaurant() {
    return restaurant;
  }

  @Override
  public boolean isCartAsap() {
    return cartAsap;
  }

  @Override
  public long getCartTime() {
    return cartTime;
  }

  @Override
  public long getFilterTime() {
    return filterTime;
  }

  @Override
  public OrderTiming getSubOrderType() {
    return subOrderType;
  }

  @Override
  public FulfillmentType getOrderType() {
    return orderType;
  }

  @Override
  public String toString() {
    // Labels the flag isCartAsap, matching the getter rather than the field.
    return "UpdateCartDialogFragmentArgs{"
        + "restaurant=" + restaurant + ", "
        + "isCartAsap=" + cartAsap + ", "
        + "cartTime=" + cartTime + ", "
        + "filterTime=" + filterTime + ", "
        + "subOrderType=" + subOrderType + ", "
        + "orderType=" + orderType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateCartDialogFragmentArgs) {
      UpdateCartDialogFragmentArgs that = (UpdateCartDialogFragmentArgs) o;
      // Every field must match, with equals for references and == for primitives; because the
      // check is against the abstract type, any implementation can compare equal.
      return (this.restaurant.equals(that.getRestaurant()))
           && (this.cartAsap == that.isCartAsap())
           && (this.cartTime == that.getCartTime())
           && (this.filterTime == that.getFilterTime())
           && (this.subOrderType.equals(that.getSubOrderType()))
           && (this.orderType.equals(that.getOrderType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.restaurant.hashCode();
    h *= 1000003;
    // Booleans hash to 1231 or 1237, the same values Boolean.hashCode uses.
    h ^= this.cartAsap ? 1231 : 1237;
    h *= 1000003;
    // Example: cartTime 0x100000001 gives 1 ^ 0x100000001 = 0x100000000, and the int narrowing
    // keeps only the low half, 0.
    h ^= (cartTime >>> 32) ^ cartTime;
    h *= 1000003;
    h ^= (filterTime >>> 32) ^ filterTime;
    h *= 1000003;
    h ^= this.subOrderType.hashCode();
    h *= 1000003;
    h ^= this.orderType.hashCode();
    return h;
  }

}
