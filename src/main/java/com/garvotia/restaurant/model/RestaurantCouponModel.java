/*
 * Holds the seven values of one restaurant coupon in final fields set by the constructor, and
 * returns them through the RestaurantCoupon accessors. Every field may be null. equals compares
 * against any RestaurantCoupon through its accessors, and hashCode mixes the same fields in the
 * same order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Abstract with a package-private constructor, so only concrete subclasses in this package create
 * instances.
 */
abstract class RestaurantCouponModel extends RestaurantCoupon {

  private final String id;
  private final String description;
  private final Money amount;
  private final BigDecimal percent;
  private final Money minimumCartTotal;
  private final Integer sequence;
  private final Boolean combinable;

  RestaurantCouponModel(
      String id,
      String description,
      Money amount,
      BigDecimal percent,
      Money minimumCartTotal,
      Integer sequence,
      Boolean combinable) {
    this.id = id;
    this.description = description;
    this.amount = amount;
    this.percent = percent;
    this.minimumCartTotal = minimumCartTotal;
    this.sequence = sequence;
    this.combinable = combinable;
  }

  /**
   * Returns the value passed in as id.
   */
  @Override
  public String couponId() {
    return this.id;
  }

  /**
   * Returns the value passed in as description.
   */
  @Override
  public String couponCode() {
    return this.description;
  }

  @Override
  public Money discountAmount() {
    return this.amount;
  }

  /**
   * BigDecimal.equals also compares scale, so a percent of 0.5 and one of 0.50 make two coupons
   * unequal.
   */
  @Override
  public BigDecimal discountPercent() {
    return this.percent;
  }

  @Override
  @SerializedName("minimum_cart_total")
  public Money minimumCartTotal() {
    return this.minimumCartTotal;
  }

  /**
   * Returns the value passed in as sequence.
   */
  @Override
  public Integer remainingUses() {
    return this.sequence;
  }

  /**
   * Returns the value passed in as combinable.
   */
  @Override
  public Boolean isActive() {
    return this.combinable;
  }

  /**
   * Prints RestaurantCouponResponseModel{id=..., ...} with the field names as labels and "null"
   * for unset fields.
   */
  @Override
  public String toString() {
    return "RestaurantCouponResponseModel{"
        + "id="
        + id
        + ", "
        + "description="
        + description
        + ", "
        + "amount="
        + amount
        + ", "
        + "percent="
        + percent
        + ", "
        + "minimumCartTotal="
        + minimumCartTotal
        + ", "
        + "sequence="
        + sequence
        + ", "
        + "combinable="
        + combinable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantCoupon) {
      RestaurantCoupon that = (RestaurantCoupon) o;
      // Each term matches when both sides are null or when equals accepts the pair, stopping at
      // the first mismatch. Fields are paired with accessors as follows: description with
      // couponCode(), sequence with remainingUses(), combinable with isActive().
      return (this.id == null ? that.couponId() == null : this.id.equals(that.couponId()))
          && (this.description == null
              ? that.couponCode() == null
              : this.description.equals(that.couponCode()))
          && (this.amount == null
              ? that.discountAmount() == null
              : this.amount.equals(that.discountAmount()))
          && (this.percent == null
              ? that.discountPercent() == null
              : this.percent.equals(that.discountPercent()))
          && (this.minimumCartTotal == null
              ? that.minimumCartTotal() == null
              : this.minimumCartTotal.equals(that.minimumCartTotal()))
          && (this.sequence == null
              ? that.remainingUses() == null
              : this.sequence.equals(that.remainingUses()))
          && (this.combinable == null
              ? that.isActive() == null
              : this.combinable.equals(that.isActive()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR in each field's hash (0 for null), in the same order as
    // equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : this.amount.hashCode();
    h$ *= 1000003;
    h$ ^= (percent == null) ? 0 : this.percent.hashCode();
    h$ *= 1000003;
    h$ ^= (minimumCartTotal == null) ? 0 : this.minimumCartTotal.hashCode();
    h$ *= 1000003;
    h$ ^= (sequence == null) ? 0 : this.sequence.hashCode();
    h$ *= 1000003;
    h$ ^= (combinable == null) ? 0 : this.combinable.hashCode();
    return h$;
  }
}
