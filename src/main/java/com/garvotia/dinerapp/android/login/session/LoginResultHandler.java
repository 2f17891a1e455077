/*
 * Reacts to the outcome of a social login. A result first clears the data flag on the network
 * tracker, then either logs out when there is no result or looks up the user id asynchronously and
 * records a successful login with it. An error records a failed login under the fixed id
 * "diner_unknown", the same fallback UserIdProvider uses.
 */
package com.garvotia.dinerapp.android.login.session;

import com.garvotia.dinerapp.android.dataServices.requests.auth.SocialProvider;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.login.userid.UserIdProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import io.reactivex.observers.DisposableSingleObserver;

public class LoginResultHandler {

    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker progress;
    private final AnalyticsTracker navigator;
    private final SchedulingBase runner;
    private final UserIdProvider userIdProvider;

    LoginResultHandler(
        com.garvotia.dinerapp.android.utils.network.AnalyticsTracker progress,
        AnalyticsTracker navigator,
        SchedulingBase runner,
        UserIdProvider userIdProvider
    ) {
        this.progress = progress;
        this.navigator = navigator;
        this.runner = runner;
        this.userIdProvider = userIdProvider;
    }

    public void onLoginResult(SocialProvider result) {
        // Runs before the null check, so the flag is cleared for both outcomes.
        progress.setDataFlag(false);
        if (result == null) {
            navigator.logout();
        } else {
            subscribeUserId(result);
        }
    }

    public void onLoginError(SocialProvider error) {
        if (error != null) {
            // A null error records nothing.
            navigator.trackLogin(error, "diner_unknown", false);
        }
    }

    private void subscribeUserId(SocialProvider result) {
        // SchedulingBase runs the user id Single with this observer; tracking happens only in
        // UserIdObserver.onSuccess.
        runner.subscribeSingle(userIdProvider.execute(), new UserIdObserver(result));
    }

    /**
     * Inner, non-static class so its callbacks can reach the outer navigator; it keeps the login
     * result for use once the id arrives.
     */
    class UserIdObserver extends DisposableSingleObserver<String> {

        private final SocialProvider result;

        UserIdObserver(SocialProvider result) {
            this.result = result;
        }

        @Override
        public void onSuccess(String userId) {
            navigator.trackLogin(result, userId, true);
        }

        @Override
        public void onError(Throwable error) { }
    }
}
