/*
 * Immutable value describing whether an account is ready for checkout. It holds flags for each
 * missing detail, the order's fulfillment type and a credit payment model. The constructor rejects
 * a null type or credit model, so equals and hashCode can use those fields without null checks.
 * The nested Builder keeps each value in a boxed field so that build() can tell an unset flag from
 * false. build() reports every unset property in one IllegalStateException and otherwise creates
 * the parcelable subclass AutoValue_AccountInfoCheckoutModel.
 */
package com.garvotia.dinerapp.android.account.utils.models;

import com.garvotia.dinerapp.android.order.FulfillmentType;

/**
 * Holds the fields and value semantics, while the concrete subclass adds Parcel reading and
 * writing on top of these accessors.
 */
abstract class $AutoValue_AccountInfoCheckoutModel extends AccountInfoCheckoutModel {

  private final boolean missingNameOrPickupPhoneNumber;
  private final boolean missingPayment;
  private final boolean missingAddress;
  private final boolean missingDeliveryPhoneNumber;
  private final boolean missingCrossStreet;
  private final boolean isCrossStreetRequired;
  private final FulfillmentType orderType;
  private final CreditPaymentInfoModel creditModel;

  $AutoValue_AccountInfoCheckoutModel(
      boolean missingNameOrPickupPhoneNumber,
      boolean missingPayment,
      boolean missingAddress,
      boolean missingDeliveryPhoneNumber,
      boolean missingCrossStreet,
      boolean isCrossStreetRequired,
      FulfillmentType orderType,
      CreditPaymentInfoModel creditModel) {
    this.missingNameOrPickupPhoneNumber = missingNameOrPickupPhoneNumber;
    this.missingPayment = missingPayment;
    this.missingAddress = missingAddress;
    this.missingDeliveryPhoneNumber = missingDeliveryPhoneNumber;
    this.missingCrossStreet = missingCrossStreet;
    this.isCrossStreetRequired = isCrossStreetRequired;
    // equals calls orderType.equals and hashCode calls orderType.hashCode with no null guard, so a
    // null reaching this field would make those methods throw later instead of failing here at
    // construction.
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    if (creditModel == null) {
      throw new NullPointerException("Null creditModel");
    }
    this.creditModel = creditModel;
  }

  @Override
  public boolean isMissingNameOrPickupPhoneNumber() {
    return missingNameOrPickupPhoneNumber;
  }

  @Override
  public boolean isMissingPayment() {
    return missingPayment;
  }

  @Override
  public boolean isMissingAddress() {
    return missingAddress;
  }

  @Override
  public boolean isMissingDeliveryPhoneNumber() {
    return missingDeliveryPhoneNumber;
  }

  @Override
  public boolean isMissingCrossStreet() {
    return missingCrossStreet;
  }

  @Override
  public boolean isCrossStreetRequired() {
    return isCrossStreetRequired;
  }

  @Override
  public FulfillmentType getOrderType() {
    return orderType;
  }

  @Override
  public CreditPaymentInfoModel getCreditModel() {
    return creditModel;
  }

