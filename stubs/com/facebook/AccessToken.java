// Stand-in for the Facebook SDK 4.36.1 (facebook-core/common/login/marketing): the real SDK needs a Facebook app id the project has none of, and analytics/sign-in services are not rebuilt here; no sign-in succeeds, so no token is ever made and there is never a current one.
package com.facebook;

import java.util.Collections;
import java.util.Set;

public final class AccessToken {
    private final String token;
    private final Set<String> declinedPermissions;

    private AccessToken(String token, Set<String> declinedPermissions) {
        this.token = token;
        this.declinedPermissions = Collections.unmodifiableSet(declinedPermissions);
    }

    public String getToken() {
        return token;
    }

    public Set<String> getDeclinedPermissions() {
        return declinedPermissions;
    }

    /** There is no current token to refresh: fails at once, as the SDK does then. */
    public static void refreshCurrentAccessTokenAsync(AccessTokenRefreshCallback callback) {
        if (callback != null) {
            callback.OnTokenRefreshFailed(new FacebookException("No current access token to refresh"));
        }
    }

    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(FacebookException exception);
    }
}
