/*
 * TOTAL row carrying the summed balance of all cards; formatTotal renders it for display.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model;

import java.util.Locale;

public abstract class GiftCardTotalItem extends GiftCardListItem {
    @Override
    public GiftCardItemType getType() {
        return GiftCardItemType.TOTAL;
    }

    public static GiftCardTotalItem create(float total) {
        return new GiftCardTotalListItem(total);
    }

    public String formatTotal() {
        // Locale.US keeps a dot as the decimal separator on any device locale; 17.5f becomes
        // "17.50", and width 2 never pads since the output is at least four characters.
        return String.format(Locale.US, "%2.2f", getTotal());
    }

    public abstract float getTotal();
}
