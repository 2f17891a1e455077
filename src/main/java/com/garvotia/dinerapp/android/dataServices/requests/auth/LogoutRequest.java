/*
 * Logs the user out through the client and clears local data whether the server call succeeds or
 * fails. On success it also clears the stored credentials for the signed-in email and runs the
 * logout handler; on error it runs the handler's error path instead. Both paths end in ApiRequest,
 * which forwards the answer to the listener unless the request was cancelled.
 */
package com.garvotia.dinerapp.android.dataServices.requests.auth;

import android.content.Context;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logout.LogoutHandler;
import com.garvotia.dinerapp.android.utils.logout.SessionDataCleaner;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

public class LogoutRequest extends ApiRequest<Void> {

    LogoutHandler logoutHandler;

    SessionDataCleaner dataCleaner;

    CredentialsManager credentialsManager;

    public LogoutRequest(Context context, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        BaseApplication.getInstance(context).getComponent().inject(this);
    }

    @Override
    public void execute() {
        super.execute();
        getService().logout(this, this, getRequestId());
    }

    @Override
    public void onErrorResponse(ApiError error) {
        logoutHandler.handleLogoutError();
        dataCleaner.clearAll();
        super.onErrorResponse(error);
    }

    @Override
    public void onResponse(Void response) {
        handleLogoutResponse(response);
    }

    /**
     * The user auth is read from the session before logout and clearAll run. When no user auth is
     * stored, credential clearing is skipped, and a null email is passed as an empty string.
     */
    public void handleLogoutResponse(Void response) {
        final GHSIUserAuthDataModel userAuth = getSession().getUserAuth();
        if (userAuth != null) {
            credentialsManager.clearCredentials(StringUtils.nullToEmpty(userAuth.getEmail()));
        }

        logoutHandler.logout();

        dataCleaner.clearAll();
        super.onResponse(response);
    }
}
