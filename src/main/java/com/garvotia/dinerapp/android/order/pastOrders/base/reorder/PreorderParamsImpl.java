/*
 * Immutable value holder for the four inputs of a preorder-time request. The constructor rejects
 * any null field, and equality and hashing cover all four fields.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;

final class PreorderParamsImpl extends PreorderTimeUseCase.PreorderParams {
  private final GHSIPastOrderDataModel pastOrder;

  private final FutureOrderAvailability futureOrderAvailability;

  private final String nextAvailableTime;

  private final PastOrdersSection screenType;

  /**
   * Each argument is null-checked before it is assigned, and the first null found throws a
   * NullPointerException naming that field. As a result, no instance exists with a null field and
   * no getter returns null.
   */
  PreorderParamsImpl(
      GHSIPastOrderDataModel pastOrder,
      FutureOrderAvailability futureOrderAvailability,
      String nextAvailableTime,
      PastOrdersSection screenType) {
    if (pastOrder == null) {
      throw new NullPointerException("Null pastOrder");
    }
    this.pastOrder = pastOrder;
    if (futureOrderAvailability == null) {
      throw new NullPointerException("Null futureOrderAvailability");
    }
    this.futureOrderAvailability = futureOrderAvailability;
    if (nextAvailableTime == null) {
      throw new NullPointerException("Null nextAvailableTime");
    }
    this.nextAvailableTime = nextAvailableTime;
    if (screenType == null) {
      throw new NullPointerException("Null screenType");
    }
    this.screenType = screenType;
  }

  @Override
  public GHSIPastOrderDataModel getPastOrder() {
    return pastOrder;
  }

  @Override
  public FutureOrderAvailability getFutureOrderAvailability() {
    return futureOrderAvailability;
  }

  @Override
  public String getNextAvailableTime() {
    return nextAvailableTime;
  }

  @Override
  public PastOrdersSection getScreenType() {
    return screenType;
  }

  @Override
  public String toString() {
    return "Params{"
        + "pastOrder=" + pastOrder + ", "
        + "futureOrderAvailability=" + futureOrderAvailability + ", "
        + "nextAvailableTime=" + nextAvailableTime + ", "
        + "screenType=" + screenType
        + "}";
  }

  /**
   * Accepts any PreorderParams, not only this class, and compares through the getters, so another
   * implementation with equal fields counts as equal. No null guards are needed because the
   * constructor forbids null fields.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PreorderTimeUseCase.PreorderParams) {
      PreorderTimeUseCase.PreorderParams that = (PreorderTimeUseCase.PreorderParams) o;
      return (this.pastOrder.equals(that.getPastOrder()))
           && (this.futureOrderAvailability.equals(that.getFutureOrderAvailability()))
           && (this.nextAvailableTime.equals(that.getNextAvailableTime()))
           && (this.screenType.equals(that.getScreenType()));
    }
    return false;
  }

  /**
   * Mixes the fields in declaration order: multiply by 1000003, then XOR the next field's hash.
   * Starting from 1, the first step gives 1000003 ^ pastOrder.hashCode(), and int overflow simply
   * wraps. The same four fields feed both equals and this method, so equal objects get the same
   * value.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= pastOrder.hashCode();
    h *= 1000003;
    h ^= futureOrderAvailability.hashCode();
    h *= 1000003;
    h ^= nextAvailableTime.hashCode();
    h *= 1000003;
    h ^= screenType.hashCode();
    return h;
  }
}
