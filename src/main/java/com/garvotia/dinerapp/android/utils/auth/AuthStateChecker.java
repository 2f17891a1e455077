/*
 * Reports through an RxJava Single whether a user session is active: a stored user auth with a
 * non-blank email whose token is not within five minutes of expiry.
 */
package com.garvotia.dinerapp.android.utils.auth;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Single;

import org.joda.time.DateTime;

public class AuthStateChecker {

    private final UserAuthPreferences userStore;
    private final SessionChecker sessionChecker;

    AuthStateChecker(UserAuthPreferences userStore, SessionChecker sessionChecker) {
        this.userStore = userStore;
        this.sessionChecker = sessionChecker;
    }

    /**
     * fromCallable runs the check on each subscription, not at this call, and an exception from
     * the store arrives as onError.
     */
    public Single<Boolean> checkAuthenticated() {
        return Single.fromCallable(this::isSessionActive);
    }

    private Boolean isSessionActive() throws Exception {
        GHSIUserAuthDataModel userAuth = userStore.getUserAuth();
        return userAuth != null
                && !StringUtils.isBlank(userAuth.getEmail())
                && !sessionChecker.isExpired(userAuth, DateTime.now().toDate(), true);
    }
}
