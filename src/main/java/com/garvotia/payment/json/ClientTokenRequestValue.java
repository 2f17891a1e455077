/*
 * Immutable request carrying one required PaymentType, exposed as PaymentTypeModel, with equality
 * decided by that type.
 */
package com.garvotia.payment.json;

import com.google.gson.annotations.SerializedName;
import com.garvotia.payment.PaymentType;

abstract class ClientTokenRequestValue extends PaymentTypeModel {
  /**
   * Null is rejected at construction so that equals and hashCode can dereference the field
   * directly.
   */
  ClientTokenRequestValue(PaymentType paymentType) {
    if (paymentType == null) {
      throw new NullPointerException("Null paymentType");
    }
    this.paymentType = paymentType;
  }
  private final PaymentType paymentType;

  @SerializedName("payment_type")
  @Override public PaymentType getPaymentType() { return paymentType; }

  @Override
  public String toString() {
    return "ClientTokenRequest{"
        + "paymentType=" + paymentType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentTypeModel) {
      PaymentTypeModel that = (PaymentTypeModel) o;
      return (this.paymentType.equals(that.getPaymentType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Enum hashCode is based on identity, so this value can differ from one JVM run to the next;
    // equality is unaffected.
    h ^= this.paymentType.hashCode();
    return h;
  }

}
