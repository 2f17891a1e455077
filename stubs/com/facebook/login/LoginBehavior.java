// Stand-in for the Facebook SDK 4.36.1 (facebook-core/common/login/marketing): the real SDK needs a Facebook app id the project has none of, and analytics/sign-in services are not rebuilt here; how a sign-in would be tried.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
