/*
 * Callback contract reporting the notification model at the moment it is shown.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;

public interface ImfNotificationListener {
    void onNotificationShown(IMFNotificationDataModel model);
}
