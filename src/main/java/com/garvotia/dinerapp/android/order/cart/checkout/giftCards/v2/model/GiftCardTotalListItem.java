/*
 * Immutable TOTAL row holding one float, compared and hashed by its bit pattern.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model;

final class GiftCardTotalListItem extends GiftCardTotalItem {
    private final float total;

    GiftCardTotalListItem(float total) {
        this.total = total;
    }

    @Override
    public float getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "GiftCardTotalListItem{total=" + total + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GiftCardTotalItem) {
            GiftCardTotalItem that = (GiftCardTotalItem) o;
            // Equal to any GiftCardTotalItem with the same bits, so NaN matches NaN but 0.0f and
            // -0.0f do not.
            return Float.floatToIntBits(total) == Float.floatToIntBits(that.getTotal());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-then-xor scheme as the display row, over the single field.
        int h = 1;
        h *= 1000003;
        h ^= Float.floatToIntBits(total);
        return h;
    }
}
