/*
 * Immutable total row for the checkout screen, holding a label, amount, flag and style. isBold
 * returns the isVisible field and getTone returns totalsRowColor. CheckoutActivityV2 uses isBold
 * to show or hide the row and the tone's color for both of its texts.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import com.garvotia.dinerapp.android.utils.checkout.CheckoutTotalViews;

final class TotalItemModel extends OrderCheckoutPresenter.SummaryLine {
    private final String name;
    private final String amount;
    private final boolean isVisible;
    private final CheckoutTotalViews.CheckoutTotalStyle totalsRowColor;

    TotalItemModel(String name, String amount, boolean isVisible, CheckoutTotalViews.CheckoutTotalStyle totalsRowColor) {
        // name, amount and totalsRowColor must be non-null and are checked in that order; the
        // boolean needs no check.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
        this.isVisible = isVisible;
        if (totalsRowColor == null) {
            throw new NullPointerException("Null totalsRowColor");
        }
        this.totalsRowColor = totalsRowColor;
    }

    @Override
    String getLabel() {
        return name;
    }

    @Override
    String getValue() {
        return amount;
    }

    @Override
    boolean isBold() {
        return isVisible;
    }

    @Override
    CheckoutTotalViews.CheckoutTotalStyle getTone() {
        return totalsRowColor;
    }

    @Override
    public String toString() {
        return "TotalItemModel{name=" + name + ", amount=" + amount + ", isVisible=" + isVisible
                + ", totalsRowColor=" + totalsRowColor + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through SummaryLine getters, so any SummaryLine subclass with the same four
        // values is equal.
        if (o instanceof OrderCheckoutPresenter.SummaryLine) {
            OrderCheckoutPresenter.SummaryLine that = (OrderCheckoutPresenter.SummaryLine) o;
            return name.equals(that.getLabel())
                    && amount.equals(that.getValue())
                    && isVisible == that.isBold()
                    && totalsRowColor.equals(that.getTone());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 multiply-then-xor scheme as the other line models, with 1231 or
        // 1237 for the flag, so equal objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= isVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= totalsRowColor.hashCode();
        return h;
    }
}
