/*
 * Immutable holder behind PromoCodeProperty.PromoCodeState, pairing a nullable
 * IRestaurantPromoCodeDataModel with a required RtpOfferState. Because the constructor rejects a
 * null state, equals and hashCode call rtpState directly, while the data model keeps null-aware
 * checks.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

final class RtpValue extends PromoCodeProperty.PromoCodeState {
  private final IRestaurantPromoCodeDataModel rtpDataModel;
  private final RtpOfferState rtpState;

  RtpValue(IRestaurantPromoCodeDataModel rtpDataModel, RtpOfferState rtpState) {
    this.rtpDataModel = rtpDataModel;
    // Fails fast with NullPointerException("Null rtpState"), so no instance ever holds a null
    // state; a null data model is allowed.
    if (rtpState == null) {
      throw new NullPointerException("Null rtpState");
    }
    this.rtpState = rtpState;
  }

  @Override
  public IRestaurantPromoCodeDataModel getPromoCode() {
    return rtpDataModel;
  }

  @Override
  public RtpOfferState getPromoState() {
    return rtpState;
  }

  @Override
  public String toString() {
    return "Param{"
        + "rtpDataModel="
        + rtpDataModel
        + ", "
        + "rtpState="
        + rtpState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any PromoCodeState through its getters, data model first, with null
    // matching only null.
    if (o instanceof PromoCodeProperty.PromoCodeState) {
      PromoCodeProperty.PromoCodeState that = (PromoCodeProperty.PromoCodeState) o;
      return ((this.rtpDataModel == null) ? (that.getPromoCode() == null) : this.rtpDataModel.equals(that.getPromoCode()))
           && (this.rtpState.equals(that.getPromoState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (rtpDataModel == null) ? 0 : this.rtpDataModel.hashCode();
    h$ *= 1000003;
    h$ ^= rtpState.hashCode();
    return h$;
  }
}
