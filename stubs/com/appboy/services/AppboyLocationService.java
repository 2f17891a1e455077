/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: the location collection service; it collects nothing here.
 */
package com.appboy.services;

import android.content.Context;

public class AppboyLocationService {
    private AppboyLocationService() {
    }

    public static void requestInitialization(Context context) {
    }
}
