/*
 * Wraps the login network call: authenticate builds a GoogleLoginRequest from the Android Context,
 * email and password, with its last two arguments null, and hands it to ObservableRequestRunner,
 * returning that runner's Single of the user auth model.
 */
package com.garvotia.dinerapp.android.login.form.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.auth.GoogleLoginRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import io.reactivex.Single;

public class AuthRepository {

    private final Context context;
    private final ObservableRequestRunner requestExecutor;

    AuthRepository(Context context, ObservableRequestRunner requestExecutor) {
        this.context = context;
        this.requestExecutor = requestExecutor;
    }

    public Single<GHSIUserAuthDataModel> authenticate(String email, String password) {
        // A new request object is created on every authenticate call.
        return requestExecutor.run(new GoogleLoginRequest(context, email, password, null, null));
    }
}
