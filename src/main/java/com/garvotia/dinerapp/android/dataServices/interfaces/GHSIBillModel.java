package com.garvotia.dinerapp.android.dataServices.interfaces;

import java.util.List;

/**
 * The bill of a cart: the validated cart with the token that checks it out and the payment types
 * the restaurant takes.
 */
public interface GHSIBillModel extends GHSIValidatedCartModel {

    String getCheckoutToken();

    List<GHSIAllowedPaymentType> getAllowedPaymentTypes();

    List<GHSICartPaymentDataModel.PaymentTypes> getAvailablePaymentTypes();
}
