/*
 * Attaches a payment of a given type and amount to the session's current cart. The constructor
 * normalises the type. execute builds a GHSCartPaymentDataModel from the stored fields and sends
 * it against the id of the cart held in the session. The returned cart then replaces the stored
 * one. Promo code failures go straight to the default error handling, skipping the
 * ModifyOrderHelper check.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel.PaymentTypes;
import com.garvotia.dinerapp.android.errors.ApiError;

@SuppressWarnings("serial")
public class AddPaymentRequest extends CartRequest {

	private String cartId;
	private PaymentTypes paymentType;
	private Integer amount;

    public AddPaymentRequest(Context context, String cartId, PaymentTypes paymentType, Integer amount, Task2 success, Task2 error) {
        super(context, success, error);
		// Amex Express is sent as a credit card payment
		if (paymentType == PaymentTypes.AMEX_EXPRESS) {
			paymentType = PaymentTypes.CREDIT_CARD;
		}
		this.cartId = cartId;
		// Assigned after the swap, so execute and onErrorResponse see CREDIT_CARD for an Amex
		// Express payment.
		this.paymentType = paymentType;
		this.amount = amount;
	}
	
	@Override
	public void onResponse(GHSICartDataModel response) {
		handleCartResponse(response);
	}
	
	@Override
	public void execute() {
		super.execute();

		GHSICartDataModel currentCart = getSession().getCart();
		// The target cart id comes from the session at execute time, not from the constructor;
		// with no stored cart, null is sent.
		String currentCartId = currentCart != null ? currentCart.getCartId() : null;

		GHSCartPaymentDataModel paymentModel = new GHSCartPaymentDataModel();
		paymentModel.setType(paymentType);
		paymentModel.setPaymentId(cartId);
		paymentModel.setAmount(amount);
        if (paymentType == PaymentTypes.CORPORATE_LINE_OF_CREDIT) {
            // The id key is the current time in milliseconds written as a decimal string, so each
            // call of execute produces a new key.
            paymentModel.setIdKey(String.valueOf(System.currentTimeMillis()));
		}

		getService().addPayment(currentCartId, paymentModel, this, this, getRequestId());
	}
	
    public void handleCartResponse(GHSICartDataModel cart) {
        if (cart != null) {
        	AppPreferences prefs = getSession();
			prefs.setCart(cart);
        }
        
        super.onResponse(cart);
    }
    
    @Override
    public void onErrorResponse(ApiError apiError) {
    	// Only promo codes bypass ModifyOrderHelper; every other type goes through CartRequest's
    	// onErrorResponse, where the helper may claim the error.
    	if (PaymentTypes.PROMO_CODE.equals(paymentType)) {
    		handleRequestError(apiError);
    	} else {
    		super.onErrorResponse(apiError);
    	}
    }
}
