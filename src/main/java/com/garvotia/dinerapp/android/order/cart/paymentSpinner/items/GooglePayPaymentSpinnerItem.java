/*
 * Pairs the ANDROID_PAY payment type with a GooglePayPaymentSpinnerView. Rendering, selection
 * callbacks and equality all come from PaymentSpinnerItem and are keyed on that type.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.items;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.views.GooglePayPaymentSpinnerView;

public class GooglePayPaymentSpinnerItem extends PaymentSpinnerItem {

    private final AppPreferences appPreferences;

    public GooglePayPaymentSpinnerItem(AppPreferences appPreferences,
            PaymentTypeSelectedListener listener) {
        // The type passed here, ANDROID_PAY, is what equality, hashing and the analytics logging
        // string are based on.
        super(listener, new GooglePayPaymentSpinnerView(),
                GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY);
        this.appPreferences = appPreferences;
    }
}
