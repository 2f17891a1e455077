package com.garvotia.dinerapp.android.utils.logging;

import android.util.Log;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.utils.StringUtils;

/**
 * Each method writes nothing and returns 0 unless this is a dev build and both the tag and the
 * message are non-blank.
 */
public class LogUtils {

    /**
     * Method for logging debug level information
     * @param tag Log tag
     * @param msg Message to log
     * @return the number of bytes written
     */
    public static int debug(String tag, String msg) {
        return isLoggable(tag, msg) ? Log.d(tag, msg) : 0;
    }

    /**
     * Method for logging error level messages
     * @param tag Log tag
     * @param msg Message to log
     * @return the number of bytes written
     */
    @Deprecated
    public static int error(String tag, String msg) {
        return isLoggable(tag, msg) ? Log.e(tag, msg) : 0;
    }

    /**
     * Method for logging info level messages
     * @param tag Log tag
     * @param msg Message to log
     * @return the number of bytes written
     */
    public static int info(String tag, String msg) {
        return isLoggable(tag, msg) ? Log.i(tag, msg) : 0;
    }

    /**
     * Method for logging warning level messages
     * @param tag Log tag
     * @param msg Message to log
     * @return the number of bytes written
     */
    public static int warn(String tag, String msg) {
        return isLoggable(tag, msg) ? Log.w(tag, msg) : 0;
    }

    /**
     * Perform tag and message validations to determine whether the message should be logged.
     */
    private static boolean isLoggable(String tag, String msg) {
        // The tag check runs first, so the message is never inspected outside dev builds.
        return isTagEnabled(tag) && StringUtils.isNotBlank(msg);
    }

    /**
     * Tags are enabled only in Dev builds and only when not blank.
     */
    private static boolean isTagEnabled(String tag) {
        // The build type is read on every call.
        boolean isDev = BaseApplication.isDevBuild();
        return isDev && StringUtils.isNotBlank(tag);
    }
}
