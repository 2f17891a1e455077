/*
 * Routes API errors: any non-network error is first rebuilt with the app error code V2ErrorMapper
 * gives for its endpoint, and the result either goes straight to the callback or enters auth
 * recovery. handleError is the entry point. Recovery splits on account type into
 * handleUnauthorized and handleUnauthorizedWithLogout. These either log in again with the stored
 * refresh token, force sign-in, or re-save stored tokens and request a token refresh that ends in
 * reporting the error or restarting MainActivity. Each branch is chosen from what
 * UserAuthPreferences holds at that moment, and a null ErrorCallback is skipped everywhere.
 */
package com.garvotia.dinerapp.android.dataServices.errors;

import android.content.Context;
import android.content.Intent;

import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ErrorMapper;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.auth.TokenLoginRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.TokenRefreshRequest;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;

import java.util.Date;

/**
 * Instances are built by AuthErrorHandlerFactory from injected providers.
 */
class AuthErrorHandler {
    private final com.garvotia.dinerapp.android.utils.session.UserAuthManager userAuthManager;
    private final UserAuthPreferences userAuthPreferences;
    private final com.garvotia.dinerapp.android.order.cart.CartService cartService;
    private final Context context;

    AuthErrorHandler(Context context, com.garvotia.dinerapp.android.utils.session.UserAuthManager userAuthManager, com.garvotia.dinerapp.android.order.cart.CartService cartService, UserAuthPreferences userAuthPreferences) {
        this.context = context;
        this.userAuthManager = userAuthManager;
        this.cartService = cartService;
        this.userAuthPreferences = userAuthPreferences;
    }

    void handleError(com.garvotia.dinerapp.android.errors.ApiError error,
                     String endpoint,
                     ApiClient.AccountType accountType,
                     boolean isUserAutoSignedIn,
                     ApiClient.ErrorCallback errorCallback,
                     boolean isRetry) {

        // A null error and a network error pass through unchanged; only other errors get a new
        // error code.
        com.garvotia.dinerapp.android.errors.ApiError mappedError = error;
        if (error != null && !error.isNetworkError()) {
            com.garvotia.dinerapp.android.errors.ErrorCode appErrorCode = V2ErrorMapper.mapToAppError(endpoint, error);
            mappedError = error.toBuilder().setErrorCode(appErrorCode).build();
        }
        // UpdateUserInfo errors never enter recovery, even auth errors. Like non-auth errors they
        // go straight to the callback, which receives null when the error was null.
        if (mappedError != null && mappedError.isAuthError() && !"UpdateUserInfo".equals(endpoint)) {
            // USER always takes the refresh path. USER_WHEN_LOGGED_IN takes it only while signed
            // in, and every other case takes the logout path.
            if (accountType == ApiClient.AccountType.USER || (accountType == ApiClient.AccountType.USER_WHEN_LOGGED_IN && userAuthManager.isSignedIn())) {
                handleUnauthorized(mappedError, errorCallback, isUserAutoSignedIn, isRetry);
            } else {
                handleUnauthorizedWithLogout(mappedError, errorCallback);
            }
        } else if (errorCallback != null) {
            errorCallback.onErrorResponse(mappedError);
        }
    }

    /**
     * A 401 that the stored refresh token can't renew re-saves the stored user auth (its tokens
     * marked expired) and, with auto sign-in, forces sign-in. Any other auth error tries a
     * refresh-token login.
     */
    void handleUnauthorized(com.garvotia.dinerapp.android.errors.ApiError authError, ApiClient.ErrorCallback errorCallback, boolean isUserAutoSignedIn, boolean isRetry) {
        // The refresh token is checked against the current time. A 401 whose refresh token is
        // still valid falls through to refreshSession like any other auth error.
        if (authError.getErrorCode() == com.garvotia.dinerapp.android.errors.ErrorCode.ERROR_CODE_HTTP401
                && !AuthTokens.isRefreshTokenValid(this.userAuthPreferences.getUserAuth(), new Date())) {
            if (isUserAutoSignedIn) {
                GHSIUserAuthDataModel userAuth = this.userAuthPreferences.getUserAuth();
                // With nothing stored, the method returns silently: no save, no callback and no
                // forced sign-in.
                if (userAuth == null) {
                    return;
                }
                userAuthManager.saveUserAuth(userAuth, true);
                // The error reaches the callback only on a retry. A first attempt just forces
                // sign-in.
                if (isRetry && errorCallback != null) {
                    errorCallback.onErrorResponse(authError);
                }

                userAuthManager.forceSignIn(context);
            } else if (errorCallback != null) {
                errorCallback.onErrorResponse(authError);
            }
        } else {
            refreshSession(authError, errorCallback, isUserAutoSignedIn, isRetry);
        }
    }

