/*
 * Immutable pair of a coupon id and a restaurant id behind CouponCartUseCase.CouponParams. It
 * checks for nulls on construction and gives value-based equals and hashCode over both strings.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

final class AutoValue_CouponParams extends CouponCartUseCase.CouponParams {

  private final String couponId;
  private final String restaurantId;

  AutoValue_CouponParams(
      String couponId,
      String restaurantId) {
    // Rejecting null here lets equals and hashCode call methods on both fields without guards.
    if (couponId == null) {
      throw new NullPointerException("Null couponId");
    }
    this.couponId = couponId;
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
  }

  @Override
  public String couponId() {
    return couponId;
  }

  @Override
  public String restaurantId() {
    return restaurantId;
  }

  @Override
  public String toString() {
    return "Param{"
         + "couponId=" + couponId + ", "
         + "restaurantId=" + restaurantId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CouponCartUseCase.CouponParams) {
      CouponCartUseCase.CouponParams that = (CouponCartUseCase.CouponParams) o;
      return (this.couponId.equals(that.couponId()))
           && (this.restaurantId.equals(that.restaurantId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case: 1 * 1000003 = 1000003. With couponId "a" (hash 97), 1000003 ^ 97 = 999970. That
    // result is then multiplied by 1000003, wrapping in int, and XORed with the restaurant id's
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= this.couponId.hashCode();
    h *= 1000003;
    h ^= this.restaurantId.hashCode();
    return h;
  }

}
