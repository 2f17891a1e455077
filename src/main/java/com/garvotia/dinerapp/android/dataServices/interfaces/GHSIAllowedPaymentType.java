package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.net.Uri;
import android.os.Parcelable;

/**
 * Parcelable; getType() is the enum form of getRawType(), and getRawType() is the string sent to
 * the API.
 */
public interface GHSIAllowedPaymentType extends Parcelable {

    // Returns String representation of the payment type (used for making REST calls to the API).
    String getRawType();

    // Returns ENUM value of the payment type.
    GHSICartPaymentDataModel.PaymentTypes getType();

    Uri getDetailUri();
}
