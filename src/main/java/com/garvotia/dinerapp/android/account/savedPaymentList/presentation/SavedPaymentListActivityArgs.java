/*
 * Parcelable arguments for the saved payment list. create builds the generated subclass and throws
 * NullPointerException for a null selectedId. createDefault gives an empty selectedId and no
 * filter.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

public abstract class SavedPaymentListActivityArgs implements Parcelable {
    public  static SavedPaymentListActivityArgs create(String selectedId, GHSICartPaymentDataModel.PaymentTypes filter) {
        return new AutoValue_SavedPaymentListActivityArgs(selectedId, filter);
    }
    public static SavedPaymentListActivityArgs createDefault() {
        return create("", null);
    }

    public abstract String getSelectedId();

    public abstract GHSICartPaymentDataModel.PaymentTypes getFilter();
}
