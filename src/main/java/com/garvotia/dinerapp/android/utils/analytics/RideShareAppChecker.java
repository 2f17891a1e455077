/*
 * Reports which apps from a fixed enum are installed by asking PackageManager for each package id.
 * The display names of the apps it finds are joined with commas. The RxJava chain has no
 * scheduler, so it runs on the calling thread, and blockingGet returns the finished string.
 */
package com.garvotia.dinerapp.android.utils.analytics;

import android.content.pm.PackageManager;

import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Observable;

import java.util.List;

public class RideShareAppChecker {

    private final PackageManager packageManager;

    RideShareAppChecker(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public String getInstalledAppNames() {
        // Names follow the enum declaration order. For example, if only the second and third
        // entries are installed, the result is their two names joined by a comma with no space.
        return Observable.fromArray(RideShareApp.values())
                .map(this::getAppNameIfInstalled)
                .filter(StringUtils::isNotBlank)
                .toList()
                .map(RideShareAppChecker::joinNames)
                .blockingGet();
    }

    private static String joinNames(List<String> appNames) throws Exception {
        return StringUtils.join(",", appNames);
    }

    /**
     * Returns an empty string rather than null for a missing app, because an RxJava map function
     * may not return null; the blank filter then drops the entry.
     */
    private String getAppNameIfInstalled(RideShareApp rideShareApp) throws Exception {
        if (isPackageInstalled(rideShareApp.getPackageId())) {
            return rideShareApp.getAppName();
        }

        return "";
    }

    private boolean isPackageInstalled(String packageId) {
        try {
            // The lookup serves only as an existence test: the returned info is discarded, and
            // NameNotFoundException means not installed.
            packageManager.getPackageInfo(packageId, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Each constant pairs a display name with a package id. Adding a constant is enough to include
     * it in the check and in the joined output.
     */
    private enum RideShareApp {
        LYFT("Lyft", "me.lyft.android"),
        UBER("Uber", "com.ubercab"),
        UBER_EATS("Uber Eats", "com.ubercab.eats"),
        DOORDASH("DoorDash", "com.dd.doordash"),
        POSTMATES("Postmates", "com.postmates.android"),
        CAVIAR("Caviar", "com.trycaviar.customer");

        private final String appName;
        private final String packageId;

        RideShareApp(String appName, String packageId) {
            this.appName = appName;
            this.packageId = packageId;
        }

        public String getAppName() {
            return appName;
        }

        public String getPackageId() {
            return packageId;
        }
    }
}
