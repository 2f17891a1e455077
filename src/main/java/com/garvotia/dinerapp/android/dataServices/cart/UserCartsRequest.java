/*
 * Fetches the user's carts and filters the reply before passing it on.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserCartsDataModel;

@SuppressWarnings("serial")
public class UserCartsRequest extends UserCartsBaseRequest {
	
	public UserCartsRequest(Context context, boolean includeCompleted, Task2 success, Task2 error) {
		super(context, includeCompleted, success, error);
	}
	
	@Override
	public void onResponse(GHSIUserCartsDataModel response) {
		handleUserCartsResponse(response);
	}
	
    public void handleUserCartsResponse(GHSIUserCartsDataModel carts) {
		if (carts != null) {
			// Both calls act on the reply object itself, since neither result is used.
			carts.retainCarts(GHSICartDataModel.GHSCartState.CHECKOUT_COMPLETE);
			carts.removeCateredCarts();
			
			// After filtering, a null or empty list turns the whole reply into null, so the base
			// handling gets null rather than an empty wrapper.
			if (carts.getUserCarts() == null || carts.getUserCarts().isEmpty()) {
				carts = null;
			}
        }
        super.onResponse(carts);
    }
}
