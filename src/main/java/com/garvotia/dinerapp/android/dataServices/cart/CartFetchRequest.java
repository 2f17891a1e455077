/*
 * Loads a cart from the service and makes it the session's cart. execute sends three ids: the id
 * of the cart already in the session (null if none), the id given to the constructor and the
 * restaurant id. The reply is routed through handleCartResponse.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

@SuppressWarnings("serial")
public class CartFetchRequest extends CartRequest {
	
	private String cartId;
	private String restaurantId;

    public CartFetchRequest(
            Context context, String cartId, String restaurantId, Task2 success, Task2 error) {
        super(context, success, error);
        this.cartId = cartId;
		this.restaurantId = restaurantId;
	}
	
	@Override
	public void onResponse(GHSICartDataModel response) {
		handleCartResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

        GHSICartDataModel currentCart = getSession().getCart();
        String currentCartId = currentCart != null ? currentCart.getCartId() : null;
        String fetchedId = cartId;
        String restaurantId = this.restaurantId;
        String requestId = getRequestId();
        getService().fetchCart(currentCartId, fetchedId, restaurantId, this, this, requestId);
	}
	
    public void handleCartResponse(GHSICartDataModel cart) {
        if (cart != null) {
        	AppPreferences prefs = getSession();
			prefs.setCart(cart);
			// Set on every non-null reply, so a cart without a coupon stores null and clears any
			// earlier label.
			prefs.setLocationLabel(cart.getCoupon() != null ? cart.getCoupon().getCouponId() : null);
        }

        super.onResponse(cart);
    }
}
