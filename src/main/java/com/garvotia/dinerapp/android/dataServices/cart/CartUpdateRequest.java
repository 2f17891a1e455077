/*
 * Updates a cart identified by its id and checkout token, storing any non-null returned cart in
 * the session before the base response handling runs. Errors follow the CartRequest path.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

@SuppressWarnings("serial")
public class CartUpdateRequest extends CartRequest {

	private String cartId;
	private String checkoutToken;

    public CartUpdateRequest(
            Context context, String cartId, String checkoutToken, Task2 success, Task2 error) {
        super(context, success, error);
        this.cartId = cartId;
		this.checkoutToken = checkoutToken;
	}
	
	@Override
	public void onResponse(GHSICartDataModel response) {
		handleCartResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

        // Both values are sent as given, with no session lookup, unlike the fetch, sync and
        // payment requests.
        getService().updateCart(cartId, checkoutToken, this, this, getRequestId());
	}
	
    public void handleCartResponse(GHSICartDataModel cart) {
        if (cart != null) {
        	AppPreferences prefs = getSession();
			prefs.setCart(cart);
        }

        super.onResponse(cart);
    }
}
