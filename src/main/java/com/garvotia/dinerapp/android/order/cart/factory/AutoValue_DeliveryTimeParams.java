/*
 * A value object that carries a long time and a cart id and exposes them through the itemId() and
 * lineId() accessors of CartItemRemover.RemoveItemParams. The constructor rejects a null cart id,
 * and equals and hashCode are built from the same two values so that equal instances hash alike.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

final class AutoValue_DeliveryTimeParams extends CartItemRemover.RemoveItemParams {

    private final long deliveryTime;
    private final String cartId;

    AutoValue_DeliveryTimeParams(long deliveryTime, String cartId) {
        this.deliveryTime = deliveryTime;
        if (cartId == null) {
            throw new NullPointerException("Null cartId");
        }
        this.cartId = cartId;
    }

    @Override
    public long itemId() {
        return deliveryTime;
    }

    @Override
    public String lineId() {
        return cartId;
    }

    @Override
    public String toString() {
        return "Param{"
                + "newDeliveryTime=" + deliveryTime + ", "
                + "cartId=" + cartId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any RemoveItemParams whose itemId() and lineId() match, not only
        // against this class.
        if (o instanceof CartItemRemover.RemoveItemParams) {
            CartItemRemover.RemoveItemParams that = (CartItemRemover.RemoveItemParams) o;
            return (this.deliveryTime == that.itemId())
                    && (this.cartId.equals(that.lineId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example with deliveryTime 5: h becomes 1000003, the folded time is 0 ^ 5 = 5, and the
        // compound ^= narrows to int, giving 1000006, which is then multiplied again (wrapping on
        // overflow) and XORed with the cart id hash.
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit time into the int hash
        h ^= (deliveryTime >>> 32) ^ deliveryTime;
        h *= 1000003;
        h ^= cartId.hashCode();
        return h;
    }

}
