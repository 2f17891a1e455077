/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: the SDK's log level (an android.util.Log level; higher levels log less).
 */
package com.appboy.support;

public class AppboyLogger {
    private static int logLevel = 4;

    private AppboyLogger() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
