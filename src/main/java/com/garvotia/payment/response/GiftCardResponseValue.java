/*
 * Abstract immutable GiftCardResponse that stores six values as given and returns them from its
 * getters. equals matches any GiftCardResponse whose getters give the same six values, with null
 * matching only null. hashCode combines the same six values in declaration order.
 */
package com.garvotia.payment.response;

import com.google.gson.annotations.SerializedName;

abstract class GiftCardResponseValue extends GiftCardResponse {

    /**
     * Nothing is checked: amountRemaining may be null, negative or larger than initialAmount, and
     * every value is kept as passed.
     */
    GiftCardResponseValue(String entitlementId,
            String type,
            Integer amountRemaining,
            Integer initialAmount,
            String purchaserType,
            String  codeTextLastFour) {
        this.entitlementId = entitlementId;
        this.type = type;
        this.amountRemaining = amountRemaining;
        this.initialAmount = initialAmount;
        this.purchaserType = purchaserType;
        this.codeTextLastFour = codeTextLastFour;
    }

    private final String entitlementId;
    private final String type;
    /**
     * The amounts are boxed Integer values; the class does no arithmetic on them, so their unit is
     * whatever the JSON source uses.
     */
    private final Integer amountRemaining;
    private final Integer initialAmount;
    private final String purchaserType;
    /**
     * Holds only what was passed; nothing here trims a longer string to four characters.
     */
    private final String codeTextLastFour;

    @SerializedName("entitlement_id")
    @Override
    public String getEntitlementId() {
        return entitlementId;
    }

    @Override
    public String getType() {
        return type;
    }

    @SerializedName("amount_remaining")
    @Override
    public Integer getAmountRemaining() {
        return amountRemaining;
    }

    @SerializedName("initial_amount")
    @Override
    public Integer getInitialAmount() {
        return initialAmount;
    }

    @SerializedName("purchaser_type")
    @Override
    public String getPurchaserType() {
        return purchaserType;
    }

    @SerializedName("code_text_last_four")
    @Override
    public String getCodeTextLastFour() {
        return codeTextLastFour;
    }

    /**
     * The printed form includes only the stored last four code characters.
     */
    @Override
    public String toString() {
        return "GiftCardResponseModel{"
                + "entitlementId=" + entitlementId
                + ", type=" + type
                + ", amountRemaining=" + amountRemaining
                + ", initialAmount=" + initialAmount
                + ", purchaserType=" + purchaserType
                + ", codeTextLastFour=" + codeTextLastFour
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // An instance of another GiftCardResponse subclass with the same six values compares equal
        // to this one.
        if (o instanceof GiftCardResponse) {
            GiftCardResponse that = (GiftCardResponse) o;
            // Clauses are checked in field order and stop at the first mismatch. For example,
            // remaining 500 against 0 fails at the third clause, before the purchaser type is
            // read.
            return ((this.entitlementId == null) ? (that.getEntitlementId() == null)
                    : this.entitlementId.equals(that.getEntitlementId()))
                    && ((this.type == null) ? (that.getType() == null)
                    : this.type.equals(that.getType()))
                    && ((this.amountRemaining == null) ? (that.getAmountRemaining() == null)
                    : this.amountRemaining.equals(that.getAmountRemaining()))
                    && ((this.initialAmount == null) ? (that.getInitialAmount() == null)
                    : this.initialAmount.equals(that.getInitialAmount()))
                    && ((this.purchaserType == null) ? (that.getPurchaserType() == null)
                    : this.purchaserType.equals(that.getPurchaserType()))
                    && ((this.codeTextLastFour == null) ? (that.getCodeTextLastFour() == null)
                    : this.codeTextLastFour.equals(that.getCodeTextLastFour()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the int value itself, so an amountRemaining of 500 XORs in exactly
        // 500 at its step. With all six fields null, h is 1000003 to the sixth power, wrapped to
        // int.
        int h = 1;
        h *= 1000003;
        h ^= (entitlementId == null) ? 0 : this.entitlementId.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (amountRemaining == null) ? 0 : this.amountRemaining.hashCode();
        h *= 1000003;
        h ^= (initialAmount == null) ? 0 : this.initialAmount.hashCode();
        h *= 1000003;
        h ^= (purchaserType == null) ? 0 : this.purchaserType.hashCode();
        h *= 1000003;
        h ^= (codeTextLastFour == null) ? 0 : this.codeTextLastFour.hashCode();
        return h;
    }

}
