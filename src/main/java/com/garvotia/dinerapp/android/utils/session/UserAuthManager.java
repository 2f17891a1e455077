/*
 * Stores sign-in data as the primary or the secondary entry in one UserAuthPreferences, and
 * launches the login screen when a sign-in is forced. isSignedIn looks only at the primary entry.
 */
package com.garvotia.dinerapp.android.utils.session;

import android.content.Context;
import android.content.Intent;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

public class UserAuthManager {
    private final UserAuthPreferences userSessionStore;
    private final AnalyticsTracker eventLogger;

    UserAuthManager(UserAuthPreferences userSessionStore, AnalyticsTracker eventLogger) {
        this.userSessionStore = userSessionStore;
        this.eventLogger = eventLogger;
    }

    public void saveUserAuth(GHSIUserAuthDataModel userSession, boolean isPrimary) {
        GHSIUserAuthDataModel.GHSISession session = userSession.getSession();
        if (session != null) {
            // Both expiry times are zeroed on the passed model itself before it is stored;
            // userSession must not be null because getSession is called on it first.
            session.setRefresh_token_expire_time(0L);
            session.setToken_expire_time(0L);
        }
        if (isPrimary) {
            userSessionStore.setUserAuth(userSession);
        } else {
            userSessionStore.setSecondaryUserAuth(userSession);
        }
    }

    public void forceSignIn(Context context) {
        // The screen event is logged even when context is null and no activity is started.
        eventLogger.trackScreen("FORCE_USER_TO_SIGN_IN");

        if (context != null) {
            Intent loginIntent = LoginActivity.createIntent(context, LoginActivity.LoginSource.LOGIN, true);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such
            // as an application context.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
        }
    }

    public boolean isSignedIn() {
        GHSIUserAuthDataModel userAuth = userSessionStore.getUserAuth();
        return userAuth != null && StringUtils.isNotBlank((CharSequence) userAuth.getEmail());
    }
}
