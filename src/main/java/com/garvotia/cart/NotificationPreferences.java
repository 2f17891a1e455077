/*
 * Notification settings: lists of NotificationTypePreference keyed by channel name, plus a
 * NotificationSystem; Gson reads and writes them through
 * NotificationPreferencesBase.GsonTypeAdapter.
 */
package com.garvotia.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

public abstract class NotificationPreferences {
    public abstract Map<String, List<NotificationTypePreference>> channels();
    public abstract NotificationSystem system();

    public static TypeAdapter<NotificationPreferences> typeAdapter(Gson gson) {
        return new NotificationPreferencesBase.GsonTypeAdapter(gson);
    }
}
