/*
 * Immutable payment-method request under the PaymentMethod type, holding a nonce, a PaymentType, a
 * display name and two Boolean flags. Nothing is checked, so every field may be null. equals and
 * hashCode treat null as an ordinary value, so two requests with nulls in the same places and
 * equal other values are equal.
 */
package com.garvotia.payment.json;

import com.google.gson.annotations.SerializedName;
import com.garvotia.payment.PaymentType;

abstract class AddPaymentMethodRequestValue extends PaymentMethod {
  AddPaymentMethodRequestValue(String paymentNonce,
      PaymentType type,
      String paymentName,
      Boolean vaulted,
      Boolean isDefault) {
    // Stores the arguments exactly as given; the caller decides which ones are set.
    this.paymentNonce = paymentNonce;
    this.type = type;
    this.paymentName = paymentName;
    this.vaulted = vaulted;
    this.isDefault = isDefault;
  }
  private final String paymentNonce;
  private final PaymentType type;
  private final String paymentName;
  private final Boolean vaulted;
  private final Boolean isDefault;

  @SerializedName("payment_nonce")
  @Override public String getPaymentNonce() { return paymentNonce; }
  @Override public PaymentType getType() { return type; }
  @SerializedName("payment_name")
  @Override public String getPaymentName() { return paymentName; }
  @Override public Boolean getVaulted() { return vaulted; }
  @SerializedName("is_default")
  @Override public Boolean getIsDefault() { return isDefault; }

  @Override
  public String toString() {
    return "AddPaymentMethodRequest{"
        + "paymentNonce=" + paymentNonce + ", "
        + "type=" + type + ", "
        + "paymentName=" + paymentName + ", "
        + "vaulted=" + vaulted + ", "
        + "isDefault=" + isDefault
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PaymentMethod with matching getter values is equal. type is compared with equals, which
    // for an enum means the same constant.
    if (o instanceof PaymentMethod) {
      PaymentMethod that = (PaymentMethod) o;
      return ((this.paymentNonce == null) ? (that.getPaymentNonce() == null) : this.paymentNonce.equals(that.getPaymentNonce()))
           && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
           && ((this.paymentName == null) ? (that.getPaymentName() == null) : this.paymentName.equals(that.getPaymentName()))
           && ((this.vaulted == null) ? (that.getVaulted() == null) : this.vaulted.equals(that.getVaulted()))
           && ((this.isDefault == null) ? (that.getIsDefault() == null) : this.isDefault.equals(that.getIsDefault()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field adds 0 before the next multiply; for example, all five null gives 1 multiplied
    // by 1000003 five times, with int wraparound. The type's hash comes from the enum constant's
    // identity, so this value can change between JVM runs.
    int h = 1;
    h *= 1000003;
    h ^= (paymentNonce == null) ? 0 : this.paymentNonce.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (paymentName == null) ? 0 : this.paymentName.hashCode();
    h *= 1000003;
    h ^= (vaulted == null) ? 0 : this.vaulted.hashCode();
    h *= 1000003;
    h ^= (isDefault == null) ? 0 : this.isDefault.hashCode();
    return h;
  }

}
