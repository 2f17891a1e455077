/*
 * Callback contract reporting the interstitial model at the moment it is shown.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInterstitialDataModel;

public interface ImfInterstitialListener {
    void onInterstitialShown(IMFInterstitialDataModel model);
}
