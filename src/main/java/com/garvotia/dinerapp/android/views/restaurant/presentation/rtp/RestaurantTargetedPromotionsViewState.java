/*
 * Immutable value type carrying everything RestaurantTargetedPromotionsView needs to draw the
 * promotion banner: two texts, three visibility values and four colors. Instances come from
 * RestaurantTargetedPromotionsMapper and are compared by value over all nine fields. Two states
 * built from the same inputs are therefore equal and hash alike.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation.rtp;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantTargetedPromotionsViewState {

    private final String rtpOfferTitle;

    /**
     * Resolved color value from the mapper's ResourceProvider.getColor calls, which the view sets
     * directly.
     */
    private final int rtpOfferTitleTextColor;

    private final String rtpOfferPublicDesc;

    private final int rtpOfferPublicDescColor;

    /**
     * View visibility constant for the whole offer container; it is GONE for offer states the
     * mapper does not list.
     */
    private final int rtpOfferContainerVisibility;

    /**
     * VISIBLE except in the applied state, where the image is hidden.
     */
    private final int rtpOfferImageVisibility;

    /**
     * GONE except in the applied state, where the applied badge is shown.
     */
    private final int rtpOfferAppliedVisibility;

    private final int rtpOfferSeeDetailsTextColor;

    /**
     * White in the applied state; otherwise the promotion background color.
     */
    private final int rtpOfferContainerBackgroundColor;

    /**
     * Both strings are passed to Intrinsics.checkParameterIsNotNull before assignment. The mapper always supplies a
     * title and passes the description through nullToEmpty.
     */
    public RestaurantTargetedPromotionsViewState(
            String rtpOfferTitle,
            int rtpOfferTitleTextColor,
            String rtpOfferPublicDesc,
            int rtpOfferPublicDescColor,
            int rtpOfferContainerVisibility,
            int rtpOfferImageVisibility,
            int rtpOfferAppliedVisibility,
            int rtpOfferSeeDetailsTextColor,
            int rtpOfferContainerBackgroundColor
    ) {
        Intrinsics.checkParameterIsNotNull(rtpOfferTitle, "rtpOfferTitle");
        Intrinsics.checkParameterIsNotNull(rtpOfferPublicDesc, "rtpOfferPublicDesc");
        this.rtpOfferTitle = rtpOfferTitle;
        this.rtpOfferTitleTextColor = rtpOfferTitleTextColor;
        this.rtpOfferPublicDesc = rtpOfferPublicDesc;
        this.rtpOfferPublicDescColor = rtpOfferPublicDescColor;
        this.rtpOfferContainerVisibility = rtpOfferContainerVisibility;
        this.rtpOfferImageVisibility = rtpOfferImageVisibility;
        this.rtpOfferAppliedVisibility = rtpOfferAppliedVisibility;
        this.rtpOfferSeeDetailsTextColor = rtpOfferSeeDetailsTextColor;
        this.rtpOfferContainerBackgroundColor = rtpOfferContainerBackgroundColor;
    }

    /**
     * Getters are final and return the stored values unchanged.
     */
    public final String getRtpOfferTitle() {
        return rtpOfferTitle;
    }

    public final int getRtpOfferTitleTextColor() {
        return rtpOfferTitleTextColor;
    }

    public final String getRtpOfferPublicDesc() {
        return rtpOfferPublicDesc;
    }

    public final int getRtpOfferPublicDescColor() {
        return rtpOfferPublicDescColor;
    }

    public final int getRtpOfferContainerVisibility() {
        return rtpOfferContainerVisibility;
    }

    public final int getRtpOfferImageVisibility() {
        return rtpOfferImageVisibility;
    }

    public final int getRtpOfferAppliedVisibility() {
        return rtpOfferAppliedVisibility;
    }

    public final int getRtpOfferSeeDetailsTextColor() {
        return rtpOfferSeeDetailsTextColor;
    }

    public final int getRtpOfferContainerBackgroundColor() {
        return rtpOfferContainerBackgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true, while null or another type fails instanceof and returns
        // false.
        if (this != other) {
            if (other instanceof RestaurantTargetedPromotionsViewState) {
                RestaurantTargetedPromotionsViewState that = (RestaurantTargetedPromotionsViewState)other;
                // Fields are checked in declaration order, stopping at the first mismatch;
                // Intrinsics.areEqual compares the strings null-safely.
                if (Intrinsics.areEqual(this.rtpOfferTitle, that.rtpOfferTitle)) {
                    boolean same;
                    if (this.rtpOfferTitleTextColor == that.rtpOfferTitleTextColor) {
                        same = true;
                    } else {
                        same = false;
                    }

                    if (same && Intrinsics.areEqual(this.rtpOfferPublicDesc, that.rtpOfferPublicDesc)) {
                        if (this.rtpOfferPublicDescColor == that.rtpOfferPublicDescColor) {
                            same = true;
                        } else {
                            same = false;
                        }

                        if (same) {
                            // The labeled block groups the last five int fields: only a full match
                            // breaks out to return true below, and any mismatch falls through to
                            // return false. Example: two states differing only in background color
                            // pass every check up to the last, so the break is skipped and equals
                            // returns false.
                            remainingFields: {
                                if (this.rtpOfferContainerVisibility == that.rtpOfferContainerVisibility) {
                                    same = true;
                                } else {
                                    same = false;
                                }

                                if (same) {
                                    if (this.rtpOfferImageVisibility == that.rtpOfferImageVisibility) {
                                        same = true;
                                    } else {
                                        same = false;
                                    }

                                    if (same) {
                                        if (this.rtpOfferAppliedVisibility == that.rtpOfferAppliedVisibility) {
                                            same = true;
                                        } else {
                                            same = false;
                                        }

                                        if (same) {
                                            if (this.rtpOfferSeeDetailsTextColor == that.rtpOfferSeeDetailsTextColor) {
                                                same = true;
                                            } else {
                                                same = false;
                                            }

                                            if (same && this.rtpOfferContainerBackgroundColor == that.rtpOfferContainerBackgroundColor) {
                                                break remainingFields;
                                            }
                                        }
                                    }
                                }

                                return false;
                            }

                            return true;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Null strings would hash to 0, though the constructor already rejects them.
        String text = this.rtpOfferTitle;
        int descHash = 0;
        int titleHash;
        if (text != null) {
            titleHash = text.hashCode();
        } else {
            titleHash = 0;
        }

        text = this.rtpOfferPublicDesc;
        if (text != null) {
            descHash = text.hashCode();
        }

        // A 31-multiplier fold over all nine fields in declaration order, wrapping on overflow.
        // Example: with empty strings and every int 0 except container visibility 8, the result is
        // 8 × 31^4 = 7388168.
        return (((((((titleHash * 31 + this.rtpOfferTitleTextColor) * 31 + descHash) * 31 + this.rtpOfferPublicDescColor) * 31 + this.rtpOfferContainerVisibility) * 31 + this.rtpOfferImageVisibility) * 31 + this.rtpOfferAppliedVisibility) * 31 + this.rtpOfferSeeDetailsTextColor) * 31 + this.rtpOfferContainerBackgroundColor;
    }

    @Override
    public String toString() {
        // Lists every field by name, in declaration order.
        return "RestaurantTargetedPromotionsViewState(rtpOfferTitle=" + this.rtpOfferTitle + ", rtpOfferTitleTextColor=" + this.rtpOfferTitleTextColor + ", rtpOfferPublicDesc=" + this.rtpOfferPublicDesc + ", rtpOfferPublicDescColor=" + this.rtpOfferPublicDescColor + ", rtpOfferContainerVisibility=" + this.rtpOfferContainerVisibility + ", rtpOfferImageVisibility=" + this.rtpOfferImageVisibility + ", rtpOfferAppliedVisibility=" + this.rtpOfferAppliedVisibility + ", rtpOfferSeeDetailsTextColor=" + this.rtpOfferSeeDetailsTextColor + ", rtpOfferContainerBackgroundColor=" + this.rtpOfferContainerBackgroundColor + ")";
    }
}
