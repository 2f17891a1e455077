/*
 * Fetches the bill for a cart and caches it in the session. When the request is built with
 * requireMatchingCart, handleBillResponse compares the new bill with the stored one. If the stored
 * bill belongs to another cart, or no bill was stored, it also saves the new bill's available
 * payment types. Errors take the plain ApiRequest path rather than CartRequest's.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class CartBillRequest extends ApiRequest<GHSIBillModel> {
	
	private String cartId;
	/**
	 * When false, payment types are never copied, but the bill is still stored.
	 */
	private boolean requireMatchingCart;

    public CartBillRequest(Context context, String cartId, boolean requireMatchingCart, Task2 success, Task2 error) {
        super(context, success, error);
        this.cartId = cartId;
		this.requireMatchingCart = requireMatchingCart;
	}
	
	@Override
	public void onResponse(GHSIBillModel response) {
		handleBillResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

        getService().fetchBill(cartId, this, this, getRequestId());
	}
	
    public void handleBillResponse(GHSIBillModel bill) {
        if (bill != null) {
            AppPreferences prefs = getSession();
            GHSIBillModel previousBill = prefs.getBill();
            // Example: with requireMatchingCart true and a stored bill for cart "A", a request for
            // "B" gives true, one for "A" gives false, and no stored bill gives true.
            boolean isDifferentParty = requireMatchingCart && (previousBill == null || !previousBill.getCartId().equals(cartId));
            
        	if (isDifferentParty) {
        		// Store this bill's payment types when it belongs to a different cart
        		List<GHSICartPaymentDataModel.PaymentTypes> paymentChoices = bill.getAvailablePaymentTypes();
        		// A null or empty list leaves the previously accepted types untouched.
        		if (paymentChoices != null && !paymentChoices.isEmpty()) {
        			prefs.setAcceptedPaymentTypes(new ArrayList<>(paymentChoices));
        		}
        	}

        	// Stored only after the comparison, because storing it first would make every bill
        	// match itself.
        	prefs.setBill(bill);
        }
        
        super.onResponse(bill);
    }
}
