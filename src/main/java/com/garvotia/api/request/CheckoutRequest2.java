/*
 * Implements CheckoutRequest with a required checkout token and an optional
 * NotificationPreferences value, which the payment() accessor returns. A missing token throws
 * NullPointerException with "Null checkoutToken", while a null preferences value is kept and
 * handled by equals and hashCode.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

import com.garvotia.cart.NotificationPreferences;

abstract class CheckoutRequest2 extends CheckoutRequest {
    private final String checkoutToken;
    private final NotificationPreferences notificationPreferences;

    CheckoutRequest2(String checkoutToken, NotificationPreferences notificationPreferences) {
        if (checkoutToken == null) {
            throw new NullPointerException("Null checkoutToken");
        }
        this.checkoutToken = checkoutToken;
        this.notificationPreferences = notificationPreferences;
    }

    @Override
    @SerializedName("checkout_token")
    public String checkoutToken() {
        return checkoutToken;
    }

    @Override
    public NotificationPreferences payment() {
        return notificationPreferences;
    }

    @Override
    public String toString() {
        return "CheckoutRequest{checkoutToken=" + checkoutToken + ", notificationPreferences="
                + notificationPreferences + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any CheckoutRequest that has an equal token and an equal payment() value. Two
        // nulls count as equal.
        if (o instanceof CheckoutRequest) {
            CheckoutRequest that = (CheckoutRequest) o;
            return checkoutToken.equals(that.checkoutToken())
                    && (notificationPreferences == null ? that.payment() == null
                            : notificationPreferences.equals(that.payment()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The token hash is folded in first, then the preferences hash, or 0 when it is null. Each
        // step multiplies by 1000003 before the XOR.
        int h = 1;
        h *= 1000003;
        h ^= checkoutToken.hashCode();
        h *= 1000003;
        h ^= (notificationPreferences == null) ? 0 : notificationPreferences.hashCode();
        return h;
    }
}
