/*
 * Immutable CartData holding a reward's details as its label and its discount as its value; a null
 * for either makes the constructor throw.
 */
package com.garvotia.dinerapp.android.order.cart.data;

final class AutoValue_RewardCartData extends CartData {

  private final String details;
  private final String discount;

  AutoValue_RewardCartData(String details, String discount) {
    if (details == null) {
      throw new NullPointerException("Null details");
    }
    this.details = details;
    if (discount == null) {
      throw new NullPointerException("Null discount");
    }
    this.discount = discount;
  }

  /**
   * Code reading CartData sees details under the label name and discount under the value name.
   */
  @Override
  public String getLabel() {
    return details;
  }

  @Override
  public String getValue() {
    return discount;
  }

  @Override
  public String toString() {
    return "RewardCartData{"
        + "details=" + details + ", "
        + "discount=" + discount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any CartData and compares details first, then discount.
    if (o instanceof CartData) {
      CartData that = (CartData) o;
      // Because equality goes through getLabel and getValue, another CartData type holding the
      // same two strings compares equal to this one.
      return (this.details.equals(that.getLabel()))
           && (this.discount.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes details and then discount with the multiply-XOR scheme, over the same fields that
    // equals compares.
    int h = 1;
    h *= 1000003;
    h ^= this.details.hashCode();
    h *= 1000003;
    h ^= this.discount.hashCode();
    return h;
  }

}
