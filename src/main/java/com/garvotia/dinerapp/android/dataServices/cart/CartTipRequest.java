/*
 * Sends a tip amount and tip type for the session's current cart, then replaces the session cart
 * with the service's non-null reply before the base success handling runs.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

public class CartTipRequest extends CartRequest {
    private float tipAmount;
    private GHSICartDataModel.TipTypes tipType;

    public CartTipRequest(Context context, float tipAmount, GHSICartDataModel.TipTypes tipType, Task2 success, Task2 failure) {
        super(context, success, failure);

        this.tipAmount = tipAmount;
        this.tipType = tipType;
    }

    @Override
    public void execute() {
        super.execute();

        GHSICartDataModel currentCart = getSession().getCart();
        // A missing session cart gives a null id, and the request is still sent.
        String currentCartId = (currentCart != null) ? currentCart.getCartId() : null;

        // The float amount and the tip type are passed through as given, with no checks or
        // rounding here.
        getService().updateTip(currentCartId, tipAmount, tipType, this, this, getRequestId());
    }

    @Override
    public void onResponse(GHSICartDataModel result) {
        handleCart(result);
    }

    public void handleCart(GHSICartDataModel result) {
        if (result != null) {
            getSession().setCart(result);
        }

        super.onResponse(result);
    }
}
