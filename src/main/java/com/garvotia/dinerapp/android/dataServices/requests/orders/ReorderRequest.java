/*
 * Submits a reorder and receives a validated cart. Whenever a response arrives, the current cart
 * is reset through CartService. If the response is non-null and the reorder model asks for it, the
 * validated cart is stored in the session before the base onResponse runs.
 */
package com.garvotia.dinerapp.android.dataServices.requests.orders;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.dto.GHSReorderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;
import com.garvotia.dinerapp.android.order.cart.CartService;

public class ReorderRequest extends ApiRequest<GHSIValidatedCartModel> {
    private GHSReorderDataModel reorder;
    private final CartService cartManager;

    public ReorderRequest(Context context, GHSReorderDataModel reorderDetails, CartService cartManager,
                          Task2 onSuccess, Task2 onFailure) {
        super(context, onSuccess, onFailure);
        this.reorder = reorderDetails;
        this.cartManager = cartManager;
    }

    @Override
    public void execute() {
        super.execute();
        getService().reorder(reorder, this, this, getRequestId());
    }

    public void storeValidatedCart(GHSIValidatedCartModel response) {
        // The cart is reset before the null check, so even a null response empties it. Because of
        // the short-circuit, the reorder flag is read only for a non-null response.
        clearCart();
        if (response != null && reorder.getSaveCartOnSuccess()) {
            getSession().setCart(response);
        }
        super.onResponse(response);
    }

    @Override
    public void onResponse(GHSIValidatedCartModel response) {
        storeValidatedCart(response);
    }

    /**
     * Protected so a subclass can change how the cart is cleared. The default resets it through
     * the CartService passed to the constructor.
     */
    protected void clearCart() {
        cartManager.resetCart();
    }
}
