/*
 * Callback contract for banner events, each reporting the same banner model type when the banner
 * is shown, dismissed or clicked.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;

public interface ImfBannerListener {
    void onBannerShown(IMFBannerDataModel model);
    void onBannerDismissed(IMFBannerDataModel model);
    void onBannerClicked(IMFBannerDataModel model);
}
