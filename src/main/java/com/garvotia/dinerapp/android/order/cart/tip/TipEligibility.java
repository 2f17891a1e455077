/*
 * A cart qualifies for a tip only when it is non-null and its amount due minus tip is below 1500
 * cents.
 */
package com.garvotia.dinerapp.android.order.cart.tip;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

public class TipEligibility {

    TipEligibility() { }

    public boolean isEligibleForTip(GHSICartDataModel cartDataModel) {
        return cartDataModel != null && cartDataModel.getAmountDueMinusTipCents() < 1500;
    }
}
