/*
 * Adds one menu item to a cart through the service and keeps the session cart in step with the
 * server's answer. A reply goes through handleCartResponse, which saves a non-null cart before the
 * base onResponse runs. A failure first records an "add to bag" error event and then takes the
 * usual CartRequest error path.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMenuItemUpdateModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

@SuppressWarnings("serial")
public class AddMenuItemRequest extends CartRequest {
	
	private String cartId;
	private GHSIMenuItemUpdateModel menuItem;
	/**
	 * Supplied by the caller rather than injected, and read only in onErrorResponse.
	 */
	private final AnalyticsTracker analytics;

    public AddMenuItemRequest(
            Context context, String cartId, GHSIMenuItemUpdateModel menuItem, Task2 success, Task2 error, AnalyticsTracker analyticsTracker) {
        super(context, success, error);
        this.cartId = cartId;
		this.menuItem = menuItem;
        this.analytics = analyticsTracker;
    }
	
	@Override
	public void onResponse(GHSICartDataModel response) {
		handleCartResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

        getService().addMenuItem(cartId, menuItem, this, this, getRequestId());
	}
	
    public void handleCartResponse(GHSICartDataModel cart) {
        if (cart != null) {
        	AppPreferences prefs = getSession();
			prefs.setCart(cart);
        }

        super.onResponse(cart);
    }

    @Override
    public void onErrorResponse(ApiError e) {
        // The event is recorded before delegating, so it is sent even when ModifyOrderHelper takes
        // over the error.
        analytics.trackAnalyticsEvent(OrderDetails.builder("menu item", "add to bag").label("error").build());
        super.onErrorResponse(e);
    }
}
