/*
 * Notification model with a content type, an optional in-app message and a long priority. Its
 * factories differ in whether the priority is given directly or read from the message, and
 * typeAdapter supplies the Gson adapter.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import android.support.annotation.Nullable;

import com.appboy.models.IInAppMessage;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFNotificationContentType;

@AutoValue
public abstract class IMFNotificationDataModel {
    public abstract IMFNotificationContentType contentType();

    @Nullable
    public abstract IInAppMessage inAppMessage();

    public abstract long priority();

    /**
     * For notifications with no message; the caller supplies the priority.
     */
    public static IMFNotificationDataModel create(IMFNotificationContentType contentType, long priority) {
        return new AutoValue_IMFNotificationDataModel(contentType, null, priority);
    }

    /**
     * Priority comes from the message's "priority" extra as an int widened to long. It is -1 if
     * the message is null or the extra is missing or not an int.
     */
    public static IMFNotificationDataModel create(IMFNotificationContentType contentType, IInAppMessage inAppMessage) {
        return new AutoValue_IMFNotificationDataModel(contentType, inAppMessage, IMFInAppMessageDataModel.getIntPriority(inAppMessage));
    }

    public static TypeAdapter<IMFNotificationDataModel> typeAdapter(Gson gson) {
        return new AutoValue_IMFNotificationDataModel.GsonTypeAdapter(gson);
    }
}
