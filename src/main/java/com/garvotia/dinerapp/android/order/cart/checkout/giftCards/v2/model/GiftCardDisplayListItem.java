/*
 * Immutable DISPLAY row holding a non-null suffix and a float value, with value-based equality and
 * hashing so two rows with equal fields compare equal.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model;

final class GiftCardDisplayListItem extends GiftCardDisplayItem {
    private final String suffix;
    private final float value;

    GiftCardDisplayListItem(String suffix, float value) {
        // Rejects null at construction, so equals and hashCode can call methods on suffix without
        // further checks.
        if (suffix == null) {
            throw new NullPointerException("Null suffix");
        }
        this.suffix = suffix;
        this.value = value;
    }

    @Override
    public String getSuffix() {
        return suffix;
    }

    @Override
    public float getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "GiftCardDisplayListItem{suffix=" + suffix + ", value=" + value + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GiftCardDisplayItem, not only this class; floats compare by bit pattern, so
        // NaN equals NaN while 0.0f and -0.0f differ.
        if (o instanceof GiftCardDisplayItem) {
            GiftCardDisplayItem that = (GiftCardDisplayItem) o;
            return suffix.equals(that.getSuffix())
                    && Float.floatToIntBits(value) == Float.floatToIntBits(that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor mix over the same two fields that equals compares, so equal rows
        // always hash alike.
        int h = 1;
        h *= 1000003;
        h ^= suffix.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(value);
        return h;
    }
}
