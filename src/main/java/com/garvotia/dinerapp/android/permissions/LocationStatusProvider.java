/*
 * Labels the location permission state: granted gives "enabled"; otherwise the onboarding-seen
 * flag reported by PermissionHelper separates "not set" from "disabled".
 */
package com.garvotia.dinerapp.android.permissions;

public class LocationStatusProvider {

    private final PermissionHelper permissions;

    LocationStatusProvider(final PermissionHelper permissions) {
        this.permissions = permissions;
    }

    public String describeStatus() {
        if (permissions.hasLocationPermission()) {
            return "enabled";
        } else if (!permissions.wasLocationPermissionAsked()) {
            return "not set";
        } else {
            return "disabled";
        }
    }

}
