/*
 * Restores a login session by choosing one of several network paths and reporting the outcome
 * through LoginBroadcaster. login() first tries saved credentials: a password login by user name,
 * then by display name, then a guest token. Without saved credentials it uses the stored user
 * auth: kept if not near expiry, otherwise refreshed, otherwise renewed through an encrypted-key
 * login. If that fails it falls back to the guest auth. Requests run asynchronously, and each
 * success or failure callback either broadcasts a result or moves on to the next fallback. Each
 * step is also reported to ErrorReporter as STARTED, SUCCEEDED or FAILED.
 */
package com.garvotia.dinerapp.android.utils.auth.login;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.OAuth2AuthResponseModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.auth.GoogleLoginRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.OAuth2LoginRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.SessionLoginRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.TokenLoginRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.TokenRefreshRequest;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;
import com.garvotia.dinerapp.android.utils.credentials.EncryptedKey;

public class AnalyticsEventLogger {

    private final AppPreferences appPreferences;
    private final CredentialStore credentialStore;
    private final CredentialsManager credentialsManager;
    private final ErrorReporter errorReporter;
    private final AuthRequestManager authRequestManager;
    private final LoginBroadcaster loginBroadcaster;

    AnalyticsEventLogger(AppPreferences appPreferences,
                         CredentialStore credentialStore,
                         CredentialsManager credentialsManager,
                         ErrorReporter errorReporter,
                         AuthRequestManager authRequestManager,
                         LoginBroadcaster loginBroadcaster) {

        this.appPreferences = appPreferences;
        this.credentialStore = credentialStore;
        this.credentialsManager = credentialsManager;
        this.errorReporter = errorReporter;
        this.authRequestManager = authRequestManager;
        this.loginBroadcaster = loginBroadcaster;
    }

    public void login() {
        if (credentialStore.hasSavedCredentials()) {
            loginWithStoredCredentials();
        } else {
            loginWithUserAuth();
        }
        // Runs as soon as the first request has started, before any callback fires; the
        // display-name retry still works because CredentialStore keeps the values it read at
        // construction.
        credentialStore.clear();
    }

    /**
     * Delegates to AuthRequestManager, which cancels each kind of request it still holds.
     */
    public void cancelLogin() {
        authRequestManager.cancelAll();
    }

    /**
     * Reached only when there are no saved credentials; a stored user auth is preferred over the
     * guest auth.
     */
    private void loginWithUserAuth() {
        GHSIUserAuthDataModel authData = appPreferences.getUserAuth();
        if (authData != null) {
            loginWithUserModel(authData);
        } else {
            loginWithGuestAuth();
        }
    }

    private void loginWithUserModel(GHSIUserAuthDataModel auth) {
        // isAboutToExpire uses the five-minute buffer. A token expiring in three minutes counts as
        // about to expire and is renewed. A token expiring in ten minutes is kept and broadcast as
        // logged in, with no reload and no snackbar.
        boolean isAboutToExpire = authRequestManager.isAboutToExpire(auth);
        boolean isRefreshTokenValid = authRequestManager.isRefreshTokenValid(auth);
        if (isAboutToExpire) {
            // A usable refresh token is tried first; without one, renewal goes through stored
            // encrypted credentials for the account email.
            if (isRefreshTokenValid) {
                refreshUserToken(auth.getRefreshToken());
            } else {
                loginWithEmail(auth);
            }
        } else {
            broadcastResult(true, false, false, ApiClient.AccountType.USER);
        }
    }

    private void loginWithEmail(GHSIUserAuthDataModel auth) {
        // The email is the key for looking up stored encrypted credentials; without a match, the
        // guest path is taken.
        String email = StringUtils.nullToEmpty(auth.getEmail());
        boolean hasCredentials = credentialsManager.hasCredentials(email);
        if (hasCredentials) {
            perpetualLogin(credentialsManager.getEncryptedKey(email));
        } else {
            loginWithGuestAuth();
        }
    }

    /**
     * The guest auth may be null. It then counts as about to expire and its refresh token is
     * skipped, so a new anonymous token is requested with a null refresh token. A stored user auth
     * that led here could not be renewed, so it is dropped.
     */
    private void loginWithGuestAuth() {
        appPreferences.setUserAuth(null);
        GHSIUserAuthDataModel authData = appPreferences.getGuestAuth();
        boolean isAboutToExpire = authRequestManager.isAboutToExpire(authData);
        boolean isRefreshTokenValid = authRequestManager.isRefreshTokenValid(authData);
        if (isAboutToExpire) {
            String rt = isRefreshTokenValid && authData != null
                    ? authData.getRefreshToken()
                    : null;
            fetchAnonymousToken(rt);
        } else {
            broadcastResult(true, false, false, ApiClient.AccountType.ANONYMOUS_USER);
        }
    }