    /**
     * For a 401, restores the secondary tokens, re-saves the user tokens with the true flag while
     * signed in, then sends a token refresh whose result decides between reporting the error and
     * reloading the main screen. Any other auth error goes directly to the callback.
     */
    void handleUnauthorizedWithLogout(com.garvotia.dinerapp.android.errors.ApiError authError,
                                      final ApiClient.ErrorCallback errorCallback) {
        GHSIUserAuthDataModel secondaryTokens = this.userAuthPreferences.getSecondaryUserAuth();

        if (authError.getErrorCode() == com.garvotia.dinerapp.android.errors.ErrorCode.ERROR_CODE_HTTP401) {
            if (secondaryTokens != null) {
                userAuthManager.saveUserAuth(secondaryTokens, false);
            }

            if (userAuthManager.isSignedIn()) {
                GHSIUserAuthDataModel userTokens = this.userAuthPreferences.getUserAuth();
                if (userTokens != null) {
                    userAuthManager.saveUserAuth(userTokens, true);
                }
            }

            // Both listeners capture the original auth error, so whatever the refresh returns, the
            // caller only ever sees that error.
            TokenRefreshRequest request = new TokenRefreshRequest(context, null, null, null);
            final com.garvotia.dinerapp.android.errors.ApiError finalAuthError = authError;

            request.setResponseListener((ApiClient.ResponseListener<GHSIUserAuthDataModel>) authData -> logoutAndRedirect(errorCallback, finalAuthError, authData));
            request.setErrorListener((ApiClient.ErrorCallback) error -> notifyError(errorCallback, finalAuthError, error));
            request.execute();
        } else if (errorCallback != null) {
            errorCallback.onErrorResponse(authError);
        }
    }

    /**
     * Expired refreshed tokens (checked with false as the last argument) report the original
     * error. Otherwise the cart is emptied and MainActivity is opened with a reload-search intent,
     * and the callback is never called.
     */
    private void logoutAndRedirect(ApiClient.ErrorCallback errorCallback, com.garvotia.dinerapp.android.errors.ApiError finalAuthError, GHSIUserAuthDataModel newTokens) {
        if (AuthTokens.isExpired(newTokens, new Date(), false)) {
            if (errorCallback != null) {
                errorCallback.onErrorResponse(finalAuthError);
            }
        } else {
            cartService.resetCart();
            Intent intent = MainActivity.createReloadSearchIntent(true);
            // NEW_TASK lets startActivity succeed when the held context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The refresh request's own error is ignored; the callback gets the auth error that started
     * the recovery.
     */
    private static void notifyError(ApiClient.ErrorCallback errorCallback, com.garvotia.dinerapp.android.errors.ApiError finalAuthError, com.garvotia.dinerapp.android.errors.ApiError error) {
        if (errorCallback != null) {
            errorCallback.onErrorResponse(finalAuthError);
        }
    }

    /**
     * Logs in again with the stored refresh token while it is valid. Otherwise an auto signed-in
     * user is forced to sign in (after the error is reported on a retry), and any other user gets
     * the error.
     */
    private void refreshSession(com.garvotia.dinerapp.android.errors.ApiError authError, final ApiClient.ErrorCallback errorCallback, boolean isUserAutoSignedIn, final boolean isRetry) {
        GHSIUserAuthDataModel userTokens = this.userAuthPreferences.getUserAuth();

        GHSIUserAuthDataModel.GHSISession session = userTokens != null ? userTokens.getSession() : null;
        // session is dereferenced only when the refresh token is valid. Otherwise auto signed-in
        // users are forced to sign in and other users get the error through the callback.
        if (AuthTokens.isRefreshTokenValid(session, new Date())) {
            // The login request is asynchronous, so this method returns before either listener
            // runs.
            TokenLoginRequest loginRequest = new TokenLoginRequest(context, session.getRefresh_token(), null, null);
            final com.garvotia.dinerapp.android.errors.ApiError finalAuthError = authError;
            // Even a successful re-login reports the original auth error, and the returned auth
            // data is not used.
            loginRequest.setResponseListener((ApiClient.ResponseListener<GHSIUserAuthDataModel>) userAuth -> notifyErrorWithModel(errorCallback, finalAuthError, userAuth));
            loginRequest.setErrorListener((ApiClient.ErrorCallback) error -> notifyIfRetryable(isUserAutoSignedIn, isRetry, errorCallback, error));
            loginRequest.execute();
        } else if (isUserAutoSignedIn) {
            if (isRetry && errorCallback != null) {
                errorCallback.onErrorResponse(authError);
            }
            userAuthManager.forceSignIn(context);
        } else if (errorCallback != null) {
            errorCallback.onErrorResponse(authError);
        }
    }

    private static void notifyErrorWithModel(ApiClient.ErrorCallback errorCallback, com.garvotia.dinerapp.android.errors.ApiError finalAuthError, GHSIUserAuthDataModel userAuth) {
        if (errorCallback != null) {
            errorCallback.onErrorResponse(finalAuthError);
        }
    }

    /**
     * Unlike the success path, this reports the login request's own error rather than the original
     * auth error.
     */
    private void notifyIfRetryable(boolean isUserAutoSignedIn, boolean isRetry, ApiClient.ErrorCallback errorCallback, com.garvotia.dinerapp.android.errors.ApiError error) {
        // Without auto sign-in, a failed re-login goes straight to the callback.
        if (isUserAutoSignedIn) {
            if (isRetry && errorCallback != null) {
                errorCallback.onErrorResponse(error);
            }
            userAuthManager.forceSignIn(context);
        } else if (errorCallback != null) {
            errorCallback.onErrorResponse(error);
        }
    }
}
