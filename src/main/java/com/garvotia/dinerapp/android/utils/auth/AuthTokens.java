/*
 * Static helpers that find the user and anonymous auth models and judge their tokens against a
 * given time. Models come from the application context when it implements AuthModelProvider, and
 * otherwise from BaseApplication. The access-token getters pass no expiry buffer, so a token
 * counts as valid until its exact expiry time. Callers that pass buffer true treat a token as
 * expired five minutes early. getAccessToken prefers a valid user token and falls back to a valid
 * anonymous one.
 */
package com.garvotia.dinerapp.android.utils.auth;

import android.content.Context;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.Date;

public class AuthTokens {

    public static String getValidUserAccessToken(Context context) {
        Date date = new Date();
        GHSIUserAuthDataModel userAuth = getUserModel(context);
        if (!isExpired(userAuth, date, false) ) {
            return userAuth.getAccessToken();
        }
        return null;
    }

    public static String getValidAnonymousAccessToken(Context context) {
        Date date = new Date();

        GHSIUserAuthDataModel guestAuth = getAnonymousModel(context);

        if (!isExpired(guestAuth, date, false)) {
            return guestAuth.getAccessToken();
        }
        return null;
    }

    /**
     * A null or blank user result, such as one dropped for expiry, falls through to the anonymous
     * token, which may itself be null.
     */
    public static String getAccessToken(Context context) {
        String result = getValidUserAccessToken(context);

        if (StringUtils.isBlank(result)) {
            result = getValidAnonymousAccessToken(context);
        }

        return result;
    }

    /**
     * A null auth counts as expired, so callers can pass whatever the store returns.
     */
    public static boolean isExpired(GHSIUserAuthDataModel auth, Date date, boolean buffer) {
        if (auth == null) {
            return true;
        }
        return isSessionExpired(auth.getSession(), date, buffer);
    }

    public static boolean isSessionExpired(GHSIUserAuthDataModel.GHSISession session, Date date, boolean buffer) {
        // Example with the buffer on: an expiry of 1,000,000 ms and a time of 700,000 ms give
        // 700,000 >= 1,000,000 - 300,000, so the token is expired; without the buffer it stays
        // valid until the time reaches 1,000,000. A null session or date also counts as expired.
        int bufferMs = buffer ? 1000 * 60 * 5 : 0; // 5 minutes

        return session == null
                || date == null
                || date.getTime() >= (session
                        .getToken_expire_time() - bufferMs);
    }

    public static boolean isRefreshTokenValid(GHSIUserAuthDataModel auth, Date date) {
        if (auth == null) {
            return false;
        }
        return isRefreshTokenValid(auth.getSession(), date);
    }

    /**
     * True only for a non-blank refresh token and a date strictly before the refresh expiry;
     * unlike access tokens, no buffer applies, and null inputs give false.
     */
    public static boolean isRefreshTokenValid(GHSIUserAuthDataModel.GHSISession session, Date date) {
        return session != null
                && date != null
                && StringUtils.isNotBlank(session.getRefresh_token())
                && date.getTime() < session.getRefresh_token_expire_time();
    }

    /**
     * Looks for the first non-null accessToken in
     * either this user or the anonymous user auth
     * @return any non-null access token for given context; null if there is none
     */
    public static String getAnyAccessToken(Context context) {
        // Unlike getAccessToken, expiry is not checked here, so an expired user token is still
        // returned ahead of the anonymous one.
        String result = null;
        GHSIUserAuthDataModel userAuth = getUserModel(context);
        if (userAuth != null) {
            result = userAuth.getAccessToken();
        }

        if (result == null) {
            GHSIUserAuthDataModel guestAuth = getAnonymousModel(context);
            if (guestAuth != null) {
                result = guestAuth.getAccessToken();
            }
        }

        return result;
    }


    /**
     * Retrieves the accessToken for the anonymous auth via
     * {@link BaseApplication#getUserAuthModel(android.content.Context)}
     * without performing any validity checks (non-null, non-expiry)
     * @return access token for anonymous auth
     */
    public static String getAnonymousAccessTokenUnchecked(Context context) {
        String result = null;
        GHSIUserAuthDataModel guestAuth = getAnonymousModel(context);
        if (guestAuth != null) {
            result = guestAuth.getAccessToken();
        }
        return result;
    }

    /**
     * The check uses the application context, not the one passed in, so an Activity context still
     * reaches the app-wide provider.
     */
    private static GHSIUserAuthDataModel getUserModel(Context context) {
        Context c = context.getApplicationContext();
        if (c instanceof AuthModelProvider) {
            return ((AuthModelProvider) c).getUserModel();
        }

        return BaseApplication.getStoredUserAuthModel(context);
    }

    private static GHSIUserAuthDataModel getAnonymousModel(Context context) {
        Context c = context.getApplicationContext();
        if (c instanceof AuthModelProvider) {
            return ((AuthModelProvider) c).getAnonymousModel();
        }

        return BaseApplication.getUserAuthModel(context);
    }

    public interface AuthModelProvider {
        GHSIUserAuthDataModel getUserModel();
        GHSIUserAuthDataModel getAnonymousModel();
    }

}
