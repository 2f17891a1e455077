/*
 * Describes a banner: its content type, an optional in-app message and a long priority. The two
 * factories differ only in where the priority comes from, and typeAdapter gives Gson its adapter
 * for this type.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import android.support.annotation.Nullable;

import com.appboy.models.IInAppMessage;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFBannerContentType;

@AutoValue
public abstract class IMFBannerDataModel {
    public abstract IMFBannerContentType contentType();

    @Nullable
    public abstract IInAppMessage inAppMessage();

    public abstract long priority();

    /**
     * For banners that have no message; the priority is supplied directly.
     */
    public static IMFBannerDataModel create(IMFBannerContentType contentType, long priority) {
        return new AutoValue_IMFBannerDataModel(contentType, null, priority);
    }

    /**
     * Priority is read from the message's "priority" extra. It is -1 (PRIORITY_UNDEFINED) when the
     * message is null or the extra is missing or isn't an int.
     */
    public static IMFBannerDataModel create(IMFBannerContentType contentType, IInAppMessage inAppMessage) {
        return new AutoValue_IMFBannerDataModel(contentType, inAppMessage, IMFInAppMessageDataModel.getIntPriority(inAppMessage));
    }

    public static TypeAdapter<IMFBannerDataModel> typeAdapter(Gson gson) {
        return new AutoValue_IMFBannerDataModel.GsonTypeAdapter(gson);
    }
}
