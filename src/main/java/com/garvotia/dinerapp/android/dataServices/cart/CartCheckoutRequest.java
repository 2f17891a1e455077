/*
 * Checks out the current cart, sending a scheduled time only for future orders. On a non-null
 * reply, the cart service resets its state and the returned cart is then stored in the session.
 * With or without a cart in the reply, the restaurant and address are saved to preferences and the
 * tracker is refreshed before the base response handling runs.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.CartService;

@SuppressWarnings("serial")
public class CartCheckoutRequest extends ApiRequest<GHSICartDataModel> {
	
	private GHSIRestaurantDataModel restaurant;
	private OrderTiming orderType;
	private String addressId;
	private Long scheduledTime;
	private final CartService cartManager;

	public CartCheckoutRequest(Context context,
			OrderTiming orderType, Long scheduledTime, GHSIRestaurantDataModel restaurant, String addressId,
			final CartService cartManager,
            Task2 success, Task2 error) {
		super(context, success, error);
		this.scheduledTime = scheduledTime;
		this.orderType = orderType;
		this.restaurant = restaurant;
		this.addressId = addressId;
		this.cartManager = cartManager;
	}
	
	@Override
	public void onResponse(GHSICartDataModel response) {
		handleCartResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

        // Only future orders send a scheduled time
		Long scheduledTimeToSend = this.orderType == OrderTiming.FUTURE ? this.scheduledTime : null;

        // Any timing other than FUTURE sends null, even when scheduledTime was given.
        getService().checkoutCart(scheduledTimeToSend, this, this, getRequestId());
	}
	
    public void handleCartResponse(final GHSICartDataModel cart) {        
        if (cart != null) {
            // The reset comes before setCart, so whatever it clears, the session ends up holding
            // the checkout reply.
            clearCartState();
        	AppPreferences prefs = getSession();
			prefs.setCart(cart);
        }
        
        // Also runs for a null reply, so preferences record the restaurant and address whether or
        // not a cart came back.
        updateRestaurant(restaurant, addressId);
        super.onResponse(cart);
    }
    
    /**
     * Overridable hook that decides what is cleared when checkout returns a cart.
     */
    protected void clearCartState() {
        cartManager.resetCart();
    }

    private void updateRestaurant(GHSIRestaurantDataModel restaurant, String addressId) {
        getPreferences().saveRestaurant(restaurant, addressId);

        getTracker().refresh();
    }
}
