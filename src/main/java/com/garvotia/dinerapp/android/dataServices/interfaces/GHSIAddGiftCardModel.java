/*
 * A Parcelable holder of a gift card code with a setter and a getter.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

public interface GHSIAddGiftCardModel extends Parcelable {

    void setCode(String code);

    String getCode();

}
