/*
 * Immutable holder for three nullable Integer totals, exposed through overridden DiscountTotals
 * accessors, with value-based equals and hashCode over those same three values. equals accepts any
 * DiscountTotals and compares through its accessors. hashCode mixes the fields in a fixed order,
 * so equal instances of this class hash alike.
 */
package com.garvotia.checkout.model2;

import com.google.gson.annotations.SerializedName;

abstract class AdditionalPaymentInfoModel extends DiscountTotals {
  private final Integer promoCodeTotal;
  private final Integer giftCardTotal;
  private final Integer balanceAfterDeductions;

  /**
   * Arguments are stored as given. Any of them may be null, and equals and hashCode treat null as
   * a distinct value.
   */
  AdditionalPaymentInfoModel(Integer promoCodeTotal, Integer giftCardTotal, Integer balanceAfterDeductions) {
    this.promoCodeTotal = promoCodeTotal;
    this.giftCardTotal = giftCardTotal;
    this.balanceAfterDeductions = balanceAfterDeductions;
  }

  @Override
  @SerializedName(value = "promo_code_total")
  public Integer promoCodeTotal() {
    return promoCodeTotal;
  }

  @Override
  @SerializedName(value = "gift_card_total")
  public Integer giftCardTotal() {
    return giftCardTotal;
  }

  @Override
  @SerializedName(value = "balance_after_deductions")
  public Integer balanceAfterDeductions() {
    return balanceAfterDeductions;
  }

  @Override
  public String toString() {
    return "AdditionalPaymentInformationResponseModel{" +
        "promoCodeTotal=" + promoCodeTotal +
        ", giftCardTotal=" + giftCardTotal +
        ", balanceAfterDeductions=" + balanceAfterDeductions +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof DiscountTotals) {
      DiscountTotals that = (DiscountTotals) o;
      return (this.promoCodeTotal == null ? that.promoCodeTotal() == null : this.promoCodeTotal.equals(that.promoCodeTotal()))
          && (this.giftCardTotal == null ? that.giftCardTotal() == null : this.giftCardTotal.equals(that.giftCardTotal()))
          && (this.balanceAfterDeductions == null ? that.balanceAfterDeductions() == null : this.balanceAfterDeductions.equals(that.balanceAfterDeductions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by a multiply then an XOR, so position matters. With h starting at
    // 1, the first step gives 1000003, and a promoCodeTotal of 5 XORs that to 1000006. A null
    // field contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (promoCodeTotal == null) ? 0 : this.promoCodeTotal.hashCode();
    h *= 1000003;
    h ^= (giftCardTotal == null) ? 0 : this.giftCardTotal.hashCode();
    h *= 1000003;
    h ^= (balanceAfterDeductions == null) ? 0 : this.balanceAfterDeductions.hashCode();
    return h;
  }
}
