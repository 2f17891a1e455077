/*
 * One notification target: destination, type and device type, with device type named device_type;
 * Gson reads and writes it through NotificationTypePreferenceBase.GsonTypeAdapter.
 */
package com.garvotia.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class NotificationTypePreference {
    public abstract String destination();
    public abstract String type();
    @SerializedName("device_type")
    public abstract String deviceType();

    public static TypeAdapter<NotificationTypePreference> typeAdapter(Gson gson) {
        return new NotificationTypePreferenceBase.GsonTypeAdapter(gson);
    }
}