    private void loginWithStoredCredentials() {
        // A saved user name is tried first; if only a display name exists, the user-name attempt
        // is skipped.
        if (credentialStore.hasUser()) {
            loginWithUserName();
        } else {
            loginWithDisplayName();
        }
    }

    /**
     * The user name and password come from CredentialStore's cached fields, not from a new read of
     * the encrypted files.
     */
    private void loginWithUserName() {
        String username = credentialStore.getUser();
        String password = credentialStore.getPassword();
        GoogleLoginRequest request = authRequestManager.startPasswordLogin(username, password);
        request.setResponseListener(this::onUserNameLoginSuccess);
        request.setErrorListener(this::onUserNameLoginFailure);
        request.execute();
        logMessage("AUTO_LOGIN_WITH_USER_NAME_STARTED");
    }

    private void onUserNameLoginSuccess(GHSIUserAuthDataModel result) {
        completeUserNameLogin();
    }

    private void completeUserNameLogin() {
        logMessage("AUTO_LOGIN_WITH_USER_NAME_SUCCEEDED");
        // A successful password login broadcasts logged in with reload and the snackbar flag set,
        // unlike the refresh and token paths, which leave the snackbar flag off.
        broadcastResult(true, true, true, ApiClient.AccountType.USER);
    }

    private void onUserNameLoginFailure(ApiError error) {
        logError("AUTO_LOGIN_WITH_USER_NAME_FAILED", error);
        // The display-name retry reuses the same saved password.
        if (credentialStore.hasDisplayUsername()) {
            loginWithDisplayName();
        } else {
            fetchGuestToken();
        }
    }

    private void loginWithDisplayName() {
        String username = credentialStore.getDisplayUsername();
        String password = credentialStore.getPassword();
        GoogleLoginRequest request = authRequestManager.startPasswordLogin(username, password);
        request.setResponseListener(this::onDisplayNameLoginSuccess);
        request.setErrorListener(this::onDisplayNameLoginFailure);
        request.execute();
        logMessage("AUTO_LOGIN_WITH_DISPLAY_NAME_STARTED");
    }

    private void onDisplayNameLoginSuccess(GHSIUserAuthDataModel result) {
        completeDisplayNameLogin();
    }

    private void completeDisplayNameLogin() {
        logMessage("AUTO_LOGIN_WITH_DISPLAY_NAME_SUCCEEDED");
        broadcastResult(true,true,  true, ApiClient.AccountType.USER);
    }

    private void onDisplayNameLoginFailure(ApiError error) {
        logError("AUTO_LOGIN_WITH_DISPLAY_NAME_FAILED", error);
        // Once both password attempts have failed, the guest-token fetch reports not logged in,
        // whatever its outcome.
        fetchGuestToken();
    }

    private void refreshUserToken(String refreshToken) {
        TokenLoginRequest request = authRequestManager.startRefreshLogin(refreshToken);
        request.setResponseListener(this::onRefreshUserTokenSuccess);
        request.setErrorListener(this::onRefreshUserTokenFailure);
        request.execute();
        logMessage("REFRESH_USER_TOKEN_STARTED");
    }

    private void onRefreshUserTokenSuccess(GHSIUserAuthDataModel authModel) {
        completeRefreshUserToken();
    }

    private void completeRefreshUserToken() {
        logMessage("REFRESH_USER_TOKEN_SUCCEEDED");
        broadcastResult(true, true, false, ApiClient.AccountType.USER);
    }

    private void onRefreshUserTokenFailure(ApiError error) {
        logError("REFRESH_USER_TOKEN_FAILED", error);
        // Goes straight to the guest path, skipping the encrypted-credentials renewal that
        // loginWithEmail would try.
        loginWithGuestAuth();
    }

    private void fetchAnonymousToken(String refreshToken) {
        TokenRefreshRequest request = authRequestManager.startAnonymousLogin(refreshToken);
        request.setResponseListener(this::onAnonymousTokenSuccess);
        request.setErrorListener(this::onAnonymousTokenFailure);
        request.execute();
        logMessage("FETCH_ANONYMOUS_TOKEN_STARTED");
    }

    /**
     * Unlike the guest-token fetch, a successful anonymous token request asks receivers to reload
     * data.
     */
    private void onAnonymousTokenSuccess(GHSIUserAuthDataModel authModel) {
        completeAnonymousToken();
    }

