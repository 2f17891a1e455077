/*
 * Immutable value holder behind CouponListUseCase.CouponListParams. The constructor rejects nulls
 * and the accessors return the stored references. equals and hashCode both use the coupon list and
 * the restaurant id, so two params with equal values are interchangeable as map keys.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponListDataModel;

import java.util.List;

final class AutoValue_CouponListParams extends CouponListUseCase.CouponListParams {

  private final List<GHSICouponListDataModel.GHSICouponDataModel> couponDataModels;
  private final String restaurantId;

  AutoValue_CouponListParams(
      List<GHSICouponListDataModel.GHSICouponDataModel> couponDataModels,
      String restaurantId) {
    // Fails fast so that accessors, equals and hashCode can dereference the fields without checks.
    // The list reference is stored as given, so later changes to that list show through
    // couponDataModels().
    if (couponDataModels == null) {
      throw new NullPointerException("Null couponDataModels");
    }
    this.couponDataModels = couponDataModels;
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
  }

  @Override
  public List<GHSICouponListDataModel.GHSICouponDataModel> couponDataModels() {
    return couponDataModels;
  }

  @Override
  public String restaurantId() {
    return restaurantId;
  }

  @Override
  public String toString() {
    return "Param{"
         + "couponDataModels=" + couponDataModels + ", "
         + "restaurantId=" + restaurantId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CouponListParams subclass and compares it through its accessors, so equality
    // depends on the values and not on this concrete class.
    if (o instanceof CouponListUseCase.CouponListParams) {
      CouponListUseCase.CouponListParams that = (CouponListUseCase.CouponListParams) o;
      return (this.couponDataModels.equals(that.couponDataModels()))
           && (this.restaurantId.equals(that.restaurantId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. int
    // multiplication wraps on overflow. It uses the same two fields as equals, so equal params
    // always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.couponDataModels.hashCode();
    h *= 1000003;
    h ^= this.restaurantId.hashCode();
    return h;
  }

}
