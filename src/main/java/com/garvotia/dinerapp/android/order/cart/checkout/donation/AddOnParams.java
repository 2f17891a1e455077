/*
 * Immutable value that pairs a cart id with an add-on id, as a
 * DonateChangeCartUpdater.CartAddOnRef. The constructor checks both ids once, so the accessors,
 * equals and hashCode call methods on them without null guards.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

final class AddOnParams extends DonateChangeCartUpdater.CartAddOnRef {

    private final String cartId;
    private final String addOnId;

    AddOnParams(String cartId, String addOnId) {
        // Each id is checked before it is stored, so a null throws NullPointerException naming
        // that field and no instance is created.
        if (cartId == null) {
            throw new NullPointerException("Null cartId");
        }
        this.cartId = cartId;
        if (addOnId == null) {
            throw new NullPointerException("Null addOnId");
        }
        this.addOnId = addOnId;
    }

    @Override
    String getCartId() {
        return cartId;
    }

    @Override
    String getAddOnId() {
        return addOnId;
    }

    @Override
    public String toString() {
        return "Params{cartId=" + cartId + ", addOnId=" + addOnId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any DonateChangeCartUpdater.CartAddOnRef with equal ids, not only this class.
        if (o instanceof DonateChangeCartUpdater.CartAddOnRef) {
            DonateChangeCartUpdater.CartAddOnRef that = (DonateChangeCartUpdater.CartAddOnRef) o;
            return cartId.equals(that.getCartId()) && addOnId.equals(that.getAddOnId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1. For each id it multiplies by 1000003 and XORs in that id's hash, letting
        // int overflow wrap. The ids go in the same order equals compares them.
        int h = 1;
        h *= 1000003;
        h ^= cartId.hashCode();
        h *= 1000003;
        h ^= addOnId.hashCode();
        return h;
    }
}
