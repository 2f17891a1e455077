/*
 * Builds the auth network requests for the login flow and holds at most one request of each of
 * five kinds. Every start method cancels and drops the previous request of its kind before
 * creating a new one, and cancelAll does this for all five. The caller attaches listeners and
 * calls execute(). The two expiry helpers judge a model against the current time via AuthTokens:
 * isAboutToExpire applies the five-minute buffer and isRefreshTokenValid applies none.
 */
package com.garvotia.dinerapp.android.utils.auth.login;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.OAuth2AuthRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.auth.GoogleLoginRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.OAuth2LoginRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.SessionLoginRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.TokenLoginRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.TokenRefreshRequest;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;
import com.garvotia.dinerapp.android.utils.credentials.EncryptedKey;

import org.joda.time.DateTime;

public class AuthRequestManager {

    private final Context context;
    /**
     * One slot per request kind; a finished request stays in its slot until the next start of its
     * kind or cancelAll, which then calls cancel() on it.
     */
    protected GoogleLoginRequest passwordLoginRequest;
    protected TokenLoginRequest refreshTokenRequest;
    protected TokenRefreshRequest anonymousTokenRequest;
    protected OAuth2LoginRequest oauthLoginRequest;
    protected SessionLoginRequest userTokenRequest;

    AuthRequestManager(Context context) {
        this.context = context;
    }

    public void cancelAll() {
        cancelPasswordLogin();
        cancelRefreshLogin();
        cancelAnonymousLogin();
        cancelOAuthLogin();
        cancelUserTokenLogin();
    }

    /**
     * A null model counts as about to expire.
     */
    public boolean isAboutToExpire(GHSIUserAuthDataModel model) {
        return AuthTokens.isExpired(model, DateTime.now().toDate(), true);
    }

    /**
     * A null model, a blank refresh token or a refresh expiry that has passed gives false.
     */
    public boolean isRefreshTokenValid(GHSIUserAuthDataModel model) {
        return AuthTokens.isRefreshTokenValid(model, DateTime.now().toDate());
    }

    public GoogleLoginRequest startPasswordLogin(String userName, String password) {
        // The earlier request of this kind gets cancel() before its reference is replaced, so no
        // request is dropped without being cancelled.
        cancelPasswordLogin();
        passwordLoginRequest = createPasswordLogin(userName, password);
        return passwordLoginRequest;
    }

    public TokenLoginRequest startRefreshLogin(String refreshToken) {
        cancelRefreshLogin();
        refreshTokenRequest = createRefreshLogin(refreshToken);
        return refreshTokenRequest;
    }

    /**
     * Callers pass null when they have no usable refresh token.
     */
    public TokenRefreshRequest startAnonymousLogin(String refreshToken) {
        cancelAnonymousLogin();
        anonymousTokenRequest = createAnonymousLogin(refreshToken);
        return anonymousTokenRequest;
    }

    public OAuth2LoginRequest startOAuthLogin(EncryptedKey key) {
        cancelOAuthLogin();
        oauthLoginRequest = createOAuthLogin(key);
        return oauthLoginRequest;
    }

    public SessionLoginRequest startUserTokenLogin(String accessToken) {
        cancelUserTokenLogin();
        userTokenRequest = createUserTokenLogin(accessToken);
        return userTokenRequest;
    }

    /**
     * Package-private and overridable, so a subclass in this package can supply other request
     * objects; the context given at construction goes into every request.
     */
    GoogleLoginRequest createPasswordLogin(String user, String password) {
        return new GoogleLoginRequest(context, user, password, null,  null);
    }

    TokenLoginRequest createRefreshLogin(String refreshToken) {
        return new TokenLoginRequest(context, refreshToken, null, null);
    }

    TokenRefreshRequest createAnonymousLogin(String refreshToken) {
      return new TokenRefreshRequest(context, refreshToken, null, null);
    }

    OAuth2LoginRequest createOAuthLogin(EncryptedKey key) {
        // The key's encryptedKey and apiKey fields go into the request between the fixed strings
        // "token" and "openid diner".
        return new OAuth2LoginRequest(context,
                new OAuth2AuthRequest("token", key.encryptedKey, key.apiKey, "openid diner"),
                null, null);
    }

    SessionLoginRequest createUserTokenLogin(String accessToken) {
        return new SessionLoginRequest(context, accessToken, null, null  );
    }

    /**
     * Each cancel helper does nothing when its slot is empty and clears the slot afterwards, so a
     * second call does not cancel again.
     */
    private void cancelPasswordLogin() {
        if (passwordLoginRequest != null) {
            passwordLoginRequest.cancel();
            passwordLoginRequest = null;
        }
    }

    private void cancelRefreshLogin() {
        if (refreshTokenRequest != null) {
            refreshTokenRequest.cancel();
            refreshTokenRequest = null;
        }
    }

    private void cancelAnonymousLogin() {
        if(anonymousTokenRequest != null) {
            anonymousTokenRequest.cancel();
            anonymousTokenRequest = null;
        }
    }

    private void cancelOAuthLogin() {
        if (oauthLoginRequest != null) {
            oauthLoginRequest.cancel();
            oauthLoginRequest = null;
        }
    }

    private void cancelUserTokenLogin() {
        if (userTokenRequest != null) {
            userTokenRequest.cancel();
            userTokenRequest = null;
        }
    }
}
