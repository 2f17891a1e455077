/*
 * Changes the delivery time of a cart whose id the caller supplies, rather than one read from the
 * session, and stores the cart the service returns in the session when it is non-null.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

public class CartTimeRequest extends CartRequest {
    private String cartId;
    private long deliveryTime;

    public CartTimeRequest(Context context, String cartId, long deliveryTime, Task2 success, Task2 failure) {
        super(context, success, failure);

        this.cartId = cartId;
        this.deliveryTime = deliveryTime;
    }

    @Override
    public void execute() {
        super.execute();

        getService().updateCartTime(cartId, deliveryTime, this, this, getRequestId());
    }

    @Override
    public void onResponse(GHSICartDataModel result) {
        handleCart(result);
    }

    public void handleCart(GHSICartDataModel result) {
        if (result != null) {
            getSession().setCart(result);
        }

        // Reached for null replies as well, so the success handling runs even when the session
        // cart was left unchanged.
        super.onResponse(result);
    }
}
