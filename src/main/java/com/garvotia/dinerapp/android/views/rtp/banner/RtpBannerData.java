/*
 * Value type for a reward banner's texts and redeem state; create returns an RtpBannerDataImpl,
 * which rejects null arguments.
 */
package com.garvotia.dinerapp.android.views.rtp.banner;

public abstract class RtpBannerData {

    public static RtpBannerData create(String title, String description, String redeemCondition, RtpRedeemState state) {
        return new RtpBannerDataImpl(title, description, redeemCondition, state);
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getRedeemCondition();

    public abstract RtpRedeemState getState();

    /**
     * Only ABLE_TO_REDEEM lets a tap on the banner icon reach the listener's onRedeem.
     */
    public enum RtpRedeemState {
        UNABLE_TO_REDEEM,
        ABLE_TO_REDEEM,
        REDEEMED
    }
}
