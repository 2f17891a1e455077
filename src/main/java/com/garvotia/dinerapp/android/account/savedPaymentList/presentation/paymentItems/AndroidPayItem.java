/*
 * List entry for the Android Pay option, built from an account name instead of a vaulted payment
 * model. Its payment id is the ANDROID_PAY constant's string form, so every instance reports the
 * same id and type no matter which account name it holds.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

public class AndroidPayItem extends BasePaymentItem {

    private final String accountName;

    public AndroidPayItem(String accountName, int viewType) {
        super(viewType);
        this.accountName = accountName;
    }

    @Override
    public String getPaymentId() {
        return GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY.toString();
    }

    @Override
    public GHSICartPaymentDataModel.PaymentTypes getPaymentType() {
        return GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY;
    }

    public String getAccountName() {
        return accountName;
    }
}
