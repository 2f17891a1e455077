/*
 * Known screen slots for in-app messages, each with the text key used to name it in message data.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import android.support.annotation.Nullable;

import com.garvotia.dinerapp.android.utils.StringUtils;

public enum IMFDisplayLocation {
    RESTAURANTS("RestaurantSearchResults"),
    MY_ACCOUNT("MyAccount"),
    MY_GARVOTIA_TOP("MyGarvotiaTopPlacement"),
    MY_GARVOTIA_BOTTOM_1("MyGrubhubBottomBanner1"),
    MY_GARVOTIA_BOTTOM_2("MyGrubhubBottomBanner2"),
    THANK_YOU("ThankYouBanner"),
    RESTAURANT_MENU("RestaurantMenuBanner");

    /**
     * Returned by toString and matched by fromString; the constant name is never matched.
     */
    private final String displayLocation;

    IMFDisplayLocation(String displayLocation) {
        this.displayLocation = displayLocation;
    }

    @Nullable
    public static IMFDisplayLocation fromString(@Nullable String value) {
        // Null or blank input gives null rather than an exception.
        if (StringUtils.isBlank(value)) {
            return null;
        }

        // Case-insensitive match against the key. "myaccount" finds MY_ACCOUNT, while "MY_ACCOUNT"
        // finds nothing and returns null.
        for (IMFDisplayLocation displayLocation : values()) {
            if (displayLocation.toString().equalsIgnoreCase(value)) {
                return displayLocation;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return displayLocation;
    }
}
