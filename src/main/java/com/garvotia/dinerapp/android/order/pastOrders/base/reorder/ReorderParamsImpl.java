/*
 * Immutable value holder for reorder inputs: whether the user has already agreed to empty the
 * cart, the past order, an optional cached restaurant, and the screen section.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;

final class ReorderParamsImpl extends ReorderUseCase.ReorderParams {
  private final boolean emptyCartConfirmed;

  private final GHSIPastOrderDataModel pastOrder;

  private final GHSIRestaurantDataModel restaurant;

  private final PastOrdersSection screenType;

  /**
   * pastOrder and screenType throw a NullPointerException when null, but restaurant may be null.
   * ReorderUseCase treats a null restaurant as a cache miss and fetches the restaurant by id.
   */
  ReorderParamsImpl(
      boolean emptyCartConfirmed,
      GHSIPastOrderDataModel pastOrder,
      GHSIRestaurantDataModel restaurant,
      PastOrdersSection screenType) {
    this.emptyCartConfirmed = emptyCartConfirmed;
    if (pastOrder == null) {
      throw new NullPointerException("Null pastOrder");
    }
    this.pastOrder = pastOrder;
    this.restaurant = restaurant;
    if (screenType == null) {
      throw new NullPointerException("Null screenType");
    }
    this.screenType = screenType;
  }

  @Override
  public boolean isEmptyCartConfirmed() {
    return emptyCartConfirmed;
  }

  @Override
  public GHSIPastOrderDataModel getPastOrder() {
    return pastOrder;
  }

  @Override
  public GHSIRestaurantDataModel getRestaurant() {
    return restaurant;
  }

  @Override
  public PastOrdersSection getScreenType() {
    return screenType;
  }

  @Override
  public String toString() {
    return "Params{"
        + "hasConfirmedEmptyCart=" + emptyCartConfirmed + ", "
        + "pastOrder=" + pastOrder + ", "
        + "restaurant=" + restaurant + ", "
        + "screenType=" + screenType
        + "}";
  }

  /**
   * Compares against any ReorderParams through its getters. restaurant is the only field compared
   * null-safely, since it is the only nullable one, so two params with null restaurants and equal
   * other fields are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReorderUseCase.ReorderParams) {
      ReorderUseCase.ReorderParams that = (ReorderUseCase.ReorderParams) o;
      return (this.emptyCartConfirmed == that.isEmptyCartConfirmed())
           && (this.pastOrder.equals(that.getPastOrder()))
           && ((this.restaurant == null) ? (that.getRestaurant() == null) : this.restaurant.equals(that.getRestaurant()))
           && (this.screenType.equals(that.getScreenType()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR mix over the fields in declaration order. The
   * boolean contributes 1231 for true and 1237 for false, the values Boolean.hashCode uses, and a
   * null restaurant contributes 0.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= emptyCartConfirmed ? 1231 : 1237;
    h *= 1000003;
    h ^= pastOrder.hashCode();
    h *= 1000003;
    h ^= (restaurant == null) ? 0 : restaurant.hashCode();
    h *= 1000003;
    h ^= screenType.hashCode();
    return h;
  }
}
