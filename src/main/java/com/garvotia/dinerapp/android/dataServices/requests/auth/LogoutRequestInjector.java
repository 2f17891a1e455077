/*
 * Each static setter writes one package-private dependency of a LogoutRequest: the session data
 * cleaner, the logout handler or the credential manager. Injection uses these setters to fill the
 * fields that the request uses in both its success path and its error path.
 */
package com.garvotia.dinerapp.android.dataServices.requests.auth;

import com.garvotia.dinerapp.android.utils.logout.LogoutHandler;
import com.garvotia.dinerapp.android.utils.logout.SessionDataCleaner;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;

public final class LogoutRequestInjector {
    public static void setDataCleaner(final LogoutRequest instance, final SessionDataCleaner dataCleaner) {
        instance.dataCleaner = dataCleaner;
    }

    public static void setLogoutHandler(final LogoutRequest instance, final LogoutHandler logoutHandler) {
        instance.logoutHandler = logoutHandler;
    }

    public static void setCredentialsManager(final LogoutRequest instance, final CredentialsManager credentialsManager) {
        instance.credentialsManager = credentialsManager;
    }
}
