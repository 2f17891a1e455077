/*
 * Parcelable holder that exposes a list of gift card models.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

import java.util.List;

public interface GHSIGiftCardWrapper extends Parcelable {

    List<GHSIGiftCardDataModel> getGiftCards();
}
