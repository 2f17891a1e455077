/*
 * Links a content id to the in-app message it came from.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import android.support.annotation.Nullable;

import com.appboy.models.IInAppMessage;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IMFDataModel {
    public abstract String contentfulId();

    public abstract IInAppMessage inAppMessage();

    /**
     * Returns null instead of an instance when the id is null; callers must check.
     * createWithInAppMessage uses that null to reject a message.
     */
    public static IMFDataModel create(@Nullable String contentfulId, IInAppMessage inAppMessage) {
        if (contentfulId == null) {
            return null;
        }
        return new AutoValue_IMFDataModel(contentfulId, inAppMessage);
    }
}
