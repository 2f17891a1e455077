/*
 * Chooses the screen to open after an order. ASAP carts get an intent from
 * TrackOrderActivity.cartIntent, and all other carts get a ReceiptActivity intent built with the
 * injected context. The context is held for the navigator's lifetime and is used only in the
 * non-ASAP branch.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

import android.content.Context;
import android.content.Intent;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.track_order.TrackOrderActivity;

public class ReceiptNavigator {

    private final Context context;

    ReceiptNavigator(Context context) {
        this.context = context;
    }

    public Intent buildIntent(GHSICartDataModel cart, GHSIRestaurantDataModel restaurant, String orderId, String email, String emailPromo, String confirmEmail, ReceiptLaunchSource receiptLaunchSource) {
        // The cart's ASAP flag alone decides the target; the order id, email values and launch
        // source pass through unchanged to either intent.
        if (cart.isAsapOrder()) {
            return TrackOrderActivity.cartIntent(cart, restaurant, orderId, email, emailPromo, confirmEmail, receiptLaunchSource);
        }
        return ReceiptActivity.createIntent(context, cart, restaurant, orderId, email, emailPromo, confirmEmail, receiptLaunchSource);
    }

}
