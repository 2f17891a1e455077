/*
 * Abstract value type for a credit payment. of() is the only factory shown and returns the
 * parcelable implementation, and empty() gives an amount of 0 cents with no overage required.
 */
package com.garvotia.dinerapp.android.account.utils.models;

import android.os.Parcelable;

public abstract class CreditPaymentInfoModel implements Parcelable {
    public abstract int getAmountCents();
    public abstract boolean isRequiresOverage();

    public static CreditPaymentInfoModel of(int amountCents, boolean requiresOverage) {
        return new AutoValue_CreditPaymentInfoModel(amountCents, requiresOverage);
    }

    public static CreditPaymentInfoModel empty() {
        return of(0, false);
    }
}