  @Override
  public String toString() {
    return "AccountInfoCheckoutModel{"
        + "missingNameOrPickupPhoneNumber=" + missingNameOrPickupPhoneNumber + ", "
        + "missingPayment=" + missingPayment + ", "
        + "missingAddress=" + missingAddress + ", "
        + "missingDeliveryPhoneNumber=" + missingDeliveryPhoneNumber + ", "
        + "missingCrossStreet=" + missingCrossStreet + ", "
        + "isCrossStreetRequired=" + isCrossStreetRequired + ", "
        + "orderType=" + orderType + ", "
        + "creditModel=" + creditModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AccountInfoCheckoutModel, not only this class, and reads the other side through
    // its accessors, so two implementations with the same values compare equal.
    if (o instanceof AccountInfoCheckoutModel) {
      AccountInfoCheckoutModel that = (AccountInfoCheckoutModel) o;
      return (this.missingNameOrPickupPhoneNumber == that.isMissingNameOrPickupPhoneNumber())
           && (this.missingPayment == that.isMissingPayment())
           && (this.missingAddress == that.isMissingAddress())
           && (this.missingDeliveryPhoneNumber == that.isMissingDeliveryPhoneNumber())
           && (this.missingCrossStreet == that.isMissingCrossStreet())
           && (this.isCrossStreetRequired == that.isCrossStreetRequired())
           && (this.orderType.equals(that.getOrderType()))
           && (this.creditModel.equals(that.getCreditModel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, with true as 1231 and false as 1237 (the same values Boolean.hashCode uses).
    // For example, the first step gives 1 * 1000003 = 1000003, XOR 1231 when
    // missingNameOrPickupPhoneNumber is true. Later products overflow and wrap silently, which is
    // harmless for a hash.
    int h = 1;
    h *= 1000003;
    h ^= missingNameOrPickupPhoneNumber ? 1231 : 1237;
    h *= 1000003;
    h ^= missingPayment ? 1231 : 1237;
    h *= 1000003;
    h ^= missingAddress ? 1231 : 1237;
    h *= 1000003;
    h ^= missingDeliveryPhoneNumber ? 1231 : 1237;
    h *= 1000003;
    h ^= missingCrossStreet ? 1231 : 1237;
    h *= 1000003;
    h ^= isCrossStreetRequired ? 1231 : 1237;
    h *= 1000003;
    h ^= orderType.hashCode();
    h *= 1000003;
    h ^= creditModel.hashCode();
    return h;
  }

  /**
   * Boxed Boolean fields start as null, which build() reads as "never set", so every flag setter
   * must be called even when its value is false.
   */
  static final class Builder extends AccountInfoCheckoutModel.Builder {
    private Boolean missingNameOrPickupPhoneNumber;
    private Boolean missingPayment;
    private Boolean missingAddress;
    private Boolean missingDeliveryPhoneNumber;
    private Boolean missingCrossStreet;
    private Boolean isCrossStreetRequired;
    private FulfillmentType orderType;
    private CreditPaymentInfoModel creditModel;
    @Override
    public AccountInfoCheckoutModel.Builder setMissingNameOrPickupPhoneNumber(boolean value) {
      missingNameOrPickupPhoneNumber = value;
      return this;
    }
    @Override
    public AccountInfoCheckoutModel.Builder setMissingPayment(boolean value) {
      missingPayment = value;
      return this;
    }
    @Override
    public AccountInfoCheckoutModel.Builder setMissingAddress(boolean value) {
      missingAddress = value;
      return this;
    }
    @Override
    public AccountInfoCheckoutModel.Builder setMissingDeliveryPhoneNumber(boolean value) {
      missingDeliveryPhoneNumber = value;
      return this;
    }
    @Override
    public AccountInfoCheckoutModel.Builder setMissingCrossStreet(boolean value) {
      missingCrossStreet = value;
      return this;
    }
    @Override
    public AccountInfoCheckoutModel.Builder setCrossStreetRequired(boolean value) {
      isCrossStreetRequired = value;
      return this;
    }
    /**
     * Rejects null at the call site, so a null type is reported where it was passed rather than
     * later in build().
     */
    @Override
    public AccountInfoCheckoutModel.Builder setOrderType(FulfillmentType orderType) {
      if (orderType == null) {
        throw new NullPointerException("Null orderType");
      }
      this.orderType = orderType;
      return this;
    }
    @Override
    public AccountInfoCheckoutModel.Builder setCreditModel(CreditPaymentInfoModel creditModel) {
      if (creditModel == null) {
        throw new NullPointerException("Null creditModel");
      }
      this.creditModel = creditModel;
      return this;
    }
    /**
     * Each unset property adds its name with a leading space. For example, if setMissingPayment
     * and setCreditModel were never called, the message is "Missing required properties:
     * missingPayment creditModel".
     */
    @Override
    public AccountInfoCheckoutModel build() {
      String missing = "";
      if (missingNameOrPickupPhoneNumber == null) {
        missing += " missingNameOrPickupPhoneNumber";
      }
      if (missingPayment == null) {
        missing += " missingPayment";
      }
      if (missingAddress == null) {
        missing += " missingAddress";
      }
      if (missingDeliveryPhoneNumber == null) {
        missing += " missingDeliveryPhoneNumber";
      }
      if (missingCrossStreet == null) {
        missing += " missingCrossStreet";
      }
      if (isCrossStreetRequired == null) {
        missing += " isCrossStreetRequired";
      }
      if (orderType == null) {
        missing += " orderType";
      }
      if (creditModel == null) {
        missing += " creditModel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Boolean fields here cannot throw, because every one was checked for null
      // above.
      return new AutoValue_AccountInfoCheckoutModel(
          missingNameOrPickupPhoneNumber,
          missingPayment,
          missingAddress,
          missingDeliveryPhoneNumber,
          missingCrossStreet,
          isCrossStreetRequired,
          orderType,
          creditModel);
    }
  }

}
