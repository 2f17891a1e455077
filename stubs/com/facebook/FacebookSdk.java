// Stand-in for the Facebook SDK 4.36.1 (facebook-core/common/login/marketing): the real SDK needs a Facebook app id the project has none of, and analytics/sign-in services are not rebuilt here; this one only lets the app's code run.
package com.facebook;

import android.content.Context;

/** Nothing to start; issues no request codes, so none is ever the SDK's. */
public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }

    /** The SDK's range answers only for codes it issued; this stand-in issues none. */
    public static boolean isFacebookRequestCode(int requestCode) {
        return false;
    }
}
