/*
 * Key made of a display location and a message type, which identifies where and how a message is
 * shown.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IMFVariant {
    public abstract IMFDisplayLocation displayLocation();

    public abstract IMFMessageType messageType();

    /**
     * Copies both fields from an in-app message model. It throws NullPointerException if either
     * field is null, because the constructor rejects nulls.
     */
    public static IMFVariant create(IMFInAppMessageDataModel imfInAppMessageDataModel) {
        return create(imfInAppMessageDataModel.displayLocation(), imfInAppMessageDataModel.messageType());
    }

    public static IMFVariant create(IMFDisplayLocation displayLocation, IMFMessageType messageType) {
        return new AutoValue_IMFVariant(displayLocation, messageType);
    }
}