    private void completeAnonymousToken() {
        logMessage("FETCH_ANONYMOUS_TOKEN_SUCCEEDED");
        broadcastResult(true, true, false, ApiClient.AccountType.ANONYMOUS_USER);
    }

    private void onAnonymousTokenFailure(ApiError error) {
        logError("FETCH_ANONYMOUS_TOKEN_FAILED", error);
        // Only this failure reports logged out with no snackbar and the anonymous account type;
        // the guest auth is not retried.
        broadcastResult(false, false, false, ApiClient.AccountType.ANONYMOUS_USER);
    }

    private void fetchGuestToken() {
        // Requests a new anonymous token with no refresh token; startAnonymousLogin cancels any
        // anonymous request still pending from fetchAnonymousToken, since both share one slot.
        TokenRefreshRequest request = authRequestManager.startAnonymousLogin((String)null);
        request.setResponseListener(this::onGuestTokenSuccess);
        request.setErrorListener(this::onGuestTokenFailure);
        request.execute();
        logMessage("FETCH_ANONYMOUS_TOKEN_STARTED");
    }

    /**
     * Both outcomes broadcast the same result: not logged in, no reload, snackbar shown and USER
     * type; the fetched model is not inspected.
     */
    private void onGuestTokenSuccess(GHSIUserAuthDataModel authModel) {
        broadcastUnauthenticated();
    }

    private void onGuestTokenFailure(ApiError error) {
        broadcastUnauthenticated();
    }

    private void broadcastUnauthenticated() {
        broadcastResult(false, false, true, ApiClient.AccountType.USER);
    }

    /**
     * Renewal without a refresh token takes two requests: the encrypted key is exchanged for an
     * OAuth access token, and onPerpetualLoginSuccess then trades that token for a user session.
     */
    private void perpetualLogin(EncryptedKey encryptedKey) {
        OAuth2LoginRequest request = authRequestManager.startOAuthLogin(encryptedKey);
        request.setResponseListener(this::onPerpetualLoginSuccess);
        request.setErrorListener(this::onPerpetualLoginFailure);
        request.execute();
        logMessage("PERPETUAL_LOGIN_STARTED");
    }

    private void onPerpetualLoginSuccess(OAuth2AuthResponseModel response) {
        logMessage("PERPETUAL_LOGIN_SUCCEEDED");
        fetchUserTokenFromAccessToken(response.getAccessToken());
    }

    private void onPerpetualLoginFailure(ApiError error) {
        logError("PERPETUAL_LOGIN_FAILED", error);
        loginWithGuestAuth();
    }

    /**
     * On failure the guest path is taken, so a rejected access token leads to anonymous use rather
     * than a retry.
     */
    private void fetchUserTokenFromAccessToken(String accessToken) {
        SessionLoginRequest request = authRequestManager.startUserTokenLogin(accessToken);
        request.setResponseListener(this::onUserTokenFromAccessSuccess);
        request.setErrorListener(this::onUserTokenFromAccessFailure);
        request.execute();
        logMessage("FETCH_USER_TOKEN_FROM_ACCESS_TOKEN_STARTED");
    }

    private void onUserTokenFromAccessSuccess(GHSIUserAuthDataModel authModel) {
        completeUserTokenFromAccess();
    }

    private void completeUserTokenFromAccess() {
        logMessage("FETCH_USER_TOKEN_FROM_ACCESS_TOKEN_SUCCEEDED");
        broadcastResult(true, true, false, ApiClient.AccountType.USER);
    }

    private void onUserTokenFromAccessFailure(ApiError error) {
        logError("FETCH_USER_TOKEN_FROM_ACCESS_TOKEN_FAILED", error);
        loginWithGuestAuth();
    }

    /**
     * Progress messages and failures both go to ErrorReporter, so each step leaves a trace whether
     * or not it succeeds.
     */
    private void logMessage(String message) {
        errorReporter.reportMessage(message);
    }

    private void logError(String message, ApiError apiError) {
        errorReporter.reportError(message, apiError);
    }

    /**
     * Every outcome passes through here with the same AUTH_COMPLETE tag; receivers tell outcomes
     * apart by the three flags and the account type.
     */
    private void broadcastResult(boolean isLoggedIn,
                                 boolean reloadData,
                                 boolean showUnauthenticatedSnackbar,
                                 ApiClient.AccountType loginType) {
        loginBroadcaster.sendLoginResult(isLoggedIn,
                reloadData,
                showUnauthenticatedSnackbar,
                loginType,
                "AUTH_COMPLETE");
    }
}
