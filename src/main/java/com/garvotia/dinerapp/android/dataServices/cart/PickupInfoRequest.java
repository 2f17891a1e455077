/*
 * Sends pickup details and the scheduled flag for the session's current cart and, on a non-null
 * reply, replaces the session cart with it.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPickupInfo;

public class PickupInfoRequest extends CartRequest {
    private boolean scheduled;
    private GHSIPickupInfo pickupInfo;

    public PickupInfoRequest(Context context, boolean scheduled, GHSIPickupInfo pickupInfo, Task2 success, Task2 failure) {
        super(context, success, failure);

        this.scheduled = scheduled;
        this.pickupInfo = pickupInfo;
    }

    @Override
    public void execute() {
        super.execute();

        GHSICartDataModel currentCart = getSession().getCart();
        // If there is no session cart, a null id is sent.
        String currentCartId = (currentCart != null) ? currentCart.getCartId() : null;

        getService().updatePickupInfo(currentCartId, scheduled, pickupInfo, this, this, getRequestId());
    }

    @Override
    public void onResponse(GHSICartDataModel result) {
        handleCart(result);
    }

    public void handleCart(GHSICartDataModel result) {
        if (result != null) {
            // The cart is stored before the base success handling, so whatever that handling
            // triggers already sees the updated session cart.
            getSession().setCart(result);
        }

        super.onResponse(result);
    }
}
