/*
 * Redeems a gift card code for this device. execute sends the device id and the code to the
 * service, passing this request for both callback arguments. onResponse routes the reply through
 * handleGiftCardResponse, which stores the returned gift cards in the session before the base
 * class handles the reply.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardWrapper;

@SuppressWarnings("serial")
public class AddGiftCardRequest extends ApiRequest<GHSIGiftCardWrapper> {
	
	private String giftCardCode;

    public AddGiftCardRequest(Context context, String giftCardCode, Task2 success, Task2 error) {
        super(context, success, error);
		this.giftCardCode = giftCardCode;
	}
	
	@Override
	public void onResponse(GHSIGiftCardWrapper response) {
		handleGiftCardResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

        getService().addGiftCard(getUdid(), giftCardCode, this, this, getRequestId());
	}
	
    public void handleGiftCardResponse(GHSIGiftCardWrapper wrapper) {
        if (wrapper != null) {
        	getSession().setGiftCards(wrapper.getGiftCards());
        }
        
        // Runs for null replies too; a null reply only skips the session update.
        super.onResponse(wrapper);
    }
}
