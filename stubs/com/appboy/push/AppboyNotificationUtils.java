/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: push helpers. No Appboy push reaches this app, so none is an uninstall-tracking push.
 */
package com.appboy.push;

import android.os.Bundle;

public class AppboyNotificationUtils {
    private AppboyNotificationUtils() {
    }

    public static boolean isUninstallTrackingPush(Bundle notificationExtras) {
        return false;
    }
}
