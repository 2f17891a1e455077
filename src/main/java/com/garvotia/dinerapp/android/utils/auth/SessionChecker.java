/*
 * Instance wrapper around AuthTokens.isExpired, so the expiry check can be injected as a
 * dependency instead of called statically.
 */
package com.garvotia.dinerapp.android.utils.auth;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

import java.util.Date;

public class SessionChecker {
    SessionChecker() {}

    public boolean isExpired(GHSIUserAuthDataModel auth, Date date, boolean paddingEnabled) {
        return AuthTokens.isExpired(auth, date, paddingEnabled);
    }

}
