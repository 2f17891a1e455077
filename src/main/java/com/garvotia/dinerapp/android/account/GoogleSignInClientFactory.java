/*
 * Builds the Google Sign-In options and API client. The options request email, profile and an ID
 * token for the server client id, which is decrypted from a string resource each time the options
 * are built. The client registers the sign-in API with whatever options it is given.
 */
package com.garvotia.dinerapp.android.account;

import android.content.Context;

import com.eat24.app.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

public class GoogleSignInClientFactory {
    private final Context context;
    private final ApiStringDecrypter resourceProvider;

    public GoogleSignInClientFactory(Context context, ApiStringDecrypter resourceProvider) {
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Each call decrypts the client id again and returns new options, which are then passed to
     * createApiClient.
     */
    GoogleSignInOptions createSignInOptions() {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken(resourceProvider.decrypt(R.string.google_sign_in_server_client_id))
                .build();
    }

    /**
     * Builds the client without connecting it, so the caller must call connect().
     */
    GoogleApiClient createApiClient(GoogleSignInOptions googleSignInOptions) {
        return new GoogleApiClient.Builder(context)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
    }
}
