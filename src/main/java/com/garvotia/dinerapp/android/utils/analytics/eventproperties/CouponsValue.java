/*
 * Immutable pair of booleans behind CouponParams.CouponStatus.of. equals matches any CouponStatus
 * whose two getters return the same values, and hashCode is built from those two values.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

final class CouponsValue extends CouponParams.CouponStatus {
  private final boolean hasCoupons;
  private final boolean couponsApplied;

  CouponsValue(boolean hasCoupons, boolean couponsApplied) {
    this.hasCoupons = hasCoupons;
    this.couponsApplied = couponsApplied;
  }

  @Override
  public boolean getHasCoupons() {
    return hasCoupons;
  }

  @Override
  public boolean getCouponsApplied() {
    return couponsApplied;
  }

  @Override
  public String toString() {
    return "Param{"
        + "hasCoupons="
        + hasCoupons
        + ", "
        + "couponsApplied="
        + couponsApplied
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CouponParams.CouponStatus) {
      CouponParams.CouponStatus that = (CouponParams.CouponStatus) o;
      return (this.hasCoupons == that.getHasCoupons())
           && (this.couponsApplied == that.getCouponsApplied());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, mixed in with the
    // same multiply-then-XOR steps used for object fields.
    h$ ^= hasCoupons ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= couponsApplied ? 1231 : 1237;
    return h$;
  }
}
