/*
 * Interstitial model holding a content type, an optional in-app message and a long priority. All
 * three factories build through the same constructor, and typeAdapter gives Gson the matching JSON
 * adapter.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import android.support.annotation.Nullable;

import com.appboy.models.IInAppMessage;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFInterstitialContentType;

@AutoValue
public abstract class IMFInterstitialDataModel {
    public abstract IMFInterstitialContentType contentType();

    @Nullable
    public abstract IInAppMessage inAppMessage();

    public abstract long priority();

    /**
     * No message; the caller sets the priority.
     */
    public static IMFInterstitialDataModel create(IMFInterstitialContentType contentType,
                                                  long priority) {
        return new AutoValue_IMFInterstitialDataModel(contentType, null, priority);
    }

    /**
     * Takes the priority from the message's extras and widens the int to long. It is -1 when the
     * message is null or has no usable priority, so callers comparing priorities will see this
     * value.
     */
    public static IMFInterstitialDataModel create(IMFInterstitialContentType contentType,
                                                  IInAppMessage inAppMessage) {
        return create(contentType,
                inAppMessage,
                IMFInAppMessageDataModel.getIntPriority(inAppMessage));
    }

    /**
     * Lets the caller set a priority that differs from any priority in the message.
     */
    public static IMFInterstitialDataModel create(IMFInterstitialContentType contentType,
                                                  IInAppMessage inAppMessage,
                                                  long priority) {
        return new AutoValue_IMFInterstitialDataModel(contentType, inAppMessage, priority);
    }

    public static TypeAdapter<IMFInterstitialDataModel> typeAdapter(Gson gson) {
        return new AutoValue_IMFInterstitialDataModel.GsonTypeAdapter(gson);
    }
}
