/*
 * Holds one promo code record in final fields and exposes each through an accessor that overrides
 * the PromoCode contract. The constructor stores its nine arguments and rejects only a null
 * restrictions list, so equals and hashCode can use that list without a null check. equals
 * compares against any PromoCode through its accessors. hashCode folds the same nine fields in the
 * same order, so two equal instances of this class get the same hash.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract and package-private, with a package-private constructor, so instances come only from
 * concrete subclasses in this package.
 */
abstract class PromoCodeResponse extends PromoCode {

    /**
     * The constructor, toString, equals and hashCode all walk these fields in this declaration
     * order, so a new field has to be added in all five places to keep equality and hashing
     * consistent.
     */
    private final String codeGroupId;
    private final String codeGroupLegalText;
    private final String codeGroupPublicTitle;
    private final String codeGroupPublicDescription;
    private final String entitlementId;
    private final String codeText;
    private final List<MenuItemRestriction> restrictions;
    private final ItemOrderMinimum amount;
    private final NextAvailability dateAvailability;

    PromoCodeResponse(String codeGroupId, String codeGroupLegalText, String codeGroupPublicTitle, String codeGroupPublicDescription,
                      String entitlementId, String codeText, List<MenuItemRestriction> restrictions, ItemOrderMinimum amount, NextAvailability dateAvailability) {
        this.codeGroupId = codeGroupId;
        this.codeGroupLegalText = codeGroupLegalText;
        this.codeGroupPublicTitle = codeGroupPublicTitle;
        this.codeGroupPublicDescription = codeGroupPublicDescription;
        this.entitlementId = entitlementId;
        this.codeText = codeText;
        // restrictions is the only required argument. A null list throws NullPointerException
        // "Null restrictions" before amount and dateAvailability are assigned, so no half-built
        // object escapes.
        if (restrictions == null) {
            throw new NullPointerException("Null restrictions");
        }
        this.restrictions = restrictions;
        this.amount = amount;
        this.dateAvailability = dateAvailability;
    }

    @Override
    @SerializedName("code_group_id")
    public String codeGroupId() {
        return codeGroupId;
    }

    @Override
    @SerializedName("code_group_legal_text")
    public String codeGroupLegalText() {
        return codeGroupLegalText;
    }

    @Override
    @SerializedName("code_group_public_title")
    public String codeGroupPublicTitle() {
        return codeGroupPublicTitle;
    }

    @Override
    @SerializedName("code_group_public_description")
    public String codeGroupPublicDescription() {
        return codeGroupPublicDescription;
    }

    @Override
    @SerializedName("entitlement_id")
    public String entitlementId() {
        return entitlementId;
    }

    @Override
    @SerializedName("code_text")
    public String codeText() {
        return codeText;
    }

    /**
     * Returns the restrictions field under a different accessor name. It is never null, and it is
     * the same list reference the constructor received, so a caller's later changes to that list
     * show through here.
     */
    @Override
    public List<MenuItemRestriction> promoItems() {
        return restrictions;
    }

    /**
     * Returns the value stored from the amount argument, which may be null.
     */
    @Override
    public ItemOrderMinimum redemptionRule() {
        return amount;
    }

    @Override
    @SerializedName("date_availability")
    public NextAvailability dateAvailability() {
        return dateAvailability;
    }

    /**
     * Prints each field under its field name rather than its accessor name, so promoItems()
     * appears as restrictions= and redemptionRule() as amount=.
     */
    @Override
    public String toString() {
        return "RestaurantPromoCodeResponseModel{codeGroupId=" + codeGroupId + ", codeGroupLegalText=" + codeGroupLegalText + ", codeGroupPublicTitle="
                + codeGroupPublicTitle + ", codeGroupPublicDescription=" + codeGroupPublicDescription + ", entitlementId=" + entitlementId
                + ", codeText=" + codeText + ", restrictions=" + restrictions + ", amount=" + amount + ", dateAvailability=" + dateAvailability + "}";
    }

    /**
     * Accepts any PromoCode and reads the other side only through its accessors. A nullable field
     * matches only if both sides are null or equal by equals, and the chain stops at the first
     * mismatch. restrictions is compared directly, so if the other object's promoItems() is null
     * the result is false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (o instanceof PromoCode) {
            PromoCode that = (PromoCode) o;
            return (this.codeGroupId == null ? that.codeGroupId() == null : this.codeGroupId.equals(that.codeGroupId()))
                    && (this.codeGroupLegalText == null ? that.codeGroupLegalText() == null : this.codeGroupLegalText.equals(that.codeGroupLegalText()))
                    && (this.codeGroupPublicTitle == null ? that.codeGroupPublicTitle() == null : this.codeGroupPublicTitle.equals(that.codeGroupPublicTitle()))
                    && (this.codeGroupPublicDescription == null ? that.codeGroupPublicDescription() == null : this.codeGroupPublicDescription.equals(that.codeGroupPublicDescription()))
                    && (this.entitlementId == null ? that.entitlementId() == null : this.entitlementId.equals(that.entitlementId()))
                    && (this.codeText == null ? that.codeText() == null : this.codeText.equals(that.codeText()))
                    && (this.restrictions.equals(that.promoItems()))
                    && (this.amount == null ? that.redemptionRule() == null : this.amount.equals(that.redemptionRule()))
                    && (this.dateAvailability == null ? that.dateAvailability() == null : this.dateAvailability.equals(that.dateAvailability()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field, h is multiplied by 1000003 and the field's hash is XORed in, with 0 for
        // null; int overflow simply wraps. Example: with every nullable field null and an empty
        // restrictions list, the first six steps only multiply, then the empty list's hash, 1, is
        // XORed in at the seventh.
        int h = 1;
        h = h * 1000003;
        h ^= (codeGroupId == null) ? 0 : codeGroupId.hashCode();
        h = h * 1000003;
        h ^= (codeGroupLegalText == null) ? 0 : codeGroupLegalText.hashCode();
        h = h * 1000003;
        h ^= (codeGroupPublicTitle == null) ? 0 : codeGroupPublicTitle.hashCode();
        h = h * 1000003;
        h ^= (codeGroupPublicDescription == null) ? 0 : codeGroupPublicDescription.hashCode();
        h = h * 1000003;
        h ^= (entitlementId == null) ? 0 : entitlementId.hashCode();
        h = h * 1000003;
        h ^= (codeText == null) ? 0 : codeText.hashCode();
        h = h * 1000003;
        // No null guard is needed here, because the constructor rejects a null restrictions list.
        h ^= restrictions.hashCode();
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (dateAvailability == null) ? 0 : dateAvailability.hashCode();
        return h;
    }

}
