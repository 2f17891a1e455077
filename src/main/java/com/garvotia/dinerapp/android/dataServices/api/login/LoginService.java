/*
 * Holds the app context, analytics tracker and credentials manager, injected once through the
 * constructor. It hands them to each login request it builds, together with the per-call email,
 * password, udid, product type and the two callback tasks.
 */
package com.garvotia.dinerapp.android.dataServices.api.login;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;

import javax.inject.Inject;

/**
 * Builds the email-and-password login requests.
 */
public class LoginService {

    private final Context context;
    private final AnalyticsTracker analyticsTracker;
    private final CredentialsManager credentialsManager;

    @Inject
    public LoginService(Context context, AnalyticsTracker analyticsTracker, CredentialsManager credentialsManager) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
        this.credentialsManager = credentialsManager;
    }

    /**
     * Each call returns a new request object of the same simple name from the tasks package;
     * productType moves to second place in its arguments, and nothing here starts it.
     */
    public com.garvotia.dinerapp.android.dataServices.tasks.login.LoginService login(
            String email, String password, String udid, String productType, Task2 successTask, Task2 failureTask) {
        return new com.garvotia.dinerapp.android.dataServices.tasks.login.LoginService(context, productType, email,
                password, udid, successTask, failureTask, analyticsTracker, credentialsManager);
    }
}
