// Stand-in for the Facebook SDK 4.36.1 (facebook-core/common/login/marketing): the real SDK needs a Facebook app id the project has none of, and analytics/sign-in services are not rebuilt here; the push token is not sent anywhere.
package com.facebook.marketing;

public final class FacebookUninstallTracker {
    private FacebookUninstallTracker() {
    }

    public static void updateDeviceToken(String deviceToken) {
    }
}
