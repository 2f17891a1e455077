/*
 * A Parcelable money value exposed as a float, an exact int and a currency string.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

public interface GHSIAmount extends Parcelable {

    float getAmount();

    int getAmountExact();

    String getCurrency();
}
