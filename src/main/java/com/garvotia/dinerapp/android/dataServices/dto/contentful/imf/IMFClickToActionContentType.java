/*
 * Represents a call-to-action: an optional title, display text, an action kind from ActionType,
 * optional action data and optional event analytics. It can be read from a Contentful entry or
 * built directly with create. Both paths pass the text through StringUtils.nullToEmpty before
 * storing it.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import android.support.annotation.Nullable;

import com.contentful.java.cda.CDAEntry;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.dinerapp.android.utils.StringUtils;

@AutoValue
public abstract class IMFClickToActionContentType {
    public static final String KEY_TITLE = "mobile_cta_title";
    public static final String KEY_TEXT = "mobile_cta_text";
    public static final String KEY_ACTION_TYPE = "mobile_cta_action_type";
    public static final String KEY_ACTION_DATA = "mobile_cta_action_data";
    public static final String KEY_EVENT_ANALYTICS = "mobile_cta_event_analytics";

    @Nullable
    public abstract String title();
    public abstract String text();
    public abstract ActionType actionType();
    @Nullable
    public abstract String actionData();
    @Nullable
    public abstract IMFAnalyticsContentType eventAnalytics();

    /**
     * The action type is the only field that can reject the entry. A null entry or unrecognised
     * action text returns null, while a missing title, data or analytics entry just leaves that
     * value null. The analytics field is passed without a cast and relies on getField's generic
     * return type.
     */
    public static IMFClickToActionContentType createWithCDAEntry(CDAEntry cdaEntry) {
        if (cdaEntry == null) {
            return null;
        }

        ActionType actionType = ActionType.fromString(cdaEntry.getField(KEY_ACTION_TYPE));
        if (actionType == null) {
            return null;
        }

        return new AutoValue_IMFClickToActionContentType(
                cdaEntry.getField(KEY_TITLE),
                StringUtils.nullToEmpty(cdaEntry.getField(KEY_TEXT)),
                actionType,
                cdaEntry.getField(KEY_ACTION_DATA),
                IMFAnalyticsContentType.createWithCDAEntry(cdaEntry.getField(KEY_EVENT_ANALYTICS))
        );
    }

    /**
     * Builds a call-to-action without Contentful and leaves event analytics null. The interstitial
     * factories use it for fixed buttons, the caption and the body link.
     */
    public static IMFClickToActionContentType create(String title, String text, ActionType actionType, String actionData) {
        return new AutoValue_IMFClickToActionContentType(title, StringUtils.nullToEmpty(text), actionType, actionData, null);
    }

    public static TypeAdapter<IMFClickToActionContentType> typeAdapter(Gson gson) {
        return new AutoValue_IMFClickToActionContentType.GsonTypeAdapter(gson);
    }

    public enum ActionType {
        DISMISS("dismiss"),
        LINK("link"),
        WEBVIEW("webview");

        private final String value;

        ActionType(String value) {
            this.value = value;
        }

        /**
         * Matches the lower-case stored values ignoring case, so "Link" and "LINK" both give LINK.
         * Blank or unknown text gives null, which makes createWithCDAEntry reject the entry.
         */
        public static ActionType fromString(String text) {
            if (StringUtils.isBlank(text)) {
                return null;
            }

            ActionType[] actionTypes = ActionType.values();
            for (ActionType actionType : actionTypes) {
                if (actionType.toString().equalsIgnoreCase(text)) {
                    return actionType;
                }
            }

            return null;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
