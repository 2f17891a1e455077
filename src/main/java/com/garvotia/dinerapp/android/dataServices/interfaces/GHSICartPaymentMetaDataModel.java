/*
 * Parcelable extra details for a cart payment: the diner's email, the diner's name and an expense
 * code.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

public interface GHSICartPaymentMetaDataModel extends Parcelable {

    String getDinerEmail();

    String getDinerName();

    String getExpenseCode();

}
