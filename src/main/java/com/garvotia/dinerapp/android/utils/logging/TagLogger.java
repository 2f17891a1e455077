/*
 * Instance form of the LogUtils info and debug calls; their return values are discarded.
 */
package com.garvotia.dinerapp.android.utils.logging;

public class TagLogger {
    TagLogger() {}

    public void info(String tag, String msg) {
        LogUtils.info(tag, msg);
    }

    public void debug(String tag, String msg) {
        LogUtils.debug(tag, msg);
    }
}
