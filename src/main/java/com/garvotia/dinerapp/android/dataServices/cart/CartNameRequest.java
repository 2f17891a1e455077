/*
 * Renames the session's current cart through the service. On a non-null reply it stores the
 * returned cart in the session and clears the location label, and the base success handling runs
 * for every reply, null included.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

public class CartNameRequest extends CartRequest {
	private String cartName; 
	
	public CartNameRequest(Context context, String cartName, Task2 success, Task2 failure) {
        super(context, success, failure);
        this.cartName = cartName;
	}

    @Override
    public void onResponse(GHSICartDataModel result) {
        handleCart(result);
    }

	@Override
	public void execute() {
		super.execute();

        GHSICartDataModel currentCart = getSession().getCart();
        // With no cart in the session, the id sent is null; the call is not skipped.
        String currentCartId = (currentCart != null) ? currentCart.getCartId() : null;

		getService().updateCartName(currentCartId, cartName, this, this, getRequestId());
	}
	
	public void handleCart(GHSICartDataModel result) {
        if (result != null) {
            AppPreferences model = getSession();
            model.setCart(result);
            model.setLocationLabel((String) null);
        }
		
		super.onResponse(result);
	}
}
