package com.garvotia.dinerapp.android.dataServices.errors;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import javax.inject.Inject;

/**
 * Tells a fresh install from one that was there before: an app that has been updated since it was
 * first installed is an existing install.
 */
public class InstallTracker {

    private final Context context;

    @Inject
    public InstallTracker(Context context) {
        this.context = context;
    }

    /** False when the package cannot be read. */
    public boolean isExistingInstall() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime != info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
