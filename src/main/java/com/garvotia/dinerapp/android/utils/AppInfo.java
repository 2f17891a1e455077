package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;

/**
 * The app's brand, version and ids, read from the installed package.
 */
public class AppInfo {

    /** Version of the in-app message format this client understands. */
    private static final int COMPATIBILITY_VERSION = 1;

    private final Context context;

    public AppInfo(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Whether the API is reached on this machine's local port rather than a remote host: the
     * api_localhost setting.
     */
    public static boolean getEnvironment() {
        return BaseApplication.getInstance().getResources().getBoolean(R.bool.api_localhost);
    }

    /** Whether the API is reached on the staging hosts: the api_staging setting. */
    public boolean isStaging() {
        return context.getResources().getBoolean(R.bool.api_staging);
    }

    /**
     * The brand follows the application id: each brand ships under its own package.
     */
    public Brand getBrand() {
        String packageName = context.getPackageName().toLowerCase();
        if (packageName.contains("eat24")) {
            return Brand.EAT24;
        }
        if (packageName.contains("seamless")) {
            return Brand.SEAMLESS;
        }
        return Brand.GARVOTIA;
    }

    /** The brand is the location whose reviews and content the app shows. */
    public Brand getLocation() {
        return getBrand();
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    @SuppressWarnings("deprecation")
    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    public String getAppVersion() {
        return getVersionName();
    }

    public int getCompatibilityVersion() {
        return COMPATIBILITY_VERSION;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
