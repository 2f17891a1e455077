/*
 * Deletes a cart identified by its id and checkout token, then stores any non-null cart the server
 * returns in the session before the base response handling. Failures go through the CartRequest
 * path, so ModifyOrderHelper can take them first.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

public class CartDeleteRequest extends CartRequest {
    private String cartId;
    private String checkoutToken;

    public CartDeleteRequest(Context context, final String cartId, String Token, Task2 success, Task2 error) {
        super(context, success, error);
        this.cartId = cartId;
        this.checkoutToken = Token;
    }
	
	@Override
	public void onResponse(GHSICartDataModel response) {
		handleCartResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();
        getService().deleteCart(cartId, checkoutToken, this, this, getRequestId());
	}
	
    public void handleCartResponse(final GHSICartDataModel cart) {
        if (cart != null) {
        	AppPreferences prefs = getSession();
			prefs.setCart(cart);
        }

        super.onResponse(cart);
    }

}
