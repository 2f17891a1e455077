package com.garvotia.dinerapp.android.dataServices.requests.auth;

import android.content.Context;
import android.text.TextUtils;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

/**
 * Request to login using saved access token
 */

public class TokenLoginRequest extends ApiRequest<GHSIUserAuthDataModel> {
    private String token;

    public TokenLoginRequest(Context context, String token, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        this.token = token;
    }

    @Override
    public void execute() {
        super.execute();
        // For a null or empty token no call is sent, and the request is reported as an error
        // with an unknown code.
        if (!TextUtils.isEmpty(token)) {
            getService().loginWithToken(token, this, this, getRequestId());
        } else {
            onErrorResponse(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN));
        }
    }

    @Override
    public void onResponse(GHSIUserAuthDataModel response) {
        handleLoginResponse(response);
    }

    public void handleLoginResponse(GHSIUserAuthDataModel response) {
        // Ensure we have a valid user auth response before updating the session
        // If we have a bad state, report an error instead
        if (response != null && StringUtils.isNotBlank(response.getAccessToken())) {
            // A valid result is saved as user auth, unlike the refresh request, which saves guest
            // auth.
            getSession().setUserAuth(response);
            super.onResponse(response);
        } else  {
            // A null response or a blank access token is routed through the error path with an
            // unknown code, so the failure is reported as an error.
            onErrorResponse(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN));
        }
    }
}
