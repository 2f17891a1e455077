/*
 * Logs in with a session key and writes the returned user auth into the session before ApiRequest
 * forwards it. Errors are not handled here and go straight through ApiRequest.
 */
package com.garvotia.dinerapp.android.dataServices.requests.auth;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

/**
 * Request to login using gsi session key
 */

public class SessionLoginRequest extends ApiRequest<GHSIUserAuthDataModel> {
    private String sessionKey;

    public SessionLoginRequest(Context context, String sessionKey, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        this.sessionKey = sessionKey;
    }

    @Override
    public void execute() {
        super.execute();
        getService().loginWithSessionKey(sessionKey, this, this, getRequestId());
    }

    @Override
    public void onResponse(GHSIUserAuthDataModel response) {
        handleLoginResponse(response);
    }

    /**
     * A null answer is not written to the session but is still forwarded to the listener as a
     * response, not routed through onErrorResponse.
     */
    public void handleLoginResponse(GHSIUserAuthDataModel response) {
        if (response != null) {
            getSession().setUserAuth(response);
        }

        super.onResponse(response);
    }
}
