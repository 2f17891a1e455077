/*
 * Immutable pair of an amount in cents and a flag marking whether an overage is required. It
 * compares and hashes by value, and the concrete subclass AutoValue_CreditPaymentInfoModel adds
 * Parcel support.
 */
package com.garvotia.dinerapp.android.account.utils.models;

abstract class $AutoValue_CreditPaymentInfoModel extends CreditPaymentInfoModel {

  private final int amountCents;
  private final boolean requiresOverage;

  $AutoValue_CreditPaymentInfoModel(
      int amountCents,
      boolean requiresOverage) {
    this.amountCents = amountCents;
    this.requiresOverage = requiresOverage;
  }

  @Override
  public int getAmountCents() {
    return amountCents;
  }

  @Override
  public boolean isRequiresOverage() {
    return requiresOverage;
  }

  @Override
  public String toString() {
    return "CreditPaymentInfoModel{"
        + "amountCents=" + amountCents + ", "
        + "requiresOverage=" + requiresOverage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CreditPaymentInfoModel through its accessors, so equality depends only
    // on the two values.
    if (o instanceof CreditPaymentInfoModel) {
      CreditPaymentInfoModel that = (CreditPaymentInfoModel) o;
      return (this.amountCents == that.getAmountCents())
           && (this.requiresOverage == that.isRequiresOverage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 and XOR scheme as the checkout model. The amount is XORed
    // in directly, and the flag is mixed in as 1231 for true or 1237 for false.
    int h = 1;
    h *= 1000003;
    h ^= amountCents;
    h *= 1000003;
    h ^= requiresOverage ? 1231 : 1237;
    return h;
  }

}
