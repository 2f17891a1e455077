/*
 * Parcelable holder of a Braintree tokenization key and a profile id, so it can be put in Android
 * bundles.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

public interface IBraintreeTokenizationKeyDataModel extends Parcelable {
    String getBraintreeTokenizationKey();
    String getProfileId();
}
