/*
 * Updates one item option in the cart through the service, keyed by the item id and option id
 * given to the constructor rather than by a cart id, and stores any non-null returned cart as the
 * session cart.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMenuItemUpdateModel;

public class MenuItemUpdateRequest extends CartRequest {
	private String itemId;
	private String optionId;
	private GHSIMenuItemUpdateModel menuItemUpdate;
	
	public MenuItemUpdateRequest(Context context, String eaterMenuItemId, String optionGroupOptionId, GHSIMenuItemUpdateModel menuItemUpdate, Task2 success, Task2 failure) {
		super(context, success, failure);
		
		this.itemId = eaterMenuItemId;
		this.optionId = optionGroupOptionId;
		this.menuItemUpdate = menuItemUpdate;
	}
	
	@Override
	public void execute() {
		super.execute();
		
		getService().updateMenuItem(itemId, optionId, menuItemUpdate, this, this, getRequestId());
	}

	@Override
	public void onResponse(GHSICartDataModel result) {
		handleCart(result);
	}
	
	public void handleCart(GHSICartDataModel result) {
		// A null reply leaves the previous session cart in place but still reaches the base
		// success handling.
		if (result != null) {
			getSession().setCart(result);
		}
		
		super.onResponse(result);
	}
}
