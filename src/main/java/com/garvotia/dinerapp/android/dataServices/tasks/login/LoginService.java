/*
 * Signs a user in with email and password through the shared API service, sending the device id
 * from credentials read once when the request is built. A non-null reply is stored as the user
 * auth, OAuth parameters built from it and the stored private key are saved, and a login is
 * tracked. An error reply sends a login-error analytics event instead. Both paths then continue in
 * the base class handlers.
 */
package com.garvotia.dinerapp.android.dataServices.tasks.login;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.UserOAuthParameters;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.credentials.Credentials;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

/**
 * Signs in with email and password. The returned user auth becomes the stored one, the device's
 * login parameters are saved, and the login is tracked; a failure is tracked as a login error.
 */
public class LoginService extends ApiRequest<GHSIUserAuthDataModel> {

    private final String productType;
    private final String email;
    private final String password;
    private final String udid;
    private final AnalyticsTracker analyticsTracker;
    private final CredentialsManager credentialsManager;
    /**
     * Snapshot taken in the constructor: the device id sent at login and the private key saved
     * after it both come from this one read.
     */
    private final Credentials credentials;

    public LoginService(Context context, String productType, String email, String password, String udid,
                        Task2 successTask, Task2 failureTask, AnalyticsTracker analyticsTracker,
                        CredentialsManager credentialsManager) {
        super(context, successTask, failureTask);
        this.productType = productType;
        this.email = email;
        this.password = password;
        this.udid = udid;
        this.analyticsTracker = analyticsTracker;
        this.credentialsManager = credentialsManager;
        this.credentials = readCredentials(credentialsManager);
    }

    @Override
    public void execute() {
        super.execute();
        // The udid field is not sent here; the device id comes from the credentials snapshot
        // instead.
        getService().loginWithPassword(email, password, credentials.deviceId, productType, this, this, getRequestId());
    }

    @Override
    public void onErrorResponse(ApiError error) {
        // Tracked before the base handler runs, so the event goes out whatever that handler then
        // does.
        analyticsTracker.trackAnalyticsEvent(
                OrderDetails.builder("user authentication", "login")
                        .label("error")
                        .build());
        super.onErrorResponse(error);
    }

    @Override
    public void onResponse(GHSIUserAuthDataModel response) {
        if (response != null) {
            getService().updateUserAuth(response, true);
            credentialsManager.saveParameters(new UserOAuthParameters(
                    StringUtils.nullToEmpty(response.getEmail()),
                    udid != null ? udid : response.getUdid(),
                    credentials.privateKey));
            getTracker().trackLogin();
        }
        // Reached for null replies too, which skip storing the auth, saving parameters and
        // tracking.
        super.onResponse(response);
    }

    /** Empty credentials when the store cannot be read. */
    private static Credentials readCredentials(CredentialsManager credentialsManager) {
        try {
            return credentialsManager.getCredentials();
        } catch (Exception e) {
            CrashReporter.logException(e);
            return Credentials.empty();
        }
    }
}
