/*
 * Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics), which no registry here serves. No
 * crash-reporting service can be had here: breadcrumbs and caught exceptions go to the device log.
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
