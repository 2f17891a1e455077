/*
 * Abstract row for one stored card, typed DISPLAY, exposing a suffix and a float value; create
 * returns the package-private concrete class, so callers never name it.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model;

public abstract class GiftCardDisplayItem extends GiftCardListItem {
    @Override
    public GiftCardItemType getType() {
        return GiftCardItemType.DISPLAY;
    }

    public static GiftCardDisplayItem create(String suffix, float value) {
        return new GiftCardDisplayListItem(
                suffix,
                value
        );
    }

    public abstract float getValue();
    public abstract String getSuffix();
}
