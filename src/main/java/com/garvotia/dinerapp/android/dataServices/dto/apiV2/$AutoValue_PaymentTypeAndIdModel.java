/*
 * Immutable value base for PaymentTypeAndIdModel that holds a payment type and a payment id, both
 * required to be non-null. Equality, hashing and toString are derived from the two fields. equals
 * accepts any PaymentTypeAndIdModel and compares through its accessors, so it does not depend on
 * the concrete subclass.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

abstract class $AutoValue_PaymentTypeAndIdModel extends PaymentTypeAndIdModel {

  private final String paymentType;
  private final String paymentId;

  $AutoValue_PaymentTypeAndIdModel(
      String paymentType,
      String paymentId) {
    // Rejects null for each field at construction, so equals, hashCode and toString can call
    // methods on the fields without checking them.
    if (paymentType == null) {
      throw new NullPointerException("Null paymentType");
    }
    this.paymentType = paymentType;
    if (paymentId == null) {
      throw new NullPointerException("Null paymentId");
    }
    this.paymentId = paymentId;
  }

  @Override
  public String paymentType() {
    return paymentType;
  }

  @Override
  public String paymentId() {
    return paymentId;
  }

  @Override
  public String toString() {
    return "PaymentTypeAndIdModel{"
        + "paymentType=" + paymentType + ", "
        + "paymentId=" + paymentId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentTypeAndIdModel) {
      PaymentTypeAndIdModel that = (PaymentTypeAndIdModel) o;
      return (this.paymentType.equals(that.paymentType()))
           && (this.paymentId.equals(that.paymentId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1 * 1000003) ^ typeHash) * 1000003 ^ idHash. Multiplying between the two steps
    // makes field order matter, and int overflow simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= this.paymentType.hashCode();
    h *= 1000003;
    h ^= this.paymentId.hashCode();
    return h;
  }

}
