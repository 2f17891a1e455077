/*
 * Checked exception that carries no message or cause of its own.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data;

public class GiftCardException extends Exception {

    public GiftCardException() {
    }

}
