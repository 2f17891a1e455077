/*
 * Kinds of in-app message. Each kind accepts two labels when parsed, and the first label is used
 * when it is printed.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import android.support.annotation.Nullable;

import com.garvotia.dinerapp.android.utils.StringUtils;

public enum IMFMessageType {
    BANNER("Banner", "IMF Banner"),
    INTERSTITIAL("Interstitial", "IMF Interstitial"),
    NOTIFICATION("Notification", "IMF Notification");

    private final String messageType;
    /**
     * An alternative label that fromString also accepts.
     */
    private final String messageTypeV2;

    IMFMessageType(String messageType, String messageTypeV2) {
        this.messageType = messageType;
        this.messageTypeV2 = messageTypeV2;
    }

    @Nullable
    public static IMFMessageType fromString(@Nullable String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }

        // Case-insensitive match on either label, so "banner" and "imf banner" both give BANNER;
        // blank or unknown text gives null.
        for (IMFMessageType imfMessageType : values()) {
            if (imfMessageType.messageType.equalsIgnoreCase(value)
                    || imfMessageType.messageTypeV2.equalsIgnoreCase(value)) {
                return imfMessageType;
            }
        }

        return null;
    }

    /**
     * Always returns the first label. A type parsed from "IMF Notification" prints as
     * "Notification", so it does not round-trip to the same text.
     */
    @Override
    public String toString() {
        return messageType;
    }
}
