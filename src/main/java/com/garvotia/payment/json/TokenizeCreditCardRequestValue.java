/*
 * Immutable card tokenization request exposed as CreditCardRequest. It holds expiry month and
 * year, card number, security code, postal code, an optional holder name and a save flag. Several
 * fields have different names from their getters: cvv is returned by getSecurityCode, ccZipcode by
 * getZipCode and vaulted by getSaveCard. Every value except cardHolderName must be non-null.
 * equals and hashCode cover all seven fields and compare against any CreditCardRequest through
 * those getters.
 */
package com.garvotia.payment.json;

import com.google.gson.annotations.SerializedName;

abstract class TokenizeCreditCardRequestValue extends CreditCardRequest {
  TokenizeCreditCardRequestValue(String expirationMonth,
      String expirationYear,
      String creditCardNumber,
      String cvv,
      String ccZipcode,
      String cardHolderName,
      Boolean vaulted) {
    // The checks run in parameter order, and the first null throws with its name; for example, if
    // both cvv and vaulted are null, the message reports cvv.
    if (expirationMonth == null) {
      throw new NullPointerException("Null expirationMonth");
    }
    this.expirationMonth = expirationMonth;
    if (expirationYear == null) {
      throw new NullPointerException("Null expirationYear");
    }
    this.expirationYear = expirationYear;
    if (creditCardNumber == null) {
      throw new NullPointerException("Null creditCardNumber");
    }
    this.creditCardNumber = creditCardNumber;
    if (cvv == null) {
      throw new NullPointerException("Null cvv");
    }
    this.cvv = cvv;
    if (ccZipcode == null) {
      throw new NullPointerException("Null ccZipcode");
    }
    this.ccZipcode = ccZipcode;
    // cardHolderName is the only value allowed to be null.
    this.cardHolderName = cardHolderName;
    // vaulted is a Boolean object that must be present; it does not default to false.
    if (vaulted == null) {
      throw new NullPointerException("Null vaulted");
    }
    this.vaulted = vaulted;
  }
  private final String expirationMonth;
  private final String expirationYear;
  private final String creditCardNumber;
  private final String cvv;
  private final String ccZipcode;
  private final String cardHolderName;
  private final Boolean vaulted;

  @SerializedName("expiration_month")
  @Override public String getExpirationMonth() { return expirationMonth; }
  @SerializedName("expiration_year")
  @Override public String getExpirationYear() { return expirationYear; }
  @SerializedName("credit_card_number")
  @Override public String getCreditCardNumber() { return creditCardNumber; }
  @Override public String getSecurityCode() { return cvv; }
  @SerializedName("cc_zipcode")
  @Override public String getZipCode() { return ccZipcode; }
  @SerializedName("card_holder_name")
  @Override public String getCardHolderName() { return cardHolderName; }
  @Override public Boolean getSaveCard() { return vaulted; }

  @Override
  public String toString() {
    return "TokenizeCreditCardRequest{"
        + "expirationMonth=" + expirationMonth + ", "
        + "expirationYear=" + expirationYear + ", "
        + "creditCardNumber=" + creditCardNumber + ", "
        + "cvv=" + cvv + ", "
        + "ccZipcode=" + ccZipcode + ", "
        + "cardHolderName=" + cardHolderName + ", "
        + "vaulted=" + vaulted
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreditCardRequest) {
      CreditCardRequest that = (CreditCardRequest) o;
      // Each field is matched against the peer's getter, sometimes under a different name, such as
      // cvv against getSecurityCode. Values are compared as exact strings, so a month of "1" and
      // one of "01" differ.
      return (this.expirationMonth.equals(that.getExpirationMonth()))
           && (this.expirationYear.equals(that.getExpirationYear()))
           && (this.creditCardNumber.equals(that.getCreditCardNumber()))
           && (this.cvv.equals(that.getSecurityCode()))
           && (this.ccZipcode.equals(that.getZipCode()))
           && ((this.cardHolderName == null) ? (that.getCardHolderName() == null) : this.cardHolderName.equals(that.getCardHolderName()))
           && (this.vaulted.equals(that.getSaveCard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.expirationMonth.hashCode();
    h *= 1000003;
    h ^= this.expirationYear.hashCode();
    h *= 1000003;
    h ^= this.creditCardNumber.hashCode();
    h *= 1000003;
    h ^= this.cvv.hashCode();
    h *= 1000003;
    h ^= this.ccZipcode.hashCode();
    h *= 1000003;
    // A null holder name contributes 0, which keeps the hash consistent with the null-aware
    // comparison in equals.
    h ^= (cardHolderName == null) ? 0 : this.cardHolderName.hashCode();
    h *= 1000003;
    h ^= this.vaulted.hashCode();
    return h;
  }

}
