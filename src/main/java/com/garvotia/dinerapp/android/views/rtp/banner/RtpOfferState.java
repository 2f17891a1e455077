/*
 * States an offer can be in, each with a fixed label that toString returns instead of the constant
 * name, so OFFER_APPLIED prints "promo_applied".
 */
package com.garvotia.dinerapp.android.views.rtp.banner;

public enum RtpOfferState {
    OFFER_UNAVAILABLE("no promo"), OFFER_VISIBLE("promo_available"),
    OFFER_AVAILABLE("promo_enabled"), OFFER_APPLIED("promo_applied"),
    OFFER_UNAPPLIED_BY_USER("promo_unapplied_by_user");

    private final String state;

    RtpOfferState(String stateName) {
        this.state = stateName;
    }

    @Override
    public String toString() {
        return this.state;
    }
}
