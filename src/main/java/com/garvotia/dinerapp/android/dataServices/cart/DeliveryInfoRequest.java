/*
 * Updates the delivery details and scheduled flag of the session's current cart. When the service
 * returns a non-null cart, it is stored as the session cart, and success is passed on to the base
 * handling in every case.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryInfo;

public class DeliveryInfoRequest extends CartRequest {
    private GHSIDeliveryInfo deliveryInfo;
    private boolean scheduled;

    public DeliveryInfoRequest(Context context, boolean scheduled, GHSIDeliveryInfo deliveryInfo, Task2 success, Task2 failure) {
        super(context, success, failure);

        this.scheduled = scheduled;
        this.deliveryInfo = deliveryInfo;
    }

    @Override
    public void execute() {
        super.execute();

        GHSICartDataModel currentCart = getSession().getCart();
        // The id is read when execute runs, not when the request is built, so it reflects the
        // session cart at send time; it is null when there is no cart.
        String currentCartId = (currentCart != null) ? currentCart.getCartId() : null;

        getService().updateDeliveryInfo(currentCartId, scheduled, deliveryInfo, this, this, getRequestId());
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
