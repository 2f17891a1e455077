/*
 * Each static setter writes one package-private dependency of a SocialLoginRequest: the credential
 * store, the attribution tracker or the session updater. Injection uses these setters to fill the
 * fields that the request reads in its constructor and in its response handling.
 */
package com.garvotia.dinerapp.android.dataServices.requests.auth;

import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.auth.SessionUpdater;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;

public final class SocialLoginRequestInjector {
    public static void setOauthStore(final SocialLoginRequest instance, final CredentialsManager oauthStore) {
        instance.oauthStore = oauthStore;
    }

    public static void setLoginTracker(final SocialLoginRequest instance, final AppsFlyerTracker loginTracker) {
        instance.loginTracker = loginTracker;
    }

    public static void setUserProfile(final SocialLoginRequest instance, final SessionUpdater userProfile) {
        instance.userProfile = userProfile;
    }
}
