/*
 * Immutable promo row state for the checkout screen: a label, an amount, two flags and a style,
 * with every non-boolean value required non-null. isStrikethrough returns the isVisible field and
 * isHighlighted returns containerIsVisible. CheckoutActivityV2 uses the first to show the promo
 * row and the second to show the promo layout and spacer.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import com.garvotia.dinerapp.android.utils.checkout.CheckoutTotalViews;

final class PromoCodeTotalItemModel extends OrderCheckoutPresenter.PromoLineItem {
    private final String name;
    private final String amount;
    private final boolean isVisible;
    private final boolean containerIsVisible;
    private final CheckoutTotalViews.CheckoutTotalStyle totalsRowColor;

    PromoCodeTotalItemModel(String name,
                            String amount,
                            boolean isVisible,
                            boolean containerIsVisible,
                            CheckoutTotalViews.CheckoutTotalStyle totalsRowColor) {
        // Checks run in parameter order, so the first null among name, amount and totalsRowColor
        // is the one reported.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
        this.isVisible = isVisible;
        this.containerIsVisible = containerIsVisible;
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
    boolean isStrikethrough() {
        return isVisible;
    }

    @Override
    boolean isHighlighted() {
        return containerIsVisible;
    }

    @Override
    CheckoutTotalViews.CheckoutTotalStyle getStyle() {
        return totalsRowColor;
    }

    @Override
    public String toString() {
        return "PromoCodeTotalItemModel{name=" + name + ", amount=" + amount + ", isVisible=" + isVisible
                + ", containerIsVisible=" + containerIsVisible + ", totalsRowColor=" + totalsRowColor + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PromoLineItem with an equal label, value, both flags and style is equal, compared
        // through its getters regardless of subclass.
        if (o instanceof OrderCheckoutPresenter.PromoLineItem) {
            OrderCheckoutPresenter.PromoLineItem that = (OrderCheckoutPresenter.PromoLineItem) o;
            return name.equals(that.getLabel())
                    && amount.equals(that.getValue())
                    && isVisible == that.isStrikethrough()
                    && containerIsVisible == that.isHighlighted()
                    && totalsRowColor.equals(that.getStyle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        // Booleans hash to 1231 for true and 1237 for false, the values Boolean.hashCode uses;
        // with the 1000003 multiply before each step, field order affects the result.
        h ^= isVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= containerIsVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= totalsRowColor.hashCode();
        return h;
    }
}
