/*
 * Removes one item from a cart. It then either stores the resulting cart or, when the reply is
 * null or has no items left, resets the cart through CartService.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.CartService;

@SuppressWarnings("serial")
public class CartRemoveItemRequest extends CartRequest {
	
	private String cartId;
	private String itemId;
	private final CartService cartManager;

    public CartRemoveItemRequest(
            Context context, String cartId, String itemId, final CartService cartManager, Task2 success, Task2 error) {
        super(context, success, error);
        this.cartId = cartId;
		this.itemId = itemId;
		this.cartManager = cartManager;
	}
	
	@Override
	public void onResponse(GHSICartDataModel response) {
		handleCartResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

        getService().removeCartItem(cartId, itemId, this, this, getRequestId());
	}
	
    public void handleCartResponse(GHSICartDataModel cart) {
        // Example: removing the last item returns a cart with an empty item list, which takes the
        // reset branch just as a null reply does.
        if (cart != null && !cart.getOrderItems().isEmpty()) {
        	AppPreferences prefs = getSession();
			prefs.setCart(cart);
        } else {
            cartManager.resetCart();
        }
        
        // The reply is passed on unchanged in both branches.
        super.onResponse(cart);
    }
}
