/*
 * Immutable holder behind LoyaltyProperty.LoyaltyParams, storing a possibly null LoyaltyState with
 * two int counts for rewards and campaigns available. equals accepts any LoyaltyParams, compares
 * the state with null matching only null, and compares the counts with ==. hashCode mixes in the
 * same three fields, so equal values hash alike.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.loyalty.LoyaltyState;

final class CrossSellValue extends LoyaltyProperty.LoyaltyParams {
  private final LoyaltyState loyaltyState;
  private final int rewardsAvailable;
  private final int campaignsAvailable;

  /**
   * Counts are stored as given; nothing here rejects negative values.
   */
  CrossSellValue(LoyaltyState loyaltyState, int rewardsAvailable, int campaignsAvailable) {
    this.loyaltyState = loyaltyState;
    this.rewardsAvailable = rewardsAvailable;
    this.campaignsAvailable = campaignsAvailable;
  }

  @Override
  public LoyaltyState getLoyaltyInfo() {
    return loyaltyState;
  }

  @Override
  public int getRewardsAvailable() {
    return rewardsAvailable;
  }

  @Override
  public int getCampaignsAvailable() {
    return campaignsAvailable;
  }

  @Override
  public String toString() {
    return "Param{"
        + "loyaltyState="
        + loyaltyState
        + ", "
        + "rewardsAvailable="
        + rewardsAvailable
        + ", "
        + "campaignsAvailable="
        + campaignsAvailable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoyaltyProperty.LoyaltyParams) {
      LoyaltyProperty.LoyaltyParams that = (LoyaltyProperty.LoyaltyParams) o;
      return ((this.loyaltyState == null) ? (that.getLoyaltyInfo() == null) : this.loyaltyState.equals(that.getLoyaltyInfo()))
           && (this.rewardsAvailable == that.getRewardsAvailable())
           && (this.campaignsAvailable == that.getCampaignsAvailable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (loyaltyState == null) ? 0 : this.loyaltyState.hashCode();
    h$ *= 1000003;
    // Int fields are XORed in directly as their own hash, e.g. rewardsAvailable 3 contributes 3
    // after the multiply.
    h$ ^= rewardsAvailable;
    h$ *= 1000003;
    h$ ^= campaignsAvailable;
    return h$;
  }
}
