/*
 * Sends breadcrumbs and handled exceptions to Crashlytics and New Relic when crash reporting is
 * on, and otherwise writes them to Android logcat. The on/off choice is fixed once, at class load,
 * from BaseApplication.isDevBuild. init registers Crashlytics with Fabric only when reporting is
 * on, then logs its own startup line through log.
 */
package com.garvotia.dinerapp.android.utils.logging;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.garvotia.dinerapp.android.BaseApplication;
import com.newrelic.agent.android.NewRelic;

import io.fabric.sdk.android.Fabric;

public class CrashReporter {
    private static final String tag = "c";
    private static final boolean crashlyticsEnabled = !BaseApplication.isDevBuild();

    public static void init(Context context) {
        if (crashlyticsEnabled) {
            Fabric.with(context, new Crashlytics());
        }

        log(CrashReporter.class.getSimpleName() + " initialized");
    }

    public static void log(String description) {
        if (crashlyticsEnabled) {
            Crashlytics.log(description);
            NewRelic.recordBreadcrumb(description);
        } else {
            Log.i(tag, description);
        }
    }

    public static void logException(Throwable throwable) {
        if (crashlyticsEnabled) {
            Crashlytics.logException(throwable);
            // New Relic receives a new Exception that wraps the throwable, so its recorded type is
            // Exception, with the original as the cause.
            NewRelic.recordHandledException(new Exception(throwable));
        } else {
            Log.e(tag, throwable.getMessage(), throwable);
        }
    }
}
