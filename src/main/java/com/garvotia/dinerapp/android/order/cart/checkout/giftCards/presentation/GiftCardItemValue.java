/*
 * Backs GiftCardItemModel.create. It holds a non-null gift card, two amounts and a selection flag
 * in final fields, and provides value-based equals, hashCode and toString.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;

final class GiftCardItemValue extends GiftCardItemModel {
    private final GHSIGiftCardDataModel giftCard;
    private final float amountDue;
    private final float amountApplied;
    private final boolean isSelected;

    GiftCardItemValue(GHSIGiftCardDataModel giftCard, float amountDue, float amountApplied, boolean isSelected) {
        // Only the gift card is null-checked. Rejecting null here matters because equals and
        // hashCode call it without a guard.
        if (giftCard == null) {
            throw new NullPointerException("Null giftCard");
        }
        this.giftCard = giftCard;
        this.amountDue = amountDue;
        this.amountApplied = amountApplied;
        this.isSelected = isSelected;
    }

    @Override
    public GHSIGiftCardDataModel getGiftCard() {
        return giftCard;
    }

    @Override
    public float getAmountDue() {
        return amountDue;
    }

    @Override
    public float getAmountApplied() {
        return amountApplied;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public String toString() {
        return "GiftCardItemModel{giftCard=" + giftCard + ", amountDue=" + amountDue + ", amountApplied="
                + amountApplied + ", isSelected=" + isSelected + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GiftCardItemModel, not just this class, and compares it through its getters.
        if (o instanceof GiftCardItemModel) {
            GiftCardItemModel that = (GiftCardItemModel) o;
            // floatToIntBits makes NaN equal to NaN but keeps 0.0f and -0.0f apart, unlike
            // comparing the floats with ==.
            return giftCard.equals(that.getGiftCard())
                    && Float.floatToIntBits(amountDue) == Float.floatToIntBits(that.getAmountDue())
                    && Float.floatToIntBits(amountApplied) == Float.floatToIntBits(that.getAmountApplied())
                    && isSelected == that.isSelected();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing. The boolean uses 1231
        // and 1237, the same values as Boolean.hashCode, so equal objects always hash equally.
        int h = 1;
        h *= 1000003;
        h ^= giftCard.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(amountDue);
        h *= 1000003;
        h ^= Float.floatToIntBits(amountApplied);
        h *= 1000003;
        h ^= isSelected ? 1231 : 1237;
        return h;
    }
}
