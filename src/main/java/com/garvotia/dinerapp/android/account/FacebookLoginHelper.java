/*
 * Drives Facebook login for an activity. The constructor initializes the SDK, switches the login
 * manager to native-with-fallback behavior and records whether the Facebook app is installed;
 * after that, login() starts the read-permission request. Successful results go through
 * handleAccessToken, which passes the token to the activity's FacebookLoginListener only when no
 * permission was declined. Errors are retried by logging out and in again, answered with a token
 * refresh, or shown in a generic dialog. Errors and declined permissions are reported through
 * reportError, which writes to two analytics trackers and labels each event as belonging to the
 * login flow or the account-connect flow.
 */
package com.garvotia.dinerapp.android.account;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.eat24.app.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.garvotia.dinerapp.android.dataServices.requests.auth.SocialProvider;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class FacebookLoginHelper {
    /**
     * Receives string-named events with an errorType map; tracker, by contrast, records structured
     * login and account events.
     */
    private final com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker analytics;

    /**
     * Set only when the constructing activity implements FacebookLoginListener; otherwise it stays
     * null and results are not delivered.
     */
    private FacebookLoginListener listener;

    private LoginManager loginManager;
    private CallbackManager callbackManager;

    private final AnalyticsTracker tracker;
    /**
     * Decides whether a declined permission also forces a Facebook logout.
     */
    private boolean facebookInstalled;
    /**
     * Chooses the login wording or the account-connect wording in every analytics report.
     */
    private boolean isLoginFlow;

    public FacebookLoginHelper(Activity activity, CallbackManager callbackManager, com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker eventTracker, AnalyticsTracker tracker, boolean isLoginFlow) {
        this.callbackManager = callbackManager;
        analytics = eventTracker;
        this.tracker = tracker;
        this.isLoginFlow = isLoginFlow;

        if (activity instanceof FacebookLoginListener) {
            listener = (FacebookLoginListener) activity;
        }

        // Must run before any login call, because login() and logOutAndRelogin use the
        // loginManager set here.
        initSdk(activity);

        checkFacebookInstalled(activity);
    }

    /**
     * After this, later SDK callbacks find no listener and skip delivery.
     */
    public void clearListener() {
        listener = null;
    }

    public void login(final Activity activity) {
        // Requests email and public_profile, then attaches the result callback to the
        // callbackManager passed in the constructor.
        loginManager.logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override public void onSuccess(LoginResult loginResult) {
                // A null token is ignored and the listener is not called.
                if (loginResult.getAccessToken() != null) {
                    handleAccessToken(loginResult.getAccessToken());
                }
            }

            @Override public void onCancel() {
                // Ignore action of Cancel button
            }

            @Override public void onError(FacebookException e) {
                // The error is handled before it is reported, so a relogin or token refresh may
                // already be under way when analytics records the failure.
                handleError(activity, e);
                reportError(e);
            }
        });
    }

    public void logOut() {
        if (loginManager != null) {
            loginManager.logOut();
        }
    }

    private void initSdk(Activity activity) {
        FacebookSdk.sdkInitialize(activity);

        loginManager = LoginManager.getInstance();
        loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
    }

    /**
     * Clearing the current Facebook session first lets login() start over instead of failing again
     * on the same account.
     */
    private void logOutAndRelogin(Activity activity) {
        loginManager.logOut();
        login(activity);
    }

    private void handleError(final Activity activity, FacebookException e) {
        String error = e.getMessage();
        // Being logged in as a different Facebook user is resolved by logging out and starting
        // login again.
        if (error.equals("User logged in as different Facebook user.")) {
            logOutAndRelogin(activity);
        } else if (error.contains("190")) {
            AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
                @Override public void OnTokenRefreshed(AccessToken accessToken) {
                    if (accessToken != null) {
                        handleAccessToken(accessToken);
                    }
                }

                @Override public void OnTokenRefreshFailed(FacebookException e) {
                    logOutAndRelogin(activity);
                }
            });
        } else {
            // Any other error shows the generic unknown-error dialog with a single OK button.
            DialogHelper.showWithResIds(activity, R.string.error_header_unknown, R.string.error_message_unknown, R.string.ok, 0, 0, null);
        }
    }

    private void handleAccessToken(AccessToken accessToken) {

        // Any declined permission is reported as missing email, even when the declined one was
        // public_profile.
        if (!accessToken.getDeclinedPermissions().isEmpty()) {
            if (listener != null) {
                listener.onPermissionMissing("email");
            }
            if (facebookInstalled) {
                // The email permission was declined while the Facebook app is installed, so log out of Facebook
                logOut();
            }
            // This exception only carries "email" as the errorType value for analytics.
            reportError(new Exception("email"));
        } else {
            if (listener != null) {
                // Only the token string is passed on, not the AccessToken object.
                listener.onAccessTokenReceived(accessToken.getToken());
            }
        }

    }

    private void reportError(Exception e) {
        // The exception message becomes the errorType value; for example, the declined-permission
        // path sends {errorType=email}.
        Map<String, String> additional = Collections.singletonMap("errorType", e.getMessage());

        if (isLoginFlow) {
            // In the login flow the failure is tracked as an unsuccessful Facebook login, with a
            // placeholder diner identifier.
            tracker.trackLogin(SocialProvider.FACEBOOK, "diner_unknown", false);
        } else {
            tracker.trackAnalyticsEvent(OrderDetails.builder("user account settings", "facebook " +
                    "account_connect").setLabel("error").build());
        }


        // For example, an error in the connect flow logs FACEBOOK_CONNECT_ERROR together with the
        // errorType map.
        analytics.trackEvent(isLoginFlow ? "FACEBOOK_LOGIN_ERROR" : "FACEBOOK_CONNECT_ERROR", additional);
    }

    private void checkFacebookInstalled(Activity activity) {
        try {
            // A missing package makes getApplicationInfo throw NameNotFoundException rather than
            // return null, so the catch below is the usual not-installed path.
            if (activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0) != null) {
                facebookInstalled = true;
            } else {
                facebookInstalled = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            facebookInstalled = false;
        }
    }

    public interface FacebookLoginListener {
        void onAccessTokenReceived(String token);

        void onPermissionMissing(String missingPermission);
    }
}
