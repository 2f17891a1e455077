/*
 * Immutable request holding one required code text under the PromoCodeRequest type, with value
 * equality on that text.
 */
package com.garvotia.payment.json;

import com.google.gson.annotations.SerializedName;

abstract class AssociateGiftCardRequestValue extends PromoCodeRequest {
  /**
   * A null code text throws at construction, so equals and hashCode need no null checks.
   */
  AssociateGiftCardRequestValue(String codeText) {
    if (codeText == null) {
      throw new NullPointerException("Null codeText");
    }
    this.codeText = codeText;
  }
  private final String codeText;

  @SerializedName("code_text")
  @Override public String getCodeText() { return codeText; }

  @Override
  public String toString() {
    return "AssociateGiftCardRequest{"
        + "codeText=" + codeText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromoCodeRequest) {
      PromoCodeRequest that = (PromoCodeRequest) o;
      return (this.codeText.equals(that.getCodeText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For code text "a" (hash 97): 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.codeText.hashCode();
    return h;
  }

}
