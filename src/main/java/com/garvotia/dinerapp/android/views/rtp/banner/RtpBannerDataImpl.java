/*
 * Immutable implementation behind RtpBannerData.create. The constructor rejects any null argument
 * with a NullPointerException naming the field, so the getters, equals, hashCode and toString can
 * dereference the four fields without checks.
 */
package com.garvotia.dinerapp.android.views.rtp.banner;

final class RtpBannerDataImpl extends RtpBannerData {

    private final String title;
    private final String description;
    private final String redeemCondition;
    private final RtpRedeemState state;

    /**
     * Checks run in field order, so with several nulls the message names the first one; a null
     * title and a null state report "Null title".
     */
    RtpBannerDataImpl(String title, String description, String redeemCondition, RtpRedeemState state) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (redeemCondition == null) {
            throw new NullPointerException("Null redeemCondition");
        }
        this.redeemCondition = redeemCondition;
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getRedeemCondition() {
        return redeemCondition;
    }

    @Override
    public RtpRedeemState getState() {
        return state;
    }

    @Override
    public String toString() {
        return "RtpBannerData{" +
            "title=" + title + ", " +
            "description=" + description + ", " +
            "redeemCondition=" + redeemCondition + ", " +
            "state=" + state +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the abstract getters, so any RtpBannerData subclass holding the
        // same four values is equal to this one, not only another RtpBannerDataImpl.
        if (o instanceof RtpBannerData) {
            RtpBannerData that = (RtpBannerData) o;
            return (this.title.equals(that.getTitle()))
                && (this.description.equals(that.getDescription()))
                && (this.redeemCondition.equals(that.getRedeemCondition()))
                && (this.state.equals(that.getState()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
        // field's hash; after the title step h is 1000003 ^ title.hashCode(). Equal objects have
        // equal fields, so they hash alike.
        int h = 1;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= redeemCondition.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        return h;
    }

}
