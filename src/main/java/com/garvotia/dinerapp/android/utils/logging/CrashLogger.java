/*
 * Gives an instance form to the static CrashReporter by forwarding each message and throwable
 * unchanged.
 */
package com.garvotia.dinerapp.android.utils.logging;

public class CrashLogger {
    CrashLogger() {}

    public void log(String msg) {
        CrashReporter.log(msg);
    }

    public void logException(Throwable throwable) {
        CrashReporter.logException(throwable);
    }
}
