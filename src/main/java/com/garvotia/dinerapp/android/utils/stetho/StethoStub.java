package com.garvotia.dinerapp.android.utils.stetho;

/**
 * No-op hooks; both methods intentionally do nothing.
 */
public class StethoStub {
    /**
     * Kept as a no-op so TaplyticsManager can call it without any effect.
     */
    public static void initialize() {}

    /**
     * Called on the session-info error path and at the end of experiment tracking.
     */
    public static void release() {}
}
