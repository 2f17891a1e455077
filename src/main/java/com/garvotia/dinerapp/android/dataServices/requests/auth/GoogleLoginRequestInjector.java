/*
 * Each static setter writes one package-private dependency of a GoogleLoginRequest: the analytics
 * tracker, the credential store or the session updater. Injection uses these setters to fill the
 * fields that the request reads in its constructor and in its response handling.
 */
package com.garvotia.dinerapp.android.dataServices.requests.auth;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.auth.SessionUpdater;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;

public final class GoogleLoginRequestInjector {
    public static void setAnalyticsTracker(final GoogleLoginRequest instance, final AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void setOauthStore(final GoogleLoginRequest instance, final CredentialsManager oauthStore) {
        instance.oauthStore = oauthStore;
    }

    public static void setUserProfile(final GoogleLoginRequest instance, final SessionUpdater userProfile) {
        instance.userProfile = userProfile;
    }
}
