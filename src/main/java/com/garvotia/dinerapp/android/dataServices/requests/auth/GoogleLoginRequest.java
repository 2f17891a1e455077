/*
 * Signs a user in with a Google token and email address. Construction injects the dependencies and
 * reads the stored credentials, whose device id and private key are then sent with the login call.
 * A successful answer updates the session, saves the email, udid and that same private key back to
 * the credential store, and records the login before ApiRequest forwards the answer. An error
 * first records an analytics event and is then forwarded.
 */
package com.garvotia.dinerapp.android.dataServices.requests.auth;

import android.content.Context;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.dto.UserOAuthParameters;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.auth.SessionUpdater;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.garvotia.dinerapp.android.utils.credentials.Credentials;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

public class GoogleLoginRequest extends ApiRequest<GHSIUserAuthDataModel> {
    private final String token;
    private final String email;
    private Credentials oauthParameters;

    CredentialsManager oauthStore;

    AnalyticsTracker analyticsTracker;

    SessionUpdater userProfile;

    public GoogleLoginRequest(Context context, String token, String email, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        // Injection must come before fetchOAuthParameters, which reads oauthStore; without it the
        // store would still be null.
        BaseApplication.getInstance(context).getComponent().inject(this);
        this.token = token;
        this.email = email;
        this.oauthParameters = fetchOAuthParameters();
    }

    @Override
    public void execute() {
        super.execute();
        // The credentials are read once in the constructor, so this call uses what was stored when
        // the request was built.
        getService().login(token, email, oauthParameters.deviceId, oauthParameters.privateKey, this, this, getRequestId());
    }

    @Override
    public void onErrorResponse(ApiError error) {
        trackAuthError();

        super.onErrorResponse(error);
    }

    @Override
    public void onResponse(GHSIUserAuthDataModel response) {
        handleLoginResponse(response);
    }

    /**
     * The session, credential store and tracking are updated before the cancelled check in
     * ApiRequest.onResponse, so they take effect even for a cancelled request; only the listener
     * call is skipped.
     */
    public void handleLoginResponse(GHSIUserAuthDataModel response) {
        userProfile.updateSession(response);
        saveOAuthParameters(response);
        trackLoginResult();

        super.onResponse(response);
    }

    private void trackAuthError() {
        analyticsTracker.trackAnalyticsEvent(
                OrderDetails.builder("user authentication", "login")
                        .label("error")
                        .build());
    }

    private void trackLoginResult() {
        getTracker().trackLogin();
    }

    /**
     * Any exception from the store is logged and replaced with Credentials.empty(), so
     * construction succeeds even when the credentials cannot be read.
     */
    private Credentials fetchOAuthParameters() {
        try {
            return oauthStore.getCredentials();
        } catch (Exception e) {
            CrashReporter.logException(e);
            return Credentials.empty();
        }
    }

    /**
     * A null email is saved as an empty string, and the private key saved is the one that was sent
     * with the login.
     */
    private void saveOAuthParameters(GHSIUserAuthDataModel response) {
        oauthStore.saveParameters(new UserOAuthParameters(
                StringUtils.nullToEmpty(response.getEmail()),
                response.getUdid(),
                oauthParameters.privateKey));
    }
}
