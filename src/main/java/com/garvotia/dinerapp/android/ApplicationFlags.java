/*
 * Instance wrapper over static BaseApplication queries for telephony, screen density and width,
 * network availability and dev-build status. Each method forwards straight to the matching static
 * call, so values are read anew on every call.
 */
package com.garvotia.dinerapp.android;

public class ApplicationFlags {

    ApplicationFlags() {
    }

    public boolean hasTelephony() {
        return BaseApplication.hasTelephony();
    }

    public float getScreenDensity() {
        return BaseApplication.getDensity();
    }

    public int getScreenWidth() {
        return BaseApplication.getScreenWidth();
    }

    public boolean isNetworkAvailable() {
        return BaseApplication.isNetworkAvailable();
    }

    public boolean isDevBuild() {
        return BaseApplication.isDevBuild();
    }
}
