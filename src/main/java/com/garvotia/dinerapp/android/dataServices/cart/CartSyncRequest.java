/*
 * Syncs the session's cart with the server. execute sends the stored cart's id together with the
 * id given to the constructor, and a non-null reply replaces the stored cart before the base
 * response handling. Errors go through CartRequest, so the ModifyOrderHelper check applies.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

@SuppressWarnings("serial")
public class CartSyncRequest extends CartRequest {
	
	/**
	 * Sent as the second id; the first is read from the session each time execute runs.
	 */
	private String cartId;

    public CartSyncRequest(Context context, final String cartId, Task2 success, Task2 error) {
        super(context, success, error);
		this.cartId = cartId;
	}
	
	@Override
	public void onResponse(GHSICartDataModel response) {
		handleCartResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

		// The stored cart's id is sent, or null when there is none, together with the id of the
		// payment to take off it.
		GHSICartDataModel currentCart = getSession().getCart();
		String currentCartId = currentCart != null ? currentCart.getCartId() : null;

		getService().syncCart(currentCartId, cartId, this, this, getRequestId());
	}
	
    public void handleCartResponse(GHSICartDataModel cart) {
        if (cart != null) {
        	AppPreferences prefs = getSession();
			prefs.setCart(cart);
        }
        
        super.onResponse(cart);
    }
}
