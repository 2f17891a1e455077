/*
 * Installs a new signed-in auth in four steps. It clears data left by any earlier session, stores
 * the new auth, resets three app preferences and passes a UserInfo built from the auth to
 * AnalyticsTracker. updateSession is the only public method and runs the steps in that order.
 */
package com.garvotia.dinerapp.android.utils.auth;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.UserInfo;
import com.garvotia.dinerapp.android.utils.logout.SessionDataCleaner;

public class SessionUpdater {
    private UserAuthPreferences userStore;
    private AppPreferences authDataStore;
    private SavedAddressPrefs userPreferences;
    private AnalyticsTracker eventBus;
    private SessionDataCleaner sessionClearer;

    SessionUpdater(UserAuthPreferences userStore, AppPreferences authDataStore,
                   SavedAddressPrefs userPreferences, AnalyticsTracker eventBus,
                   SessionDataCleaner sessionClearer) {
        this.userStore = userStore;
        this.authDataStore = authDataStore;
        this.userPreferences = userPreferences;
        this.eventBus = eventBus;
        this.sessionClearer = sessionClearer;
    }

    public void updateSession(GHSIUserAuthDataModel auth) {
        // Must run before storeUser, because afterwards the stored auth would always be non-null
        // and the clear would happen on every call.
        clearPreviousSession();
        storeUser(auth);
        postLoginEvent(auth);
    }

    private void clearPreviousSession() {
        // With no stored user auth, for example during a guest session, nothing is cleared.
        if (userStore.getUserAuth() != null) {
            sessionClearer.clearAll();
        }
    }

    private void storeUser(GHSIUserAuthDataModel auth) {
        userStore.setUserAuth(auth);

        authDataStore.setSmsEnabled(false);
        authDataStore.setLastPageIndex(0);
        authDataStore.setIntroSeen(false);
    }

    private void postLoginEvent(GHSIUserAuthDataModel auth) {
        eventBus.setUser(new UserInfo(auth));
    }
}
