/*
 * Loads the gift cards for this device and stores the returned list in the session, while a null
 * reply leaves the stored list alone. Replies are handled the same way as in AddGiftCardRequest;
 * only the service call differs, sending just the device id.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardWrapper;

public class GiftCardsRequest extends ApiRequest<GHSIGiftCardWrapper> {
	
    public GiftCardsRequest(Context context, Task2 success, Task2 error) {
        super(context, success, error);
	}
	
	@Override
	public void onResponse(GHSIGiftCardWrapper response) {
		handleGiftCardResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

        getService().fetchGiftCards(getUdid(), this, this, getRequestId());
	}
	
    public void handleGiftCardResponse(GHSIGiftCardWrapper wrapper) {
        if (wrapper != null) {
        	getSession().setGiftCards(wrapper.getGiftCards());
        }
        
        super.onResponse(wrapper);
    }
}
