/*
 * Requests the user's carts from the service, with a flag for whether completed carts are
 * included. Reply handling is left to subclasses or ApiRequest.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserCartsDataModel;

@SuppressWarnings("serial")
public class UserCartsBaseRequest extends ApiRequest<GHSIUserCartsDataModel> {

	protected boolean includeCompleted;
	
    UserCartsBaseRequest(Context context, boolean includeCompleted, Task2 success, Task2 error) {
        super(context, success, error);
		this.includeCompleted = includeCompleted;
	}
	
	@Override
	public void execute() {
		super.execute();
        // The flag is inverted here, so includeCompleted true sends false; this call also takes
        // the request id before the second listener argument.
        getService().fetchUserCarts(!includeCompleted, this, getRequestId(), this);
	}
}
