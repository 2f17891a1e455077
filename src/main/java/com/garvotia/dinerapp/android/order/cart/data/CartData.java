package com.garvotia.dinerapp.android.order.cart.data;

/**
 * A loyalty reward line for the cart and checkout: its label and the discount it gives, both as
 * display text. EMPTY (empty value) means no reward line is shown.
 */
public abstract class CartData {

    public static final CartData EMPTY = create("", "");

    public static CartData create(String label, String value) {
        return new AutoValue_RewardCartData(label, value);
    }

    public abstract String getLabel();

    public abstract String getValue();
}
