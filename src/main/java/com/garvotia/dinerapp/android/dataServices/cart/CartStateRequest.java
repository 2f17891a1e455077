/*
 * Fetches the state of a cart and stores the reply in the session unless the cart has completed
 * checkout. Errors take the plain ApiRequest path, not CartRequest's.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

public class CartStateRequest extends ApiRequest<GHSICartDataModel> {
	private String cartId;

    public CartStateRequest(Context context, String cartId, Task2 success, Task2 error) {
        super(context, success, error);
		this.cartId = cartId;
	}
	
	@Override
	public void onResponse(GHSICartDataModel response) {
		handleCartStateResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

        getService().fetchCartState(cartId, this, this, getRequestId());
	}
	
    public void handleCartStateResponse(GHSICartDataModel cart) {
        // A cart in CHECKOUT_COMPLETE state is still passed to the base handling but is not
        // stored, so the session keeps whatever cart it held before.
        if (cart != null && cart.getCartState() != GHSICartDataModel.GHSCartState.CHECKOUT_COMPLETE) {
        	AppPreferences prefs = getSession();
			prefs.setCart(cart);
        }
        
        super.onResponse(cart);
    }    
}
