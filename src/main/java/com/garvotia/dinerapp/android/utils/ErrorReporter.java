package com.garvotia.dinerapp.android.utils;

import android.os.Looper;

import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

/**
 * Reports work that must stay off the main thread: a report made on the main thread is logged as
 * a caught exception with the given message; elsewhere it does nothing.
 */
public class ErrorReporter {

    ErrorReporter() {
    }

    public void report(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            CrashReporter.logException(new IllegalStateException(message));
        }
    }
}
