/*
 * Immutable diner preference values, three Boolean switches and two Integer tip settings, exposed
 * through overriding DinerPreferences getters that carry snake_case SerializedName keys. The
 * constructor fixes the values, and nothing reassigns them. equals matches any DinerPreferences
 * with the same five values, read through its getters. hashCode folds the same five fields in
 * declaration order, multiplying by 1000003 and then XORing in each field's hash.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class DinerPreferenceResponseModel extends DinerPreferences {

    /**
     * Stores the five values unchanged. flatTip and percentTip are adjacent slots of the same
     * type, so callers must keep the order, and no range, such as a non-negative tip, is enforced.
     */
    DinerPreferenceResponseModel(
            Boolean greenIndicator,
            Boolean emailUnsubscribe,
            Boolean charityOptIn, Integer flatTip,
            Integer percentTip) {
        this.greenIndicator = greenIndicator;
        this.emailUnsubscribe = emailUnsubscribe;
        this.charityOptIn = charityOptIn;
        this.flatTip = flatTip;
        this.percentTip = percentTip;
    }

    @SerializedName("green_indicator")
    @Override
    public Boolean getGreenIndicator() {
        return greenIndicator;
    }

    @SerializedName("email_unsubscribe")
    @Override
    public Boolean getEmailUnsubscribe() {
        return emailUnsubscribe;
    }

    @SerializedName("charity_opt_in")
    @Override
    public Boolean getCharityOptIn() {
        return charityOptIn;
    }

    @SerializedName("flat_tip")
    @Override
    public Integer getFlatTip() {
        return flatTip;
    }

    @SerializedName("percent_tip")
    @Override
    public Integer getPercentTip() {
        return percentTip;
    }

    @Override
    public String toString() {
        return "DinerPreferenceResponseModel{" +
               "greenIndicator=" + greenIndicator +
               ", emailUnsubscribe=" + emailUnsubscribe +
               ", charityOptIn=" + charityOptIn +
               ", flatTip=" + flatTip +
               ", percentTip=" + percentTip +
               "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DinerPreferences) {
            DinerPreferences that = (DinerPreferences) o;
            // A DinerPreferences that leaves a tip unset equals this one only if this one's
            // matching field is also null. Integer values compare by number, so two separate
            // Integer objects holding 15 are equal.
            return (this.greenIndicator == null ? that.getGreenIndicator() == null : this.greenIndicator.equals(that.getGreenIndicator()))
                   && (this.emailUnsubscribe == null ? that.getEmailUnsubscribe() == null : this.emailUnsubscribe.equals(that.getEmailUnsubscribe()))
                   && (this.charityOptIn == null ? that.getCharityOptIn() == null : this.charityOptIn.equals(that.getCharityOptIn()))
                   && (this.flatTip == null ? that.getFlatTip() == null : this.flatTip.equals(that.getFlatTip()))
                   && (this.percentTip == null ? that.getPercentTip() == null : this.percentTip.equals(that.getPercentTip()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer hashes feed in as the number itself, so flatTip 0 and flatTip null both
        // contribute 0. Those two cases differ in equals but not in hash.
        int h = 1;
        h *= 1000003;
        h ^= (greenIndicator == null) ? 0 : greenIndicator.hashCode();
        h *= 1000003;
        h ^= (emailUnsubscribe == null) ? 0 : emailUnsubscribe.hashCode();
        h *= 1000003;
        h ^= (charityOptIn == null) ? 0 : charityOptIn.hashCode();
        h *= 1000003;
        h ^= (flatTip == null) ? 0 : flatTip.hashCode();
        h *= 1000003;
        h ^= (percentTip == null) ? 0 : percentTip.hashCode();
        return h;
    }

    /**
     * Declared after the methods, which Java allows; the constructor assigns each one exactly
     * once.
     */
    private final Boolean greenIndicator;
    private final Boolean emailUnsubscribe;
    private final Boolean charityOptIn;
    private final Integer flatTip;
    private final Integer percentTip;
}
