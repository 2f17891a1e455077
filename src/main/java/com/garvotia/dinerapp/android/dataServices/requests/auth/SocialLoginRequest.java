/*
 * Signs a user in through Facebook or Google with an email and password, sending the device id and
 * private key read from the credential store at construction. A successful answer updates the
 * session, writes the email, udid and that same private key back to the store, and records a
 * provider-specific attribution event before ApiRequest forwards the answer. Errors are not
 * handled here and go straight through ApiRequest.
 */
package com.garvotia.dinerapp.android.dataServices.requests.auth;

import android.content.Context;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.dto.UserOAuthParameters;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.auth.SessionUpdater;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.garvotia.dinerapp.android.utils.credentials.Credentials;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

/**
 * onResponse receives the user auth the login answers with.
 */
public class SocialLoginRequest extends ApiRequest<GHSIUserAuthDataModel> {

    private SocialProvider provider;
    private final Credentials oauthParameters;
    private String email;
    private String password;

    CredentialsManager oauthStore;

    AppsFlyerTracker loginTracker;

    SessionUpdater userProfile;

    public SocialLoginRequest(Context context, SocialProvider provider, String email, String password, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        // Injection has to come before fetchOAuthParameters, which reads oauthStore.
        BaseApplication.getInstance(context).getComponent().inject(this);
        this.provider = provider;
        this.email = email;
        this.password = password;
        this.oauthParameters = fetchOAuthParameters();
    }

    @Override
    public void execute() {
        super.execute();
        getService().socialLogin(provider, email, password, oauthParameters.deviceId, oauthParameters.privateKey, this, this, getRequestId());
    }

    @Override
    public void onResponse(GHSIUserAuthDataModel response) {
        handleLoginResponse(response);
    }

    /**
     * These updates run before ApiRequest checks for cancel, so they take effect even when the
     * listener is skipped.
     */
    public void handleLoginResponse(GHSIUserAuthDataModel response) {
        userProfile.updateSession(response);
        saveOAuthParameters(response);
        trackLoginResult();

        super.onResponse(response);
    }

    /**
     * A failed read is logged and replaced with Credentials.empty(), so construction still
     * succeeds.
     */
    private Credentials fetchOAuthParameters() {
        try {
            return oauthStore.getCredentials();
        } catch (Exception e) {
            CrashReporter.logException(e);
            return Credentials.empty();
        }
    }

    private void saveOAuthParameters(GHSIUserAuthDataModel response) {
        oauthStore.saveParameters(new UserOAuthParameters(
                StringUtils.nullToEmpty(response.getEmail()),
                response.getUdid(),
                oauthParameters.privateKey));
    }

    private void trackLoginResult() {
        // Each of the two SocialProvider values has its own tracking call.
        switch (provider) {
            case FACEBOOK:
                loginTracker.trackFacebookAuth();
                break;
            case GOOGLE:
                loginTracker.trackGoogleAuth();
                break;
        }
    }
}
