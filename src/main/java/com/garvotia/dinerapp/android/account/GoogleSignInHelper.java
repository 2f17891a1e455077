/*
 * Wraps one GoogleApiClient for Google Sign-In. The constructor builds the client and connects it,
 * getSignInIntent returns the intent to launch, and handleSignInResult turns the returned result
 * into either an ID token or a status code for the listener. Connection failures reach the same
 * error callback, so the listener gets numeric codes from two sources through one method.
 * disconnect() closes the connection opened in the constructor.
 */
package com.garvotia.dinerapp.android.account;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInHelper implements GoogleApiClient.OnConnectionFailedListener {

    private final GoogleApiClient apiClient;
    private final GoogleSignInListener listener;

    public GoogleSignInHelper(GoogleSignInListener listener, GoogleSignInClientFactory googleSignInClientFactory) {
        GoogleSignInOptions signInOptions = googleSignInClientFactory.createSignInOptions();
        this.apiClient = googleSignInClientFactory.createApiClient(signInOptions);
        // Connects right away, so the client is already connecting when getSignInIntent is called.
        apiClient.connect();
        this.listener = listener;
    }

    public void disconnect() {
        apiClient.disconnect();
    }

    public Intent getSignInIntent() {
        return Auth.GoogleSignInApi.getSignInIntent(apiClient);
    }

    public void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            // Only the ID token is passed on; the rest of the account is not used.
            listener.onIdTokenReceived(acct.getIdToken());
        } else {
            // On failure the result's status code is forwarded instead of an account.
            listener.onSignInError(result.getStatus().getStatusCode());
        }
    }

    @Override public void onConnectionFailed(ConnectionResult connectionResult) {
        // Sends the connection error code through the same callback used for failed sign-in
        // results.
        listener.onSignInError(connectionResult.getErrorCode());
    }

    public interface GoogleSignInListener {
        void onIdTokenReceived(String idToken);

        void onSignInError(int errorCode);
    }
}
