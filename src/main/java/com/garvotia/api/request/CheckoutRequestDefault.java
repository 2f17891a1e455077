/*
 * Final concrete checkout request that passes its token and payment value straight to
 * CheckoutSettings.
 */
package com.garvotia.api.request;

import com.garvotia.cart.NotificationPreferences;

final class CheckoutRequestDefault extends CheckoutSettings {
    CheckoutRequestDefault(String checkoutToken, NotificationPreferences payment) {
        super(checkoutToken, payment);
    }
}
