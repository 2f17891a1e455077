/*
 * Exchanges a refresh token for a new auth through the client and stores the result in the session
 * as the guest auth. Only a non-null answer whose access token passes isNotBlank is stored and
 * forwarded as a response; any other answer is turned into an unknown-code error.
 */
package com.garvotia.dinerapp.android.dataServices.requests.auth;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

/**
 * Request to login using refresh token
 */

public class TokenRefreshRequest extends ApiRequest<GHSIUserAuthDataModel> {
    private String refreshToken;

    public TokenRefreshRequest(Context context, String refreshToken, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        this.refreshToken = refreshToken;
    }

    @Override
    public void execute() {
        super.execute();
        getService().refreshToken(refreshToken, this, this, getRequestId());
    }

    @Override
    public void onResponse(GHSIUserAuthDataModel response) {
        handleLoginResponse(response);
    }

    public void handleLoginResponse(GHSIUserAuthDataModel response) {
        // Ensure we have a valid user auth response before updating the session
        // If we have a bad state, report an error instead
        if (response != null && StringUtils.isNotBlank(response.getAccessToken())) {
            // The answer is stored as the guest auth, not the user auth, before the listener hears
            // of it.
            getSession().setGuestAuth(response);
            super.onResponse(response);
        } else  {
            // Goes through onErrorResponse, so the error listener is called unless the request was
            // cancelled, and the request is marked stopped, which runs failureTask.
            onErrorResponse(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN));
        }
    }
}
